// Stand-in for Crashlytics UserMetadata: its metadata store and session id.
package app.usermeta;

import app.dispatch.MetadataStore;

public final class UserMetadataHolder {
    public final MetadataStore store;
    public final String sessionId;

    public UserMetadataHolder(MetadataStore store, String sessionId) {
        this.store = store;
        this.sessionId = sessionId;
    }
}
