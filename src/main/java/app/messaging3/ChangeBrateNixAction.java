/*
 * Event handler that, while its AssetPackTask holder is active, treats the holder's target as
 * FirebaseMessaging. It calls g(0L) on it when h(e()) returns true and field i is false.
 */
package app.messaging3;

import com.google.firebase.messaging.FirebaseMessaging;

import events.EventHandler;
import events.EventPayload;

import app.pulltorefresh.AssetPackTask;

public final class ChangeBrateNixAction implements EventHandler {
    public final AssetPackTask holder;

    public ChangeBrateNixAction(AssetPackTask assetPackTask) {
        this.holder = assetPackTask;
    }

    @Override // events.EventHandler
    public final void onResult(EventPayload eventPayload) {
        AssetPackTask assetPackTask = this.holder;
        if (assetPackTask.isActive()) {
            FirebaseMessaging firebaseMessaging = (FirebaseMessaging) assetPackTask.target;
            DispatchAction pending = FirebaseMessaging.k;
            if (firebaseMessaging.h(firebaseMessaging.e())) {
                // i is checked and g is called inside one block synchronized on the messaging
                // object, so no other code holding that lock runs between the check and the call.
                synchronized (firebaseMessaging) {
                    if (!firebaseMessaging.i) {
                        firebaseMessaging.g(0L);
                    }
                }
            }
        }
    }
}
