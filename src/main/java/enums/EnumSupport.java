package enums;

/** Unboxed enums are stored as ordinal + 1, with 0 standing for null. */
public final class EnumSupport {
    public static int ordinalOf(int code) {
        return Ordinals.ordinal(code);
    }
}
