// Stand-in for a GMS proto enum lookup: code n is the (n+1)-th value, so indexOf - 1 is the ordinal.
package codes;

public abstract class SortCodes {
    public static int indexOf(int code) {
        return code + 1;
    }
}
