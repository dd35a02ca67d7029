package util;

/**
 * Joins path parts as they are given.
 */
public class FilePathUtil {

    public static String concat(String... parts) {
        return String.join("", parts);
    }
}
