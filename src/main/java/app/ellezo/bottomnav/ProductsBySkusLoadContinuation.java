/*
 * Continuation for the suspending ProductsBySkusViewModel.loadProducts. It keeps that function's
 * view model, load phase and bundle between suspension points. On resume it stores the result and
 * calls loadProducts again with null arguments and itself, so the function continues from the
 * state saved here.
 */
package app.ellezo.bottomnav;

import kotlin.coroutines.Continuation;
import app.ellezo.state.SearchLoadType;

import com.dorredor.android.core_navigation.navitems.product.browser.ProductsBySkusNavigationItem;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProductsBySkusLoadContinuation extends ContinuationImpl {
	public ProductsBySkusViewModel viewModel;
	public SearchLoadType loadPhase;
	public ProductsBySkusNavigationItem.ProductsBySkusBundle bundle;
	public Object result;
	public int flags;
	public final ProductsBySkusViewModel owner;

	public ProductsBySkusLoadContinuation(final ProductsBySkusViewModel owner, final Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(final Object value) {
		this.result = value;
		// Marks this continuation as being resumed
		this.flags |= Integer.MIN_VALUE;
		return ProductsBySkusViewModel.loadProducts(this.owner, null, null, this);
	}
}
