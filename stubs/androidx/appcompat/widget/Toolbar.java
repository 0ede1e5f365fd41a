// Stand-in for androidx Toolbar: the platform Toolbar.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Toolbar extends android.widget.Toolbar {
    public boolean backInvokedCallbackEnabled;

    public Toolbar(Context context, AttributeSet attrs) { super(context, attrs); }

    /**
     * Only stores the flag; androidx Toolbar also registers a back-invoked callback.
     */
    public void setBackInvokedCallbackEnabled(boolean enabled) { backInvokedCallbackEnabled = enabled; }
}
