// Stand-in for a GMS proto enum lookup: code n is the (n+1)-th value, so toIndex - 1 is the ordinal.
package codes;

public abstract class OrderCodes {
    public static int toIndex(int code) {
        return code + 1;
    }
}
