// Stand-in for Play Billing's check on each ProductDetailsParams of a flow.
package billingapi;

import java.util.Objects;
import java.util.function.Consumer;

public final class ParamsCheck implements Consumer {
    @Override
    public void accept(Object params) {
        Objects.requireNonNull(params, "ProductDetailsParams cannot be null.");
    }
}
