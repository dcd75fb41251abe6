/*
 * Pairs an intent with its own fresh RpcCallback, whose task marks when work on that intent is
 * done.
 */
package app.messaging3;

import android.content.Intent;

import tasks.RpcCallback;

public final class IntentTask {
    public final Intent intent;
    public final RpcCallback task = new RpcCallback();

    public IntentTask(Intent intent) {
        this.intent = intent;
    }
}
