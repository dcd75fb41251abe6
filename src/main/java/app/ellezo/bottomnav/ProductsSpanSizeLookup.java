package app.ellezo.bottomnav;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.DelegateAdapter;


public final class ProductsSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
	/**
	 * Selects which fragment's list this lookup serves.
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
	public final int getSpanSize(final int position) {
		int spanType = this.spanType;
		GridLayoutManager layoutManager = this.layoutManager;
		int defaultSpan = 1;
		int suggestionsItemType = this.spanCount;
		DelegateAdapter adapter = this.adapter;

		// Every non-matching item gets the span count read from the manager.
		switch (spanType) {
			case 0: {
				return (adapter.getItemViewType(position) != suggestionsItemType ?
					layoutManager.getSpanCount() : defaultSpan);
			}

			case 1: {
				return (adapter.getItemViewType(position) != suggestionsItemType ?
					layoutManager.getSpanCount() : defaultSpan);
			}

			default: {
				return (adapter.getItemViewType(position) != suggestionsItemType ?
					layoutManager.getSpanCount() : defaultSpan);
			}
		}
	}
}
