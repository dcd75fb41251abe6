// Host of static helpers under a merged-class name (Kotlin stdlib); each member hands on to the library.
// The debug-log members are the location SDK's own: lines go to logcat, and to the debug log file while one is open.
package au.com.melmeren.point.net.engine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class EngineUtils {
    private EngineUtils() {
    }

    public static Lazy lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    public static OutputStreamWriter logWriter;
    public static FileOutputStream logFileStream;

    public static void writeDebugLog(String message, Context context, boolean addTimestamp) {
        Log.d("PointEngine", message);
        OutputStreamWriter writer = logWriter;
        if (writer != null) {
            try {
                writer.write((addTimestamp ? System.currentTimeMillis() + " " : "") + message + "\n");
                writer.flush();
            } catch (IOException ignored) {
            }
        }
    }

    public static void log(String message, Context context, boolean addTimestamp) {
        writeDebugLog(message, context, addTimestamp);
    }

    public static void logIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        Log.d("PointEngine", "Intent " + intent.getAction());
        if (extras != null) {
            for (String key : extras.keySet()) {
                Log.d("PointEngine", key + "=" + extras.get(key));
            }
        }
    }

    public static void requireNonNull(String name, Object value) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }
}
