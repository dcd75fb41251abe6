/*
 * Continuation for the suspend method initializeOnce. It keeps the manager and a Mutex across a
 * suspension, and on resume it stores the result and calls initializeOnce again with itself.
 */
package app.survey.bridge;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

public final class MutexLockContinuation extends ContinuationImpl {
   public MedalliaFormManager L$0;
   public Mutex L$1;
   public Object result;
   public int label;
   public final MedalliaFormManager this$0;
   public MutexLockContinuation(MedalliaFormManager $receiver, Continuation continuation) {
       super(continuation);
       this.this$0 = $receiver;
   }
   @Override
   public final Object invokeSuspend(Object result) {
       this.result = result;
       // Sets the sign bit of label, which the Kotlin convention uses to mark a resumed
       // continuation.
       label |= Integer.MIN_VALUE;
       return this.this$0.initializeOnce(this);
   }
}
