/*
 * Immutable value that pairs a TypeKey with an enabled flag; equals and hashCode both combine the
 * key and the flag, so pairs can serve as map or set keys.
 */
package app.tasks;

public final class KeyFlagPair {
    public final TypeKey key;

    public final boolean enabled;

    public KeyFlagPair(TypeKey key, boolean enabled) {
        this.key = key;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean bool;
        // Any object that is not a KeyFlagPair, null included, fails this test and yields false;
        // otherwise both keys and both flags must match.
        if (obj instanceof KeyFlagPair) {
            KeyFlagPair keyFlagPair = (KeyFlagPair) obj;
            TypeKey thisKey = this.key;
            TypeKey otherKey = keyFlagPair.key;
            if (otherKey.equals(thisKey)) {
                boolean bool1 = this.enabled;
                boolean bool2 = keyFlagPair.enabled;
                if (bool1 == bool2) {
                    bool = true;
                } else {
                    bool = false;
                }
            } else {
                bool = false;
            }
        } else {
            bool = false;
        }
        return bool;
    }

    @Override
    public final int hashCode() {
        // The key hash is XORed with 1000003 and multiplied by it, wrapping on overflow, then
        // XORed with the Boolean hash (1231 for true, 1237 for false), so pairs differing only in
        // the flag hash differently.
        int hashValue = (this.key.hashCode() ^ 1000003) * 1000003;
        int flagHash = Boolean.valueOf(this.enabled).hashCode() ^ hashValue;
        return flagHash;
    }
}
