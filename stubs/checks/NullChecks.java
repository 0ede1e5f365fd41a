// Stand-in for kotlin.jvm.internal.Intrinsics null checks: hands each on to kotlin-stdlib.
package checks;

import kotlin.jvm.internal.Intrinsics;

public final class NullChecks {
    public static void checkParameter(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }

    public static void checkExpressionValue(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void checkResultValue(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }
}
