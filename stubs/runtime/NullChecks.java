// Stand-in for kotlin.jvm.internal.Intrinsics expression check: hands on to kotlin-stdlib.
package runtime;

public final class NullChecks {
    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
