/*
 * Holds the suspended state of ProductsSimpleViewModel.loadProducts between resumptions.
 * invokeSuspend stores the resumed value and sets the top bit of coroutineState. It then calls
 * loadProducts again with null arguments and this continuation.
 */
package app.trolley.productitem;

import com.dorredor.android.core_navigation.navitems.product.browser.ProductsSimpleNavigationItem;

import kotlin.coroutines.Continuation;
import app.ellezo.state.SearchLoadType;
import app.search3.ProductSortOrder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProductsSimpleLoadContinuation extends ContinuationImpl {
    public ProductsSimpleNavigationItem.ProductsSimpleBundle bundle;
    public SearchLoadType loadType;
    public final ProductsSimpleViewModel owner;
    public ProductSortOrder sortOption;
    public int coroutineState;
    public Object result;

    public ProductsSimpleViewModel viewModel;

    public ProductsSimpleLoadContinuation(ProductsSimpleViewModel productsSimpleViewModel, Continuation continuation) {
        super(continuation);
        this.owner = productsSimpleViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit marks a resume, so loadProducts reuses this object instead of creating a
        // new one.
        this.coroutineState |= Integer.MIN_VALUE;
        return owner.loadProducts(null, null, null, this);
    }
}
