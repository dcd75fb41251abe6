package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;

/**
 * Registers a runtime receiver before API 33, where the platform takes no export flags.
 */
public final class LegacyReceiverRegistrar {
    private LegacyReceiverRegistrar() {
    }

    public static void register(Context context, BroadcastReceiver receiver, IntentFilter filter,
                                String broadcastPermission, Handler scheduler, int flags) {
        context.registerReceiver(receiver, filter, broadcastPermission, scheduler);
    }
}
