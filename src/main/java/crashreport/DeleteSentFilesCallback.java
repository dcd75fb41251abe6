/*
 * Upload-completion callback that deletes the local file of every record in its list, but only
 * when response.c is null and response.b has success set to true. kind decides how the entries are
 * read: 0 casts them to CrashReportRecord, and any other value casts them to PendingEvent2. If
 * reading success throws JSONException, the method returns without deleting anything.
 */
package crashreport;

import pendingevents.PendingEvent2;

import app.crash.CrashReportRecord;

import app.task.MissingFieldThrower;

import com.facebook.j_2;

import com.facebook.p_2;

import java.util.ArrayList;

import org.json.JSONException;

public final class DeleteSentFilesCallback implements j_2 {
    /**
     * Chooses the cast in the switch below: 0 is for crash report records, and any other value is
     * for pending events.
     */
    public final int kind;
    public final ArrayList records;

    public DeleteSentFilesCallback(int kind, ArrayList records) {
        this.kind = kind;
        this.records = records;
    }

    @Override
    public final void a(p_2 response) {
        int kind = this.kind;
        ArrayList records = this.records;
        int index = 0;
        switch (kind) {
            case 0:
                try {
                    if (response.c == null && response.b.getBoolean("success")) {
                        while (records.size() > index) {
                            MissingFieldThrower.deleteFile(((CrashReportRecord) records.get(index)).fileName);
                            index++;
                        }
                        return;
                    }
                    return;
                } catch (JSONException e) {
                    return;
                }
            default:
                try {
                    if (response.c == null && response.b.getBoolean("success")) {
                        while (records.size() > index) {
                            // An entry that is not a PendingEvent2 throws ClassCastException here,
                            // and that exception is not caught by the JSONException handler.
                            MissingFieldThrower.deleteFile(((PendingEvent2) records.get(index)).fileName);
                            index++;
                        }
                        return;
                    }
                    return;
                } catch (JSONException e) {
                    return;
                }
        }
    }
}
