/*
 * Stand-in for an obfuscated name of Kotlin's runtime class kotlin.jvm.internal.Intrinsics, which no
 * registry serves under this name; every call hands on to kotlin-stdlib.
 */
package a.c.b;

import kotlin.jvm.internal.Intrinsics;

public final class k {

    private k() {
    }

    public static void c(Object value, String paramName) {
        Intrinsics.checkParameterIsNotNull(value, paramName);
    }

    public static void c(String value, String paramName) {
        Intrinsics.checkParameterIsNotNull(value, paramName);
    }

    public static boolean c(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static String c(String first, Object second) {
        return Intrinsics.stringPlus(first, second);
    }

    public static void b(Object value, String expression) {
        Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    public static void ai(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
