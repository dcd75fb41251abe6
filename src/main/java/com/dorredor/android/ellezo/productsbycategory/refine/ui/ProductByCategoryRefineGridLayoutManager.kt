package com.dorredor.android.ellezo.productsbycategory.refine.ui

import android.view.View
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Grid manager that drops per-item accessibility info, like the anonymous manager in the simple
 * product list.
 */
class ProductByCategoryRefineGridLayoutManager protected constructor() : GridLayoutManager(0) {

    // grid items add no per-item accessibility info
    override fun onInitializeAccessibilityNodeInfoForItem(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
        host: View,
        info: AccessibilityNodeInfoCompat?
    ) = Unit
}
