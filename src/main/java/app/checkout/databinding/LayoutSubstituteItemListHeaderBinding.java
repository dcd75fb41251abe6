/*
 * Holds the substitute list header's views for direct field access. It is built only through its
 * constructor, which stores the four views as given.
 */
package app.checkout.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout_substitute_item_list_header: the section title, its modify link and an
 * optional divider.
 */
public final class LayoutSubstituteItemListHeaderBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View divider1;
    public final TextView modify;
    public final TextView title;

    /**
     * No argument is checked, so a null view passed here stays null in its field.
     */
    public LayoutSubstituteItemListHeaderBinding(ConstraintLayout rootView, View divider1, TextView modify, TextView title) {
        this.rootView = rootView;
        this.divider1 = divider1;
        this.modify = modify;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
