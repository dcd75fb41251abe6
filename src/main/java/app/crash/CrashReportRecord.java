/*
 * Builds a crash record from the JSON that MissingFieldThrower.readJson returns for a file's name.
 * toString turns it back into JSON and adds the current device's OS version and model. The fields
 * are public and mutable, so they can change between construction and toString.
 */
package app.crash;

import android.os.Build;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

import app.task.MissingFieldThrower;

public final class CrashReportRecord {

    public final String fileName;
    public String appVersion;
    public String reason;
    public String callstack;
    public Long timestamp;
    public String type;

    public CrashReportRecord(File file) {
        fileName = file.getName();

        // When readJson returns null, every field except fileName stays null.
        final JSONObject fileNameIn = MissingFieldThrower.readJson(fileName);
        if (fileNameIn != null) {
            appVersion = fileNameIn.optString("app_version", null);
            reason = fileNameIn.optString("reason", null);
            callstack = fileNameIn.optString("callstack", null);
            // optLong falls back to 0, so timestamp is non-null whenever the JSON was read, and
            // toString then always writes it.
            timestamp = fileNameIn.optLong("timestamp", 0);
            type = fileNameIn.optString("type", null);
        }
    }

    @Override
    public final String toString() {
        JSONObject out;
        try {
            out = new JSONObject();
            out.put("device_os_version", Build.VERSION.RELEASE);
            out.put("device_model", Build.MODEL);

            if (appVersion != null) {
                out.put("app_version", appVersion);
            }
            if (timestamp != null) {
                out.put("timestamp", timestamp);
            }
            if (reason != null) {
                out.put("reason", reason);
            }
            if (callstack != null) {
                out.put("callstack", callstack);
            }
            if (type != null) {
                out.put("type", type);
            }
        }
        catch (JSONException e) {
            // A failed put gives null rather than a partial object.
            out = null;
        }

        return (out != null ? out.toString() : null);
    }
}
