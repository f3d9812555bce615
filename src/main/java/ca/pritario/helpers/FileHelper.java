package ca.pritario.helpers;

import ca.pritario.helpers.exceptions.IORuntimeException;
import ca.pritario.helpers.iterable.FileLinesIterable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

public class FileHelper {

    /**
     * Get the path of 2 files
     * @param workingDirectory
     * @param destinationPath this can be a file in the same folder or a Unix/Windows full path
     * @return Unix/Windows path to final file
     */
    public static String getDestination(String workingDirectory, String destinationPath) {
        String result = "";

        // replace Windows path by Unix path for easy calculation
        boolean backSlash = workingDirectory.contains("\\");
        // Separators in the result follow the working directory only, whatever style the
        // destination used.
        if (backSlash) {
            workingDirectory = workingDirectory.replace("\\", "/");
        }

        boolean windowsPath = isWindowsStartPath(workingDirectory);

        destinationPath = destinationPath.replace("\\", "/");

        // A destination counts as absolute if it starts with "/", or with a drive letter when the
        // working directory is a Windows path. A drive path under a Unix working directory is
        // joined as relative.
        if (!destinationPath.startsWith("/") && (!windowsPath || !isWindowsStartPath(destinationPath))) {
            String root = "/";
            if (windowsPath) {
                // Root is the drive plus slash, e.g. "C:/" from "C:/work/".
                root = workingDirectory.substring(0, 3);
            }

            // add to working directory path
            String current = workingDirectory.substring(root.length()) + destinationPath;

            // cleanup ../ and ./ operators
            current = DirectoryHelper.cleanupDots(current);

            result = root + current;
        } else {
            result = destinationPath;
        }
        
        // back to Windows path?
        if (backSlash) {
            result = result.replace("/", "\\");
        }

        return result;
    }
    
    /**
     * Verify if the path start with a letter followed by :\ or :/
     * @param path
     * @return is a path starting like C:\path\to\destination
     */
    public static boolean isWindowsStartPath(String path) {
        // Needs a letter, a colon, then a slash or backslash; "C:" or "C:file" do not match.
        return path.matches("^[a-zA-Z]\\:[\\\\/].*$");
    }
    
    /**
     * Read a local file
     * @param source
     * @return file content
     */
    public static String readFile(File source) {
        try {
            StringBuilder sb = new StringBuilder();
            for (String line : readFileLinesIteration(source)) {
                sb.append(line);
                // Every line, the last included, is followed by "\n"; an empty file gives "".
                sb.append("\n");
            }

            return sb.toString();
        } catch (IORuntimeException | FileNotFoundException ioe) {
            // Null marks a missing or unreadable file, unlike "" for an empty one.
            return null;
        }
    }
    
    /**
     * Read a local file
     * @param file
     * @return FileLinesIterable a iterator of lines
     * @throws FileNotFoundException
     */
    public static FileLinesIterable readFileLinesIteration(File file) throws FileNotFoundException {
        FileLinesIterable result = new FileLinesIterable();
        result.openFile(file);
        return result;
    }

    /**
     * Read a local file
     * @param filePath
     * @return FileLinesIterable a iterator of lines
     * @throws FileNotFoundException
     */
    public static FileLinesIterable readFileLinesIteration(String filePath) throws FileNotFoundException {
        return readFileLinesIteration(new File(filePath));
    }
    
    /**
     * Save the file
     * @param destination
     * @param content
     * @return file saved
     */
    public static boolean saveFile(File destination, String content) {
        // The file stream is closed even when a write or the writer's final flush fails.
        try (FileOutputStream out = new FileOutputStream(destination)) {
            // No charset is given, so the platform default encoding is used.
            OutputStreamWriter write = new OutputStreamWriter(out);
            write.write(content);
            write.close();
            return true;
        } catch (IOException ioe) {
        }
        return false;
    }
}
