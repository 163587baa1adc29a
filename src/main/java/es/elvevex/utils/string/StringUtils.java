/*
 * Joins strings through String.join, which writes a null part as the text "null".
 */
package es.elvevex.utils.string;

public class StringUtils {

    /**
     * Joins the parts with the separator between each two; no parts give an empty string.
     */
    public static String concat(String separator, String... parts) {
        return String.join(separator, parts);
    }
}
