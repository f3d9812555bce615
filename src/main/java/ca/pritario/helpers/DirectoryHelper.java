package ca.pritario.helpers;

import java.util.LinkedList;

public class DirectoryHelper {

    /**
     * Remove the ./ and ../ operators from a path
     * @param path path without its root and with "/" separators, e.g. home/user/../docs/./a.txt
     * @return the same path without dot segments, e.g. home/docs/a.txt
     */
    public static String cleanupDots(String path) {
        LinkedList<String> segments = new LinkedList<>();
        // The limit -1 keeps a trailing empty segment, so a trailing "/" stays.
        for (String segment : path.split("/", -1)) {
            if (segment.equals("..")) {
                // A ".." with nothing before it is dropped: the path cannot climb above its root.
                if (!segments.isEmpty()) {
                    segments.removeLast();
                }
            } else if (!segment.equals(".")) {
                segments.add(segment);
            }
        }
        return String.join("/", segments);
    }
}
