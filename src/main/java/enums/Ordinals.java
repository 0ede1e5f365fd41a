package enums;

/** Unboxed enums are stored as ordinal + 1, with 0 standing for null. */
public final class Ordinals {
    public static int ordinal(int code) {
        if (code == 0) {
            throw new NullPointerException();
        }
        return code - 1;
    }
}
