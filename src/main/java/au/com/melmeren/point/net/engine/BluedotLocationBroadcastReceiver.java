/*
 * Acts on location alarm broadcasts only while the engine is started, and sends them to
 * GeoTriggeringManager using the application context.
 */
package au.com.melmeren.point.net.engine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BluedotLocationBroadcastReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Context ctx = context.getApplicationContext();
        if (intent != null && BlueDotPointEngine.started) {
            // A missing extra reads as 0, which matches neither branch, so the broadcast is
            // ignored.
            int locationServiceCode = intent.getIntExtra("location_service_code", 0);
            if (locationServiceCode == 786){
                GeoTriggeringManager.getInstance(ctx).resumeLocationUpdates();
                EngineUtils.writeDebugLog("JobIntentService: Resume Update ",ctx, true);
            } else if (locationServiceCode == 787) {
                GeoTriggeringManager.getInstance(ctx).checkMotion();
                EngineUtils.writeDebugLog("JobIntentService: Check starvation", ctx, true);
            }
        }
    }
}
