// Stand-in for Crashlytics UserMetadata.SerializeableKeysMap: a marked keys map and its queued write.
package app.keys;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import app.dispatch.KeysMap;
import app.usermeta.UserMetadataHolder;

public final class KeysMapSerializer {
    public final AtomicReference<Runnable> queuedWrite = new AtomicReference<>();
    /**
     * This KeysMap sets no limits; the library caps key count and value length.
     */
    public final AtomicMarkableReference<KeysMap> map = new AtomicMarkableReference<>(new KeysMap(), false);
    public final UserMetadataHolder owner;
    public final boolean internal;

    public KeysMapSerializer(UserMetadataHolder owner, boolean internal) {
        this.owner = owner;
        this.internal = internal;
    }
}
