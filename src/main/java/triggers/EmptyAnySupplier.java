/*
 * Stateless shared Function0 whose invoke always returns the empty string, typed as Object.
 */
package triggers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyAnySupplier extends Lambda implements Function0 {
    public static final EmptyAnySupplier INSTANCE = new EmptyAnySupplier();

    public EmptyAnySupplier() {
        super(0);
    }

    @Override 
    public final Object invoke() {
        return "";
    }
}
