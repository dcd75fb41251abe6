/*
 * Bridges a callback interface to a suspended Kotlin coroutine: either callback resumes the stored
 * continuation, with a failure or with Unit. A Kotlin continuation accepts a single resume, so one
 * instance serves one pending call.
 */
package app.survey.bridge;

import com.medallia.digital.mobilesdk.n0_2;
import com.medallia.digital.mobilesdk.q0_2;

import kotlin.coroutines.Continuation;
import kotlin.Result;
import kotlin.Result.Failure;
import kotlin.Unit;

import ixbetor.SharedHelpers;

public final class SuspendCallback implements q0_2 {
   public final MedalliaFormManager owner;
   public final Continuation continuation;
   public SuspendCallback(MedalliaFormManager medalliaFormManager, Continuation $completion) {
       owner = medalliaFormManager;
       continuation = $completion;
   }
   @Override
   public final void d(n0_2 error) {
       // The n0_2 argument is dropped, and the waiting coroutine resumes by throwing a new
       // FlowSignalException.
       final Failure failure = SharedHelpers.wrapFailure(new FlowSignalException());
       continuation.resumeWith(failure);
   }
   @Override
   public final void onSuccess() {
       // Set before resuming, so code that runs after the resume already sees the owner marked
       // initialized.
       owner.initialized = true;
       continuation.resumeWith(Unit.INSTANCE);
   }
}
