/*
 * Hands a runtime receiver registration to Context with its broadcast permission, the Handler
 * whose thread runs onReceive, and the export flags; LegacyReceiverRegistrar takes the same
 * arguments but drops the flags.
 */
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;

/**
 * Registers a runtime receiver with its export flags (API 33 and later).
 */
public final class ModernReceiverRegistrar {
    private ModernReceiverRegistrar() {
    }

    public static void register(Context context, BroadcastReceiver receiver, IntentFilter filter,
                                String broadcastPermission, Handler scheduler, int flags) {
        context.registerReceiver(receiver, filter, broadcastPermission, scheduler, flags);
    }
}
