// Stand-in for Material MaterialResources.getColorStateList and ojAlgo's BigDecimal conversion.
package common;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

import java.math.BigDecimal;

public final class CommonUtils {
    public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
        if (attributes.hasValue(index)) {
            int resId = attributes.getResourceId(index, 0);
            if (resId != 0) {
                // Resolved with Context.getColorStateList, where Material uses
                // AppCompatResources.getColorStateList.
                ColorStateList list = context.getColorStateList(resId);
                if (list != null) return list;
            }
        }
        return attributes.getColorStateList(index);
    }

    public static BigDecimal toBigDecimal(Comparable c) {
        return decimals.DecimalConversions.toBigDecimal(c);
    }
}
