package holders;

import android.content.Context;

/** Carries the context to the in-app purchases callback, which stores the Remove Ads flag. */
public final class ValueHolder {
    public final Context value;

    public ValueHolder(Context value) {
        this.value = value;
    }
}
