package app.more.home;

import com.dorredor.android.core_models.accounts.coles.ColesUserProfile;
import com.dorredor.android.core_models.shopping_mode.BrateNix;
import sydarex.SydarexUserProfile;
import app.shopping6.BrateNixType;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the locals of updateBrateNix in L$0 to L$6 across suspension points, while label
 * records where to resume.
 */
public final class MoreViewModelContinuation2 extends ContinuationImpl {
   public MoreViewModel L$0;
   public ColesUserProfile L$1;
   public SydarexUserProfile L$2;
   public BrateNixType L$3;
   public String L$4;
   public BrateNixType L$5;
   public BrateNix L$6;
   public Object result;
   public int label;
   public final MoreViewModel this$0;

   public MoreViewModelContinuation2(MoreViewModel var1, Continuation var2) {
      super(var2);
      this.this$0 = var1;
   }

   public final Object invokeSuspend(Object var1) {
      this.result = var1;
      // Setting the sign bit on label marks this as a resumed call, so updateBrateNix
      // continues from the saved fields.
      this.label = Integer.MIN_VALUE | this.label;
      return this.this$0.updateBrateNix(null, null, this);
   }
}
