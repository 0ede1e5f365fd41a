/*
 * Stateless shared Function0 whose invoke always returns the empty String, so one INSTANCE serves
 * every caller.
 */
package triggers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyStringSupplier extends Lambda implements Function0 {
    public static final EmptyStringSupplier INSTANCE = new EmptyStringSupplier();

    public EmptyStringSupplier() {
        super(0);
    }

    @Override 
    public final String invoke() {
        return "";
    }
}
