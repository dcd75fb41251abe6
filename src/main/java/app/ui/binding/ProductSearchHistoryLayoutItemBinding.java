/*
 * Wraps a search history row whose whole layout is one TextView. bind checks the view for null and
 * casts it, with no child lookups.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of product_search_history_layout_item: the row is a single TextView.
 */
public final class ProductSearchHistoryLayoutItemBinding implements ViewBinding {
    public final TextView rootView;

    public ProductSearchHistoryLayoutItemBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static ProductSearchHistoryLayoutItemBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a TextView fails here with ClassCastException.
        return new ProductSearchHistoryLayoutItemBinding((TextView) view);
    }
}
