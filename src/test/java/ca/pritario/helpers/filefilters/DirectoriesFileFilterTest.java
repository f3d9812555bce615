/*
 * Checks that DirectoriesFileFilter, when passed to File.list, keeps the two subfolders and drops
 * the plain file.
 */
package ca.pritario.helpers.filefilters;

import static org.junit.Assert.assertArrayEquals;

import java.io.File;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DirectoriesFileFilterTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void listKeepsOnlyTheSubfolders() throws Exception {
        folder.newFile("file.txt");
        folder.newFolder("a");
        folder.newFolder("b");
        String[] names = folder.getRoot().list(new DirectoriesFileFilter());
        // File.list returns names in no set order, so they are sorted before the comparison.
        Arrays.sort(names);
        assertArrayEquals(new String[] {"a", "b"}, names);
    }
}
