/*
 * Shared Function0 that builds a fresh TriggerModel on each invoke; DefaultModelStore uses it to
 * create entries.
 */
package triggers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NewEntrySupplier extends Lambda implements Function0 {
    public static final NewEntrySupplier INSTANCE = new NewEntrySupplier();

    public NewEntrySupplier() {
        super(0);
    }

    @Override 
    public final TriggerModel invoke() {
        return new TriggerModel();
    }
}
