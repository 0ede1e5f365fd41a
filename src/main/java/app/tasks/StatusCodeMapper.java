/*
 * Wraps one mutable int whose role depends on the interface used: get and getLocalVersion return
 * it, mapCode translates it to another code, n treats it as the maximum stack trace length, and
 * accept passes it to a target chosen by kind. kind is fixed when constructed.
 */
package app.tasks;

import android.content.Context;

import app.providers.ValueSource;
import app.stacktrace.TrimStrategy;
import app.targets.IntTarget;

import com.google.android.gms.internal.ads.Om;
import com.google.android.gms.internal.ads.DynamiteVersions;
import com.google.android.gms.internal.ads.Zv;
import com.google.android.gms.internal.ads.bG;
import com.google.android.gms.internal.ads.cG;
import com.google.android.gms.internal.ads.mc;
import com.google.android.gms.internal.ads.ns;

/**
 * The kind picks which target accept feeds with value. Constructors taking bG ignore the owner and
 * any extra arguments.
 */
public final class StatusCodeMapper implements ValueSource, DynamiteVersions, ns, Zv, Om, TrimStrategy {

    /**
     * Kinds 5 and 6 feed an IntTarget; 10, 11 and all others feed a cG through different methods.
     */
    public final int kind;

    public int value;

    public StatusCodeMapper(int code, int kind) {
        this.kind = kind;
        this.value = code;
    }

    /**
     * Copies only the value. The copy always has kind 8, so accept sends it to m.
     */
    public StatusCodeMapper(StatusCodeMapper statusCode) {
        this.kind = 8;
        this.value = statusCode.value;
    }

    public StatusCodeMapper(bG owner, int value) {
        this.kind = 11;
        this.value = value;
    }

    public StatusCodeMapper(bG owner, int value, long time) {
        this.kind = 10;
        this.value = value;
    }

    public StatusCodeMapper(bG owner, int value, mc first, mc second) {
        this.kind = 12;
        this.value = value;
    }

    /**
     * Kind 7 leaves value at the int default of 0, kind 9 sets -1, and any other kind sets 1024.
     */
    public StatusCodeMapper(int kind) {
        this.kind = kind;
        switch (kind)
        {
            case 7:
                return;
            case 9:
                this.value = -1;
                return;
            default:
                this.value = 1024;
        }
    }

    @Override
    public Object get() {
        // Returns the value boxed as an Integer.
        return this.value;
    }

    @Override
    public int getRemoteVersion(String failOnly, boolean reverse, Context failOnly1) {
        // Always reports a remote version of 0, whatever the arguments.
        return 0;
    }

    /*
     * Maps the stored value to its code; values without a mapping give 0.
     */
    public int mapCode() {
        // For example, 2 gives 10, 29 gives 12, and 22 gives 1073741824, which is 1 << 30; any
        // value outside 2, 5, 22, 23, 29 and 42 gives 0.
        int value = this.value;
        if (value != 2) {
            if (value != 5) {
                if (value != 29) {
                    if (value != 42) {
                        if (value != 22) {
                            if (value != 23) {
                                return 0;
                            }
                            return 15;
                        }
                        return 1073741824;
                    }
                    return 16;
                }
                return 12;
            }
            return 11;
        }
        return 10;
    }

    @Override
    public int getLocalVersion(Context str, String failOnly1) {
        // Reports the stored value as the local version, ignoring both arguments.
        return this.value;
    }

    @Override
    public void accept(Object type) {
        switch (this.kind)
        {
            case 5:
                ((IntTarget) type).receive(this.value);
                return;
            case 6:
                ((IntTarget) type).receive(this.value);
                return;
            case 10:
                ((cG) type).r0(this.value);
                return;
            case 11:
                ((cG) type).B(this.value);
                return;
            // Covers kind 8 from the copy constructor, kind 12 from the four-argument constructor
            // and every other kind not listed.
            default:
                ((cG) type).m(this.value);
        }
    }

    /*
     * Keeps the first and last frames when the trace is longer than the limit.
     */
    @Override
    public StackTraceElement[] n(StackTraceElement[] e) {
        // When the trace fits the limit, the same array is returned rather than a copy.
        int size = e.length;
        int cutOff = this.value;
        if (size <= cutOff) {
            return e;
        } else {
            // The front keeps the larger share: with a limit of 5 and 8 frames, frames 0 to 2 and
            // 6 to 7 are kept. A limit of 0 on a non-empty trace gives an empty array.
            int firstHalf = cutOff / 2;
            int secondHalf = cutOff - firstHalf;
            StackTraceElement[] stackTrElement = new StackTraceElement[cutOff];
            System.arraycopy(e, 0, stackTrElement, 0, secondHalf);
            System.arraycopy(e, e.length - firstHalf, stackTrElement, secondHalf, firstHalf);
            return stackTrElement;
        }
    }
}
