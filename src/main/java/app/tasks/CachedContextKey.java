/*
 * Holds a Context and a name in final fields; the static cache map is shared by every instance.
 */
package app.tasks;

import android.content.Context;

import java.util.HashMap;

public final class CachedContextKey {
    public static final HashMap cache = new HashMap<>();
    public final Context context;
    public final String name;

    public CachedContextKey(final Context context, final String name) {
        this.context = context;
        this.name = name;
    }
}
