/*
 * Holds direct references to the views of the checkout error review screen, found once by id in
 * bind, so callers avoid repeated lookups. The bottom button area is wrapped in its own nested
 * binding.
 */
package com.dorredor.android.trolley.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.android.dortatia.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of checkout_error_review_fragment: toolbar, banner, review list and bottom button.
 */
public final class CheckoutErrorReviewFragmentBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialToolbar checkoutErrorReviewToolbar;
    public final ComposeView topBanner;
    public final RecyclerView recyclerView;
    /**
     * This is a binding of its own rather than a view, built from the bottom_button_section child.
     */
    public final LayoutCheckoutErrorReviewBottomButtonBinding bottomButtonSection;

    /**
     * Private, so instances come only from bind.
     */
    private CheckoutErrorReviewFragmentBinding(LinearLayout rootView, MaterialToolbar checkoutErrorReviewToolbar, ComposeView topBanner, RecyclerView recyclerView, LayoutCheckoutErrorReviewBottomButtonBinding bottomButtonSection) {
        this.rootView = rootView;
        this.checkoutErrorReviewToolbar = checkoutErrorReviewToolbar;
        this.topBanner = topBanner;
        this.recyclerView = recyclerView;
        this.bottomButtonSection = bottomButtonSection;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The root must be a LinearLayout or the cast throws. Each child is looked up by id, and
     * bottom_button_section is handed to the nested binding's bind.
     */
    public static CheckoutErrorReviewFragmentBinding bind(View rootView) {
        return new CheckoutErrorReviewFragmentBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.checkout_error_review_toolbar), rootView.findViewById(R.id.top_banner),
                rootView.findViewById(R.id.recycler_view),
                LayoutCheckoutErrorReviewBottomButtonBinding.bind(rootView.findViewById(R.id.bottom_button_section)));
    }
}
