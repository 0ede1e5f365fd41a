// Stand-in for OneSignal's lazily created SDK instance.
package push;

import com.onesignal.internal.OneSignalImp;

import core.SynchronizedLazy;

public final class OneSignalHolder {
    public static final SynchronizedLazy instance = new SynchronizedLazy(OneSignalImp::new);
}
