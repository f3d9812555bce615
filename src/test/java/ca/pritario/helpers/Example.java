/*
 * Runs the helpers on a file and a folder from the command line. It reads the file as text and
 * counts its lines, then hashes its raw bytes and round-trips them through bzip2. It then resolves
 * a relative name against the folder, lists the subfolders and writes a copy of the text.
 */
package ca.pritario.helpers;

import ca.pritario.helpers.filefilters.DirectoriesFileFilter;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * Example: calls each job once on a file and a folder, one line each
 */
public class Example {

    /**
     * @param args FILE FOLDER
     * @throws Exception
     */
    public static void main(String[] args) throws Exception {
        File file = new File(args[0]);
        File folder = new File(args[1]);

        String content = FileHelper.readFile(file);
        System.out.println("readFile " + file + ": " + content.length() + " chars");
        int lines = 0;
        // Looping to the end matters: FileLinesIterable closes its reader only once the last line
        // has been read.
        for (String line : FileHelper.readFileLinesIteration(file)) {
            lines++;
        }
        System.out.println("readFileLinesIteration: " + lines + " lines");

        // The raw bytes, not the decoded text, are hashed and compressed, so the round trip
        // compares exact bytes.
        byte[] bytes = Files.readAllBytes(file.toPath());
        System.out.println("sha512: " + HasherHelper.sha512(bytes));
        byte[] compressed = CompresserHelper.compressBZip2(bytes);
        byte[] extracted = CompresserHelper.extractBZip2(compressed);
        System.out.println("bzip2: " + bytes.length + " -> " + compressed.length + " -> " + extracted.length
                + " bytes, same: " + Arrays.equals(bytes, extracted));

        // getDestination expects the working directory to end with its separator.
        String workingDirectory = folder.getAbsolutePath() + File.separator;
        // With the folder /tmp/w this prints /tmp/x.txt, because ".." climbs out of w.
        System.out.println("getDestination ../x.txt: " + FileHelper.getDestination(workingDirectory, "../x.txt"));
        System.out.println("subfolders: " + Arrays.toString(folder.list(new DirectoriesFileFilter())));

        // The copy sits next to the input with ".copy" appended to its name; saveFile reports
        // success as true or false instead of throwing.
        File copy = new File(file.getPath() + ".copy");
        System.out.println("saveFile " + copy + ": " + FileHelper.saveFile(copy, content));
    }
}
