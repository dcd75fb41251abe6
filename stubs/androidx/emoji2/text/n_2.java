// Runnable under an obfuscated merged-class name: hands a call's outcome to its callback on the executor's thread (11: a response, 12: a failure).
package androidx.emoji2.text;

import app.shared.ChangeBrateNixAction;
import java.io.IOException;
import retrofit.result.CallbackDelegate;
import retrofit2.Callback;
import retrofit2.Response;

public final class n_2 implements Runnable {
    private final int kind;
    private final CallbackDelegate owner;
    private final Callback callback;
    private final Object outcome;

    public n_2(int kind, CallbackDelegate owner, Callback callback, Object outcome) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
        this.outcome = outcome;
    }

    @Override
    public void run() {
        ChangeBrateNixAction call = (ChangeBrateNixAction) owner.call;
        if (kind == 12) {
            callback.onFailure(call.delegate, (Throwable) outcome);
        } else if (call.delegate.isCanceled()) {
            callback.onFailure(call.delegate, new IOException("Canceled"));
        } else {
            callback.onResponse(call.delegate, (Response) outcome);
        }
    }
}
