/*
 * Records uncaught crashes that involve com.facebook classes as JSON files, and later uploads
 * them. uncaughtException walks the whole cause chain for a matching frame, builds a report with
 * device, app version, reason and the full call stack, writes it as crash_log_<seconds>.json, and
 * then passes the throwable to the previous handler when there is one. sendCrashReports reads
 * those files back, keeps the records that have a callstack and a timestamp, sorts them, and
 * uploads up to five. It passes every valid record to DeleteSentFilesCallback, which deletes them
 * after a successful response.
 */
package crashreport;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import app.crash.CrashReportRecord;

import app.crash.CrashType;

import app.persistence.SdkInitializer;

import app.task.MissingFieldThrower;

import app.ui.compose3.FileComparator;

import app.ui.support2.CrashFileFilter;

import com.facebook.h_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CrashReportHandler implements Thread.UncaughtExceptionHandler {
    public static CrashReportHandler instance;
    /**
     * The handler installed before this one. It receives each exception after this handler
     * finishes, and nothing is forwarded when it is null.
     */
    public final Thread.UncaughtExceptionHandler previousHandler;

    public CrashReportHandler(Thread.UncaughtExceptionHandler previousHandler) {
        this.previousHandler = previousHandler;
    }

    public static void sendCrashReports() {
        File[] files;
        File directory = MissingFieldThrower.getReportsDirectory();
        // A missing directory and a failed listing both yield an empty array, so the loop below
        // runs zero times.
        if (directory == null) {
            files = new File[0];
        } else {
            files = directory.listFiles(new CrashFileFilter(1));
            if (files == null) {
                files = new File[0];
            }
        }
        ArrayList records = new ArrayList();
        int length = files.length;
        int i = 0;
        int index = 0;
        while (index < length) {
            File file = files[index];
            CrashReportRecord crashReportRecord = new CrashReportRecord(file);
            // Files whose parsed record lacks a callstack or a timestamp are skipped, and the
            // callback never deletes them.
            boolean isValid = crashReportRecord.callstack != null && crashReportRecord.timestamp != null;
            if (isValid) {
                records.add(crashReportRecord);
            }
            index++;
        }
        Collections.sort(records, new FileComparator(22));
        // At most five reports are sent at once.
        JSONArray reportArray = new JSONArray();
        while (i < records.size() && i < 5) {
            reportArray.put(records.get(i));
            i++;
        }
        // The callback gets the full record list, not just the five that were sent. For example,
        // with 7 valid records only indices 0 to 4 are uploaded, but all 7 files are deleted if
        // the upload succeeds.
        MissingFieldThrower.sendReports("crash_reports", reportArray, new DeleteSentFilesCallback(0, records));
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        // Only crashes with a com.facebook frame somewhere in the cause chain are recorded.
        Throwable previous = null;
        boolean fromSdk = false;
        if (throwable != null) {
            Throwable current = throwable;
            // The current != previous check stops a throwable that is its own cause from looping
            // forever.
            while (current != null && current != previous) {
                StackTraceElement[] stackTrace = current.getStackTrace();
                int length = stackTrace.length;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        break;
                    } else if (stackTrace[i].getClassName().startsWith("com.facebook")) {
                        fromSdk = true;
                        break;
                    } else {
                        i++;
                    }
                }
                previous = current;
                current = current.getCause();
            }
        }
        if (fromSdk) {
            CrashType crashType = CrashType.CrashReport;
            HashSet sdkHashSet = h_2.a;
            SdkInitializer.ensureInitialized();
            Context context = h_2.h;
            String versionName;
            if (context != null) {
                String packageName = context.getPackageName();
                try {
                    // If the package is not found, versionName stays null and the report leaves
                    // out the app_version key.
                    versionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    versionName = null;
                }
            } else {
                versionName = null;
            }
            String reason;
            // The reason prefers the direct cause. For a RuntimeException wrapping an IOException,
            // reason is the IOException's toString, not the wrapper's.
            if (throwable == null) {
                reason = null;
            } else if (throwable.getCause() == null) {
                reason = throwable.toString();
            } else {
                reason = throwable.getCause().toString();
            }
            String callstack;
            if (throwable == null) {
                callstack = null;
            } else {
                // The frames of every throwable in the chain go into one JSON array of strings,
                // outermost throwable first, and that array's text becomes the callstack.
                JSONArray frames = new JSONArray();
                Throwable current = throwable;
                Throwable last = null;
                while (current != null && current != last) {
                    StackTraceElement[] stackTrace = current.getStackTrace();
                    for (StackTraceElement element : stackTrace) {
                        frames.put(element.toString());
                    }
                    last = current;
                    current = current.getCause();
                }
                callstack = frames.toString();
            }
            // The timestamp is in seconds, not milliseconds. For example, 12345678 ms gives 12345,
            // and the file is named crash_log_12345.json.
            Long timestamp = System.currentTimeMillis() / 1000L;
            String type = crashType.toString();
            String fileName = new StringBuffer("crash_log_").append(timestamp.toString()).append(".json").toString();
            // The timestamp is always set, so this skips writing only when the throwable was null.
            if (callstack != null && timestamp != null) {
                JSONObject report = new JSONObject();
                try {
                    report.put("device_os_version", Build.VERSION.RELEASE);
                    report.put("device_model", Build.MODEL);
                    if (versionName != null) {
                        report.put("app_version", versionName);
                    }
                    if (timestamp != null) {
                        report.put("timestamp", timestamp);
                    }
                    if (reason != null) {
                        report.put("reason", reason);
                    }
                    if (callstack != null) {
                        report.put("callstack", callstack);
                    }
                    report.put("type", type);
                } catch (JSONException e) {
                    report = null;
                }
                MissingFieldThrower.writeFile(fileName, report != null ? report.toString() : null);
            }
        }
        // Forwarding happens whether or not a report was written, so the earlier handler still
        // sees every exception.
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.previousHandler;
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, throwable);
        }
    }
}
