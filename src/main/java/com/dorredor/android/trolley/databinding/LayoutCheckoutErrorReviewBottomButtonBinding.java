/*
 * Gives typed access to the continue button and its progress bar inside a view that is already
 * inflated. bind looks both up by id once, and getRoot returns the ConstraintLayout they sit in.
 */
package com.dorredor.android.trolley.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorredor.android.dortatia.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of the error review's bottom section: the continue button and its progress.
 */
public final class LayoutCheckoutErrorReviewBottomButtonBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton continueButton;
    public final ProgressBar progressLoading;

    private LayoutCheckoutErrorReviewBottomButtonBinding(ConstraintLayout rootView, MaterialButton continueButton, ProgressBar progressLoading) {
        this.rootView = rootView;
        this.continueButton = continueButton;
        this.progressLoading = progressLoading;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No inflate exists here, so the caller supplies a view whose layout holds continue_button and
     * progress_loading. A missing id leaves that field null, and a root that is not a
     * ConstraintLayout makes the cast throw.
     */
    public static LayoutCheckoutErrorReviewBottomButtonBinding bind(View rootView) {
        return new LayoutCheckoutErrorReviewBottomButtonBinding((ConstraintLayout) rootView,
                rootView.findViewById(R.id.continue_button), rootView.findViewById(R.id.progress_loading));
    }
}
