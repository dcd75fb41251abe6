/*
 * Each invoke call builds a fresh instance that holds that call's two values, so separate
 * emissions never share the L$0 and L$1 fields. It then runs the body at once, because the body
 * has no suspension point.
 */
package productdetails2;

import com.dorredor.android.core_models.shopping_mode.BrateNix;
import com.dorredor.android.core_navigation.navitems.product.ProductDetailNavigationItem;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.Pair;
import kotlin.Unit;

import ixbetor.SharedHelpers;

/**
 * Takes the latest bundle and shopping method and emits them as one Pair, with the bundle
 * as key.
 */
public final class BundleMethodCollector extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   public ProductDetailNavigationItem.ProductDetailsBundle L$0;
   public BrateNix L$1;

   public BundleMethodCollector(Continuation continuation) {
       super(3, continuation);
   }

   @Override
   public final Object invoke(Object bundle, Object method, Object continuation) {
       // These casts throw ClassCastException if the arguments are of any other type.
       ProductDetailNavigationItem.ProductDetailsBundle productDetailsBundle = (ProductDetailNavigationItem.ProductDetailsBundle) bundle;
       BrateNix brateNix = (BrateNix) method;
       BundleMethodCollector $this$create = new BundleMethodCollector((Continuation) continuation);
       $this$create.L$0 = productDetailsBundle;
       $this$create.L$1 = brateNix;
       // Returns whatever invokeSuspend returns, which is the Pair itself.
       return $this$create.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
       SharedHelpers.unwrapOrThrow($result);
       // The bundle comes first and the method second; swapping them would change which value is
       // the key.
       return new Pair(L$0, L$1);
   }
}
