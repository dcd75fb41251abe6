/*
 * Holds direct references to the views of one checkout error review product row: image,
 * description, error and change messages, quantity stepper, and the update and remove buttons.
 * inflate builds the row's view from its layout and hands it to bind. bind finds every child by id
 * once, so the row's code reads fields instead of searching the view tree.
 */
package com.dorredor.android.trolley.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorredor.android.core_ui.custom_views.stepper.StepperView;
import com.dorredor.android.dortatia.R;

/**
 * View binding of checkout_error_review_product, with the views the error product row binds.
 */
public final class CheckoutErrorReviewProductBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View bottomDivider;
    public final TextView changeMessage;
    public final AppCompatImageView productBackground;
    public final TextView productDescription;
    public final View productErrorDivider;
    public final TextView productErrorMessage;
    public final AppCompatImageView productItemImage;
    public final StepperView productQtyStepper;
    public final TextView removeProductButton;
    public final TextView updateQtyButton;

    /**
     * Private, so instances come only from inflate or bind.
     */
    private CheckoutErrorReviewProductBinding(ConstraintLayout rootView, View bottomDivider, TextView changeMessage, AppCompatImageView productBackground, TextView productDescription, View productErrorDivider, TextView productErrorMessage, AppCompatImageView productItemImage, StepperView productQtyStepper, TextView removeProductButton, TextView updateQtyButton) {
        this.rootView = rootView;
        this.bottomDivider = bottomDivider;
        this.changeMessage = changeMessage;
        this.productBackground = productBackground;
        this.productDescription = productDescription;
        this.productErrorDivider = productErrorDivider;
        this.productErrorMessage = productErrorMessage;
        this.productItemImage = productItemImage;
        this.productQtyStepper = productQtyStepper;
        this.removeProductButton = removeProductButton;
        this.updateQtyButton = updateQtyButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates against parent without attaching, so the root gets the parent's layout parameters,
     * then adds it only when asked. parent must be non-null when attachToParent is true.
     */
    public static CheckoutErrorReviewProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.checkout_error_review_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The binding is built from the inflated root whether or not it was attached.
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout or the cast throws. The ten children are looked up by id
     * in constructor order.
     */
    public static CheckoutErrorReviewProductBinding bind(View rootView) {
        return new CheckoutErrorReviewProductBinding((ConstraintLayout) rootView,
                rootView.findViewById(R.id.bottom_divider), rootView.findViewById(R.id.change_message),
                rootView.findViewById(R.id.product_background), rootView.findViewById(R.id.product_description),
                rootView.findViewById(R.id.product_error_divider), rootView.findViewById(R.id.product_error_message),
                rootView.findViewById(R.id.product_item_image), rootView.findViewById(R.id.product_qty_stepper),
                rootView.findViewById(R.id.remove_product_button), rootView.findViewById(R.id.update_qty_button));
    }
}
