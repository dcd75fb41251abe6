/*
 * Reports the outcome of a Tempo start to a waiting cancellable coroutine. A null BDError resumes
 * it with Success(Unit); any other error resumes it with a Failure wrapping a TempoException built
 * from the error's reason and code. A cancellable continuation throws if resumed twice, so each
 * instance must receive one result.
 */
package app.tracking;

import au.com.melmeren.point.net.engine.BDError;

import com.dorredor.android.core_bluedot.exceptions.TempoException;
import com.google.android.play.core.assetpacks.z0_2;

import kotlin.Unit;
import app.result4.Failure;
import app.result4.Success;

public final class TempoStartCallback {
    public final kotlinx.coroutines.CancellableContinuation continuation;

    public TempoStartCallback(kotlinx.coroutines.CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    public final void onTempoResult(BDError error) {
        Object value;
        kotlinx.coroutines.CancellableContinuation cont = this.continuation;

        if (error != null) {
            String reason = error.d();
            z0_2.q("tempoError.reason", reason);
            int code = error.b();
            value = new Failure(new TempoException(reason, code));
        } else {
            Unit result2 = Unit.INSTANCE;
            value = new Success(result2);
        }

        ((kotlinx.coroutines.CancellableContinuationImpl) cont).resume(value, (kotlin.jvm.functions.Function1) null);
    }
}
