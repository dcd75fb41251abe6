/*
 * Suspends a caller until a sign-out activity returns. The constructor registers SignOutContract
 * with the activity, along with a callback that resumes the stored continuation. launchSignOut
 * creates a cancellable continuation, stores it in the shared field, launches the request and
 * suspends until that callback fires.
 */
package auth2;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.dispatch.CancellationHandler;
import kotlin.Unit;

import com.google.android.play.core.assetpacks.z0_2;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.e0_2;

import ixbetor.SharedHelpers;

public final class SignOutLauncher implements auth.AuthResultAwaiter {
    /**
     * Written by launchSignOut before launching and read by the callback; a result that arrives
     * with no stored continuation is ignored.
     */
    public CancellableContinuation continuation;
    public final ActivityResultLauncher launcher;

    public SignOutLauncher(ComponentActivity componentActivity) {
        z0_2.r("activity", componentActivity);
        // Registering at construction keeps to the AndroidX rule that registerForActivityResult is
        // called before the activity is started.
        this.launcher = componentActivity.registerForActivityResult(new SignOutContract(), result -> {
            if (this.continuation != null) {
                this.continuation.resumeWith(Unit.INSTANCE);
            }
        });
    }

    @Override
    public final CancellableContinuation getContinuation() {
        return this.continuation;
    }

    public final Object launchSignOut(SignOutRequest signOutRequest, Continuation continuation) {
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(e0_2.r0(continuation), 1);
        cancellableContinuationImpl.initCancellability();
        // Stored before launch, so a result delivered during launch already finds the
        // continuation.
        this.continuation = cancellableContinuationImpl;
        this.launcher.launch(signOutRequest);
        cancellableContinuationImpl.invokeOnCancellation(new CancellationHandler(26, this));
        Object result = cancellableContinuationImpl.getResult();
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (result == coroutineSingletons) {
            SharedHelpers.requireFrame(continuation);
        }
        // Returns the marker while suspended; if the continuation was already resumed, returns
        // Unit straight away.
        return result == coroutineSingletons ? result : Unit.INSTANCE;
    }
}
