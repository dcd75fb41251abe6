/*
 * Moshi reads a stop reason by its enum constant name and writes it as the string that getReason
 * returns.
 */
package au.com.melmeren.point.data;

import au.com.melmeren.point.model.TriggerEvent;

import com.google.android.play.core.assetpacks.z0_2;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

public final class StopReasonAdapter {
    public static final StopReasonAdapter INSTANCE = new StopReasonAdapter();

    @FromJson
    public final TriggerEvent.TempoStopEvent.StopReason fromJson(String reason) {
        z0_2.r("reason", reason);
        // valueOf matches constant names exactly, including case. Any other string throws
        // IllegalArgumentException, which fails the parse.
        return TriggerEvent.TempoStopEvent.StopReason.valueOf(reason);
    }

    @ToJson
    public final String toJson(TriggerEvent.TempoStopEvent.StopReason stopReason) {
        z0_2.r("stopReason", stopReason);
        return stopReason.getReason();
    }
}
