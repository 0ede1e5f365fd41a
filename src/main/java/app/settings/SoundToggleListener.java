/*
 * Writes a sound switch's new state to the CSPPREFS preferences: kind 1 stores it under
 * simuPlaySound, and any other kind under quizPlaySound.
 */
package app.settings;

import android.content.Context;
import android.widget.CompoundButton;

import java.lang.ref.WeakReference;

/** Stores a sound switch: kind 1 the simulator's "simuPlaySound", kind 2 the quiz's "quizPlaySound". */
public final class SoundToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final Object context;
    public final int kind;

    public SoundToggleListener(Object context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The context may be held directly or through a WeakReference; a cleared reference gives
        // null, and the change is then dropped without being stored.
        Context ctx = context instanceof WeakReference ? (Context) ((WeakReference<?>) context).get() : (Context) context;
        if (ctx == null) {
            return;
        }
        // apply writes in the background, so the switch's UI thread does not wait for the disk.
        ctx.getSharedPreferences("CSPPREFS", Context.MODE_PRIVATE).edit()
                .putBoolean(kind == 1 ? "simuPlaySound" : "quizPlaySound", isChecked).apply();
    }
}
