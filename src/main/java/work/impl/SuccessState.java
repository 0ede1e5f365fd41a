/*
 * Marker state with no fields that prints as SUCCESS; StateConstants holds one shared instance.
 */
package work.impl;

import com.google.android.material.resources.MaterialAttributes;

public final class SuccessState extends MaterialAttributes {
    @Override
    public String toString() {
        return "SUCCESS";
    }
}
