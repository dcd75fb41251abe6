/*
 * Holds the views of the checkout_error_review_section_header layout so callers reach them as
 * typed fields instead of looking them up by id. inflate builds the layout and passes its root to
 * bind. bind looks up each child once by id and hands them all to the private constructor. The
 * binding keeps no other state, and getRoot returns the ConstraintLayout at the top of the layout.
 */
package com.dorredor.android.trolley.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorredor.android.core_ui.custom_views.FlexibleTextViewLayout;
import com.dorredor.android.dortatia.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of checkout_error_review_section_header, with the views the section header binds.
 */
public final class CheckoutErrorReviewSectionHeaderBinding implements ViewBinding {
    /**
     * Every field is public and final, set once by bind and never reassigned. A child whose id is
     * absent from the layout is left null here, since bind does no checks.
     */
    public final ConstraintLayout rootView;
    public final View bottomPadding;
    public final FlexibleTextViewLayout buttonGroup;
    public final TextView changeMessage;
    public final ConstraintLayout changeMessageWrapper;
    public final View dividerBottom;
    public final MaterialButton removeAll;
    public final ConstraintLayout sectionDetails;
    public final TextView sectionSubtitle;
    public final TextView sectionTitle;
    public final MaterialButton updateQuantity;

    private CheckoutErrorReviewSectionHeaderBinding(ConstraintLayout rootView, View bottomPadding, FlexibleTextViewLayout buttonGroup, TextView changeMessage, ConstraintLayout changeMessageWrapper, View dividerBottom, MaterialButton removeAll, ConstraintLayout sectionDetails, TextView sectionSubtitle, TextView sectionTitle, MaterialButton updateQuantity) {
        this.rootView = rootView;
        this.bottomPadding = bottomPadding;
        this.buttonGroup = buttonGroup;
        this.changeMessage = changeMessage;
        this.changeMessageWrapper = changeMessageWrapper;
        this.dividerBottom = dividerBottom;
        this.removeAll = removeAll;
        this.sectionDetails = sectionDetails;
        this.sectionSubtitle = sectionSubtitle;
        this.sectionTitle = sectionTitle;
        this.updateQuantity = updateQuantity;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * When attachToParent is true, parent must not be null, because the root is added to it
     * directly.
     */
    public static CheckoutErrorReviewSectionHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching lets the parent build fitting layout params for the
        // root. Attaching then happens by hand below.
        View root = inflater.inflate(R.layout.checkout_error_review_section_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup relies on the inferred parameter type, so every id must name a view of that
     * field's class.
     */
    public static CheckoutErrorReviewSectionHeaderBinding bind(View rootView) {
        // The root must be a ConstraintLayout, and each id must match its field type, or the casts
        // throw ClassCastException.
        return new CheckoutErrorReviewSectionHeaderBinding((ConstraintLayout) rootView,
                rootView.findViewById(R.id.bottom_padding), rootView.findViewById(R.id.button_group),
                rootView.findViewById(R.id.change_message), rootView.findViewById(R.id.change_message_wrapper),
                rootView.findViewById(R.id.divider_bottom), rootView.findViewById(R.id.remove_all),
                rootView.findViewById(R.id.section_details), rootView.findViewById(R.id.section_subtitle),
                rootView.findViewById(R.id.section_title), rootView.findViewById(R.id.update_quantity));
    }
}
