// Stand-in for androidx.webkit BoundaryInterfaceReflectionUtil: exposes a handler through an interface.
package proxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class BoundaryProxy {
    public static Object castTo(Class iface, InvocationHandler handler) {
        return handler == null ? null : Proxy.newProxyInstance(BoundaryProxy.class.getClassLoader(), new Class[]{iface}, handler);
    }
}
