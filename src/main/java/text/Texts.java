/*
 * Joins three strings in order; a null argument becomes "null".
 */
package text;

public final class Texts {
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
