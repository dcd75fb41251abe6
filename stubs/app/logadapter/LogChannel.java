// Stand-in for the feature-flag SDK (not served by any registry): one named log channel, written to logcat.
package app.logadapter;

import android.util.Log;

public final class LogChannel {
    public final String name;

    public LogChannel(String name) {
        this.name = name;
    }

    public void log(LogLevel level, String message) {
        switch (level) {
            case DEBUG:
                Log.d(name, message);
                break;
            case INFO:
                Log.i(name, message);
                break;
            case WARN:
                Log.w(name, message);
                break;
            default:
                Log.e(name, message);
                break;
        }
    }

    public void logFormat(LogLevel level, String format, Object argument) {
        log(level, format.replace("{}", String.valueOf(argument)));
    }
}
