// Host of static helpers under an obfuscated merged-class name (Kotlin stdlib and more); each member hands on to the library.
// It is also the merged base of the project's label types (TrolleyIdleStates, ItemsInTrolley, ProductListState, SimpleState).
package au.com.melmeren.point.net.engine;

import android.content.res.Resources;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

import app.device.MonitoringService;

import java.util.Map;

public abstract class k1_2 implements app.text.ComposableContent {
    protected k1_2() {
    }

    public abstract String getLabel(Resources resources);

    @Override
    public String resolve(Resources resources) {
        return getLabel(resources);
    }

    /** The overflow-menu icon (material's MoreVert). */
    public static androidx.compose.ui.graphics.vector.ImageVector j0() {
        return androidx.compose.material.icons.filled.MoreVertKt.getMoreVert(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    public static boolean I(java.io.File file) {
        return kotlin.io.FilesKt.deleteRecursively(file);
    }

    public static java.io.FileInputStream E(java.io.FileInputStream stream, java.io.File file) throws java.io.FileNotFoundException {
        return io.sentry.instrumentation.file.SentryFileInputStream.Factory.create(stream, file);
    }

    public static void x(com.facebook.internal.FeatureManager.Callback callback, com.facebook.internal.FeatureManager.Feature feature) {
        com.facebook.internal.FeatureManager.checkFeature(feature, callback);
    }

    public static void o(String message, android.content.Context context, boolean writeToFile) {
        android.util.Log.d("PointEngine", message);
    }

    public static Lazy<Object> E0(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    public static Lazy D0(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    /** A string value of the JSON object, or null when the key is missing or null. */
    public static String H0(String key, org.json.JSONObject json) {
        return json != null && json.has(key) && !json.isNull(key) ? json.optString(key) : null;
    }

    /** The current time in the given date pattern. */
    public static String V(String pattern) {
        return new java.text.SimpleDateFormat(pattern, java.util.Locale.US).format(new java.util.Date());
    }

    public static String X(java.util.Date date, String pattern, java.util.TimeZone timeZone) {
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat(pattern, java.util.Locale.US);
        format.setTimeZone(timeZone);
        return format.format(date);
    }

    /** Parses an ISO 8601 time stamp, with or without milliseconds and with any zone form. */
    public static java.util.Date W(String text) throws java.text.ParseException {
        if (text == null) {
            throw new java.text.ParseException("null date", 0);
        }
        String[] patterns = {"yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy-MM-dd'T'HH:mm:ssZ"};
        for (String pattern : patterns) {
            try {
                return new java.text.SimpleDateFormat(pattern, java.util.Locale.US).parse(text);
            } catch (java.text.ParseException ignored) {
            }
        }
        throw new java.text.ParseException("Unparseable date: " + text, 0);
    }

    /** The time from the first date to the second, in the given unit; 0 when either is missing (never fetched). */
    public static long Y(java.util.Date from, java.util.Date to, java.util.concurrent.TimeUnit unit) {
        if (from == null || to == null) return 0L;
        return unit.convert(to.getTime() - from.getTime(), java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** The map as a URL-encoded query (k=v&k2=v2); null values are left out. */
    public static String F0(Map<?, ?> params, boolean encodeKeysOnly) {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<?, ?> entry : params.entrySet()) {
            if (entry.getKey() == null || entry.getValue() == null) {
                continue;
            }
            if (query.length() > 0) {
                query.append('&');
            }
            query.append(java.net.URLEncoder.encode(String.valueOf(entry.getKey()), java.nio.charset.StandardCharsets.UTF_8))
                    .append('=')
                    .append(java.net.URLEncoder.encode(String.valueOf(entry.getValue()), java.nio.charset.StandardCharsets.UTF_8));
        }
        return query.toString();
    }

    /** A query made by F0 as a JSON object string. */
    public static String k1(String query) {
        org.json.JSONObject json = new org.json.JSONObject();
        if (query != null && !query.isEmpty()) {
            for (String pair : query.split("&")) {
                int equals = pair.indexOf('=');
                String key = java.net.URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), java.nio.charset.StandardCharsets.UTF_8);
                String value = equals < 0 ? "" : java.net.URLDecoder.decode(pair.substring(equals + 1), java.nio.charset.StandardCharsets.UTF_8);
                try {
                    json.put(key, value);
                } catch (org.json.JSONException ignored) {
                }
            }
        }
        return json.toString();
    }

    /** A JSON object string as a map of its top-level values. */
    public static java.util.HashMap<String, Object> B0(String json) throws org.json.JSONException {
        org.json.JSONObject object = new org.json.JSONObject(json);
        java.util.HashMap<String, Object> values = new java.util.HashMap<>();
        java.util.Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            values.put(key, object.isNull(key) ? null : object.get(key));
        }
        return values;
    }

    public static void M(Map<?, ?> params) {
        for (Map.Entry<?, ?> entry : params.entrySet()) {
            android.util.Log.v("EvdeNor", entry.getKey() + ": " + entry.getValue());
        }
    }

    public static void K(String[] values) {
        android.util.Log.v("EvdeNor", values == null ? "none" : java.util.Arrays.toString(values));
    }

    public static void L(android.content.Intent intent) {
        android.util.Log.v("EvdeNor", String.valueOf(intent));
    }

    public static void I0(String response) {
        android.util.Log.v("EvdeNor", String.valueOf(response));
    }

    /** Density-independent pixels in pixels. */
    public static int J(android.content.Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static boolean r0(android.content.Context context, com.evdenor.manager.PermissionType permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission.getName()) == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    /** Server errors and timeouts are worth another try. */
    public static boolean t0(int statusCode) {
        return statusCode >= 500 || statusCode == 408;
    }

    /** The wait before a retry: 2, 4, 8 ... seconds, at most 5 minutes. */
    public static long o0(int retryCount) {
        return Math.min(1000L << Math.min(retryCount, 8), 300_000L);
    }

    /** Whether an activity of this app handles the link. */
    public static boolean z0(android.content.Context context, android.net.Uri uri) {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, uri);
        intent.setPackage(context.getPackageName());
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }

    /** Whether the scheme is the push SDK's own (pio-...), which the app answers by broadcast. */
    public static boolean x0(android.content.Context context, String scheme) {
        return scheme != null && scheme.startsWith("pio-");
    }

    /** What follows "pio-" in the push SDK's own scheme, or null for any other scheme. */
    public static String m0(String scheme) {
        return scheme != null && scheme.startsWith("pio-") ? scheme.substring(4) : null;
    }

    public static void m1(MonitoringService monitoring, String name, String message, Map<String, String> attributes) {
        monitoring.logError(name, message, attributes);
    }

    /** The text's length in characters, as the text field limits compare it. */
    public static long X0(CharSequence text) {
        return text.length();
    }
}
