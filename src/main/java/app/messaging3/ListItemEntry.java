/*
 * Runnable that reports the outcome of FirebaseMessaging.a() to an RpcCallback: the return value
 * as the result, or any thrown Exception as the failure.
 */
package app.messaging3;

import com.google.firebase.messaging.FirebaseMessaging;

import tasks.RpcCallback;

public final class ListItemEntry implements Runnable {
    public final FirebaseMessaging messaging;
    public final RpcCallback taskSource;

    public ListItemEntry(FirebaseMessaging firebaseMessaging, RpcCallback rpcCallback) {
        this.messaging = firebaseMessaging;
        this.taskSource = rpcCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RpcCallback rpcCallback = this.taskSource;
        FirebaseMessaging firebaseMessaging = this.messaging;
        // A null messaging object makes getClass throw here, outside the try, so the exception
        // leaves run instead of reaching the callback.
        firebaseMessaging.getClass();
        try {
            rpcCallback.setResult(firebaseMessaging.a());
        } catch (Exception e) {
            rpcCallback.setException(e);
        }
    }
}
