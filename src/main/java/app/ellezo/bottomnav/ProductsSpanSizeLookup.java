package app.ellezo.bottomnav;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.DelegateAdapter;

import com.dorredor.android.ellezo.products_by_ids.ui.ProductListBySkusFragment$initRecyclerView$1$1;
import com.dorredor.android.ellezo.products_simple.ui.ProductListSimpleFragment$initRecyclerView$1$1;
import com.dorredor.android.ellezo.productsbycategory.ui.ProductsListByCategoryFragment$initRecyclerView$1$1;

public final class ProductsSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
	/**
	 * Selects which fragment's layout manager class is cast to. A layoutManager of another class
	 * throws ClassCastException.
	 */
	public final int spanType;
	/**
	 * Despite the name, this holds the view type that gets a single span, not a column count.
	 */
	public final int spanCount;
	public final DelegateAdapter adapter;
	public final GridLayoutManager layoutManager;

	public ProductsSpanSizeLookup(final DelegateAdapter adapter, final int spanCount, final GridLayoutManager layoutManager, final int spanType) {
		super();
		this.spanType = spanType;
		this.adapter = adapter;
		this.spanCount = spanCount;
		this.layoutManager = layoutManager;
	}

	// Items of the given view type take one span, all others the full row
	@Override
	public final int c(final int position) {
		int spanType = this.spanType;
		GridLayoutManager layoutManager = this.layoutManager;
		int defaultSpan = 1;
		int suggestionsItemType = this.spanCount;
		DelegateAdapter adapter = this.adapter;

		// The three branches differ only in the cast target. Every non-matching item gets the span
		// read from that manager.
		switch (spanType) {
			case 0: {
				return (adapter.c(position) != suggestionsItemType ?
					((ProductListBySkusFragment$initRecyclerView$1$1)
						layoutManager).F : defaultSpan);
			}

			case 1: {
				return (adapter.c(position) != suggestionsItemType ?
					((ProductListSimpleFragment$initRecyclerView$1$1)
						layoutManager).F : defaultSpan);
			}

			default: {
				return (adapter.c(position) != suggestionsItemType ?
					((ProductsListByCategoryFragment$initRecyclerView$1$1)
						layoutManager).F : defaultSpan);
			}
		}
	}
}
