package ca.pritario.helpers.filefilters;

import java.io.File;
import java.io.FilenameFilter;

/**
 * DirectoriesFileFilter will only show a list of valid filepath of directories
 */
public class DirectoriesFileFilter implements FilenameFilter {
    /**
     * @param dir
     * @param name
     * @return true if directory
     */
    @Override
    public boolean accept(File dir, String name) {
        // Plain files and names that no longer exist are rejected, because isDirectory returns
        // false for both.
        return (new File(dir.getAbsoluteFile() + File.separator + name)).isDirectory();
    }
}
