/*
 * Continuation for the suspend method showForm. On resume it saves the result, sets the sign bit
 * of label to mark the resumption, and calls showForm again with itself while keeping the manager
 * in L$0.
 */
package app.survey.bridge;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStepContinuation extends ContinuationImpl {
   public MedalliaFormManager L$0;
   public Object result;
   public int label;
   public final MedalliaFormManager this$0;
   public SuspendStepContinuation(MedalliaFormManager medalliaFormManager, Continuation continuation) {
       super(continuation);
       this.this$0 = medalliaFormManager;
   }
   @Override
   public final Object invokeSuspend(Object $result) {
       this.result = $result;
       label |= Integer.MIN_VALUE;
       return this$0.showForm(this);
   }
}
