package ca.pritario.helpers.iterable;

import ca.pritario.helpers.exceptions.IORuntimeException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * FileLinesIterable gives the lines of a file one at a time
 */
public class FileLinesIterable implements Iterable<String> {
    private BufferedReader reader;

    /**
     * Open the file for reading
     * @param file
     * @throws FileNotFoundException
     */
    public void openFile(File file) throws FileNotFoundException {
        // FileReader reads in the platform default charset, the one FileHelper.saveFile writes in.
        reader = new BufferedReader(new FileReader(file));
    }

    /**
     * Iterate over the lines of the opened file
     * @return Iterator of the lines, without their line endings
     */
    @Override
    public Iterator<String> iterator() {
        return new Iterator<String>() {
            private String next = readLine();

            @Override
            public boolean hasNext() {
                return next != null;
            }

            @Override
            public String next() {
                if (next == null) {
                    throw new NoSuchElementException();
                }
                String line = next;
                next = readLine();
                return line;
            }
        };
    }

    private String readLine() {
        try {
            String line = reader.readLine();
            if (line == null) {
                // The file is closed once its last line has been read.
                reader.close();
            }
            return line;
        } catch (IOException e) {
            throw new IORuntimeException(e);
        }
    }
}
