/*
 * Sentinel instance that the lazy holders compare by identity to mean "no value yet".
 */
package core;

public final class UninitializedMarker {
    public static final UninitializedMarker UNINITIALIZED = new UninitializedMarker();
}
