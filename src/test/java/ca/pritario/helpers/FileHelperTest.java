/*
 * Tests FileHelper's reading, writing and path resolution on files in a JUnit temporary folder,
 * which is made before each test and deleted after it. The read tests write their input with
 * saveFile first, so they also rely on saveFile storing the text as given.
 */
package ca.pritario.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import ca.pritario.helpers.exceptions.IORuntimeException;
import ca.pritario.helpers.iterable.FileLinesIterable;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileHelperTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void readFileEndsEachLineWithNewlineAndGivesNullWhenMissing() throws Exception {
        File lines = folder.newFile();
        FileHelper.saveFile(lines, "one\ntwo\r\nthree");
        // readFile rebuilds the text line by line, so "\r\n" becomes "\n", and a newline is added
        // after the last line even though the file has none.
        assertEquals("one\ntwo\nthree\n", FileHelper.readFile(lines));
        // An empty file gives "" while a missing one gives null, so callers can tell the two cases
        // apart.
        assertEquals("", FileHelper.readFile(folder.newFile()));
        assertNull(FileHelper.readFile(new File(folder.getRoot(), "missing.txt")));
    }

    @Test
    public void readFileLinesIterationYieldsTheLinesThenClosesTheFile() throws Exception {
        File file = folder.newFile();
        FileHelper.saveFile(file, "one\ntwo\n");
        // This overload takes a path string, and for a missing file it throws
        // FileNotFoundException at once, as the next test checks.
        FileLinesIterable iterable = FileHelper.readFileLinesIteration(file.getPath());
        List<String> read = new ArrayList<>();
        for (String line : iterable) {
            read.add(line);
        }
        assertEquals(Arrays.asList("one", "two"), read);
        try {
            // The file was closed after its last line, so reading it again is an I/O error.
            iterable.iterator();
            fail();
        } catch (IORuntimeException expected) {
        }
    }

    @Test(expected = FileNotFoundException.class)
    public void readFileLinesIterationOfAMissingFileThrows() throws Exception {
        FileHelper.readFileLinesIteration(new File(folder.getRoot(), "missing.txt").getPath());
    }

    @Test
    public void saveFileWritesWhatReadFileGivesBackAndFailsInAMissingFolder() {
        File file = new File(folder.getRoot(), "saved.txt");
        assertTrue(FileHelper.saveFile(file, "caf\u00e9\n"));
        assertEquals("caf\u00e9\n", FileHelper.readFile(file));
        // The parent folder "none" is never created, so the write fails and saveFile returns
        // false.
        assertFalse(FileHelper.saveFile(new File(folder.getRoot(), "none/saved.txt"), "x"));
    }

    @Test
    public void saveFileClosesTheFileWhenWritingFails() throws Exception {
        // /dev/full fails every write as a full disk does; /proc/self/fd lists the open files.
        File full = new File("/dev/full");
        File openFiles = new File("/proc/self/fd");
        // Assume skips the test, rather than failing it, on systems without these Linux special
        // files.
        Assume.assumeTrue(full.exists() && openFiles.isDirectory());
        assertFalse(FileHelper.saveFile(full, "x"));
        // Each entry in /proc/self/fd links to an open file, and getCanonicalPath resolves the
        // link, so a handle left open on /dev/full would show up here.
        for (File open : openFiles.listFiles()) {
            assertFalse(open.getCanonicalPath().equals(full.getPath()));
        }
    }

    @Test
    public void getDestinationCleansDotsAgainstAUnixWorkingDirectory() {
        assertEquals("/home/docs/a.txt", FileHelper.getDestination("/home/user/", "../docs/./a.txt"));
        // An absolute name replaces the working directory instead of being appended to it.
        assertEquals("/etc/hosts", FileHelper.getDestination("/home/user/", "/etc/hosts"));
    }

    @Test
    public void getDestinationKeepsWindowsSeparatorsAndDrives() {
        // The backslashes are kept: ".." drops dir, and then out is added under work.
        assertEquals("C:\\work\\out\\f.txt", FileHelper.getDestination("C:\\work\\dir\\", "..\\out\\f.txt"));
        // A name that starts with a drive is absolute, even when the drive differs from the
        // working one.
        assertEquals("D:\\x.txt", FileHelper.getDestination("C:\\work\\", "D:\\x.txt"));
    }

    @Test
    public void isWindowsStartPathNeedsDriveColonAndSlash() {
        assertTrue(FileHelper.isWindowsStartPath("C:\\x"));
        assertTrue(FileHelper.isWindowsStartPath("d:/x"));
        // A bare drive with no separator after the colon does not count; letter case does not
        // matter, as "d:/x" shows.
        assertFalse(FileHelper.isWindowsStartPath("C:"));
        assertFalse(FileHelper.isWindowsStartPath("/x"));
    }
}
