// Merged-class name of the push SDK's connectivity receiver: hands each CONNECTIVITY_ACTION broadcast on to NetworkStateMonitor.
package au.com.melmeren.point.net.engine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.evdenor.manager.NetworkStateMonitor;

public final class h0_2 extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        NetworkStateMonitor.INSTANCE.setContext(context);
        NetworkStateMonitor.INSTANCE.onConnectivityChanged();
    }
}
