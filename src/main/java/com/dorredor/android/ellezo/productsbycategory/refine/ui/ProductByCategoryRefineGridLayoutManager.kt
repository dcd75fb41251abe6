/*
 * A GridLayoutManager that keeps normal span layout but overrides the per-item accessibility hook
 * with an empty body. Because super is skipped, GridLayoutManager's per-item row and column info
 * never reaches accessibility services.
 */
package com.dorredor.android.ellezo.productsbycategory.refine.ui

import android.content.Context
import android.view.View
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ProductByCategoryRefineGridLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {

    // grid items add no per-item accessibility info
    override fun onInitializeAccessibilityNodeInfoForItem(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
        host: View,
        info: AccessibilityNodeInfoCompat
    ) = Unit
}
