/*
 * Carries ElleZoViewModel.loadProducts across suspension: L$0 to L$2 keep its view model, bundle
 * and load type, and label its resume point. On resumption invokeSuspend stores the result, sets
 * label's sign bit and re-enters loadProducts with null arguments and this object.
 */
package app.ellezo;

import com.dorredor.android.core_navigation.navitems.product.browser.ProductsByCategoryNavigationItem;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ellezo.state.SearchLoadType;

public final class ProductsLoadContinuation extends ContinuationImpl {
   public ElleZoViewModel L$0;
   public ProductsByCategoryNavigationItem.ProductsByCategoryBundle L$1;
   public SearchLoadType L$2;
   public Object result;
   public int label;
   public final ElleZoViewModel this$0;

   public ProductsLoadContinuation(ElleZoViewModel var1, Continuation var2) {
      super(var2);
      this.this$0 = var1;
   }

   public final Object invokeSuspend(Object var1) {
      this.result = var1;
      this.label = Integer.MIN_VALUE | this.label;
      return ElleZoViewModel.loadProducts(this.this$0, null, null, this);
   }
}
