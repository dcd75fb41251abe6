/*
 * Spacing decoration for a DelegateAdapter list that spaces only rows holding a
 * ProductDelegateItem. shouldDecorate reads the adapter's current list at the given position. All
 * three switch branches run the same check, so the type field does not change the outcome.
 */
package app.ellezo.bottomnav;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.DelegateAdapter;
import app.adapter.DiffItem;
import app.decoration.SpacingItemDecoration;
import app.listing.adapter.ProductDelegateItem;

public final class ProductItemPredicate extends SpacingItemDecoration {
	public final int type;
	public final DelegateAdapter adapter;

	public ProductItemPredicate(final DelegateAdapter adapter, final int spacing, final int type) {
		super(spacing);
		this.type = type;
		this.adapter = adapter;
	}

	@Override
	public final boolean shouldDecorate(final int position) {
		int type = this.type;
		boolean result = false;
		ListAdapter adapter1 = this.adapter;

		switch (type) {
			case 0: {
				// Position -1 yields false without reading the list. Any other position must lie
				// inside the current list, or the list's get throws.
				if (position != -1)
					result = (((DiffItem)
						adapter1.getCurrentList().get(position)) instanceof
						ProductDelegateItem);

				return result;
			}


			case 1: {
				if (position != -1)
					result = (((DiffItem)
						adapter1.getCurrentList().get(position)) instanceof
						ProductDelegateItem);

				return result;
			}

			default: {
				if (position != -1)
					result = (((DiffItem)
						adapter1.getCurrentList().get(position)) instanceof
						ProductDelegateItem);

				return result;
			}
		}
	}
}
