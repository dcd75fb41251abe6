package com.dorredor.android.trolley.ui.error_review

import android.util.SparseArray
import app.adapter.AdapterDelegate
import app.checkout.review.CheckoutReviewSectionHeaderDelegate
import app.checkout.review.ErrorProductDelegate
import app.trolley.checkout.ErrorReviewActionReference

/**
 * The review list's row types: 0 the section headers, 1 the error products. Row actions that
 * scroll the list go through the fragment; stepper and limit actions go to the view model.
 */
@Suppress("FunctionName")
fun DismissibleInventoryItemDelegateAdapter(fragment: CheckoutErrorReviewFragment): SparseArray<AdapterDelegate> =
    SparseArray<AdapterDelegate>().apply {
        put(0, CheckoutReviewSectionHeaderDelegate(ErrorReviewActionReference(5, fragment), ErrorReviewActionReference(6, fragment)))
        put(
            1,
            ErrorProductDelegate(
                ErrorReviewActionReference(0, fragment),
                ErrorReviewActionReference(1, fragment),
                ErrorReviewActionReference(2, fragment.viewModel),
                ErrorReviewActionReference(3, fragment.viewModel),
                ErrorReviewActionReference(4, fragment.viewModel),
            )
        )
    }
