/*
 * Saves the state of RuleSetUpdater.downloadRules between suspension points: updater, flag, key,
 * timeout and label outlive each suspension here, and invokeSuspend records the resume value, then
 * calls downloadRules again with itself so it continues from the saved step.
 */
package app.background;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigContinuation extends ContinuationImpl {
   public RuleSetUpdater updater;
   public boolean flag;
   public String key;
   public Object result;
   public int label;
   public long timeout;
   public final RuleSetUpdater owner;

   public ConfigContinuation(RuleSetUpdater owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // mark the continuation as resumed before re-entering the suspend function
      this.label |= Integer.MIN_VALUE;
      return this.owner.downloadRules(null, false, this);
   }
}
