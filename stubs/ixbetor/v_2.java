// Host of static helpers under an obfuscated merged-class name (Kotlin Result helpers, the transport runtime's log); each member hands on to the library.
package ixbetor;

import com.google.android.datatransport.runtime.logging.Logging;

import kotlin.ResultKt;

public final class v_2 {
    private v_2() {
    }

    public static void t0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void w(Object argument, String tag, String message) {
        Logging.d(tag, message, argument);
    }

    public static String U(String tag) {
        try {
            java.lang.reflect.Method method = Logging.class.getDeclaredMethod("getTag", String.class);
            method.setAccessible(true);
            return (String) method.invoke(null, tag);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
