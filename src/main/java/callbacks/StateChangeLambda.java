/*
 * Scans the running-services list for a foreground service whose package name equals this app's
 * package name. It returns true on the first one found and false otherwise.
 */
package callbacks;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

import lambdas.BooleanLambda;

/**
 * Whether one of this app's services runs in the foreground, so a backgrounded app still counts as
 * foreground-service state.
 */
public final class StateChangeLambda implements BooleanLambda {
    public final Context context;
    public final int kind;

    public StateChangeLambda(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Boolean invoke() {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Without an activity manager there is nothing to check, so the answer is false.
        if (manager == null) {
            return Boolean.FALSE;
        }
        // Integer.MAX_VALUE sets no cap on how many running services are returned.
        List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);
        if (services != null) {
            for (ActivityManager.RunningServiceInfo service : services) {
                // A foreground service from another package is skipped, and so is this app's own
                // service when it is not in the foreground.
                if (service.foreground && context.getPackageName().equals(service.service.getPackageName())) {
                    return Boolean.TRUE;
                }
            }
        }
        return Boolean.FALSE;
    }
}
