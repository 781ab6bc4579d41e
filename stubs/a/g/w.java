/*
 * Stand-in for an obfuscated name of Kotlin's kotlin.text.StringsKt default-argument calls, which no
 * registry serves under this name; every call hands on to kotlin-stdlib.
 */
package a.g;

import java.util.List;

import kotlin.text.StringsKt;

public final class w {

    private w() {
    }

    public static boolean a(CharSequence text, CharSequence other, boolean ignoreCase, int defaultsMask, Object marker) {
        return StringsKt.contains(text, other, (defaultsMask & 2) == 0 && ignoreCase);
    }

    public static List<String> b(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int defaultsMask, Object marker) {
        return StringsKt.split(text, delimiters, (defaultsMask & 2) == 0 && ignoreCase, (defaultsMask & 4) == 0 ? limit : 0);
    }
}
