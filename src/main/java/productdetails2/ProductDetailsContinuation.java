/*
 * Continuation for the suspend method trackProductView. Its L$ fields hold objects, its I$ fields
 * ints and its Z$ fields booleans kept across a suspension.
 */
package productdetails2;

import android.os.Parcelable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProductDetailsContinuation extends ContinuationImpl {
   public Object L$0;
   public Parcelable L$1;
   public Object L$2;
   public int I$0;
   public int I$1;
   public boolean Z$0;
   public boolean Z$1;
   public Object result;
   public int label;
   public final ProductDetailViewModel viewModel;
   public ProductDetailsContinuation(ProductDetailViewModel $receiver, Continuation continuation) {
       super(continuation);
       this.viewModel = $receiver;
   }
   @Override
   public final Object invokeSuspend(Object result) {
       this.result = result;
       // Marks a resumption, then re-enters trackProductView with null for both arguments and
       // itself as the continuation.
       label |= Integer.MIN_VALUE;
       return this.viewModel.trackProductView(null, null, this);
   }
}
