/*
 * Static string helpers that catch every Throwable and return the input unchanged when an index
 * step fails.
 */
package util;

public class TextUtil {

    // get text between the last parentheses
    public static String extractParenthesized (String text) {
        try
        {
            // Example: "f(a)(b)" gives "b". With no '(' the start is 0; with no ')' the substring
            // throws and the input is returned.
            int start = text.lastIndexOf("(");
            int end = text.lastIndexOf(")");
            text = text.substring(start + 1, end);
        }
        catch (Throwable throwable)
        {
            throwable.printStackTrace();
        }
        return text;
    }

    /**
     * Also drops the one character before word: ("a b", "b") gives "a". If word is missing or at
     * index 0, the input is returned unchanged.
     */
    public static String substringBefore(String text, String word) {
        try
        {
            int end = text.indexOf(word);
            text = text.substring(0, end - 1);
        }
        catch (Throwable throwable)
        {
            throwable.printStackTrace();
        }
        return text;
    }
}
