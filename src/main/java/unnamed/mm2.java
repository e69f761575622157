package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class mm2 {
    public static void ዶዶዊሀሀዊዶዶ(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void ዊዊዶሀዶ(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static String ዶዊዶሀምምዊ(String text, Object other) {
        return Intrinsics.stringPlus(text, other);
    }
}
