/*
 * Model store that creates each new entry as a TriggerModel through NewEntrySupplier.
 */
package triggers;

import com.onesignal.common.modeling.SimpleModelStore;

public final class DefaultModelStore extends SimpleModelStore {
    public DefaultModelStore() {
        super(NewEntrySupplier.INSTANCE, null, null, 6, null);
    }
}
