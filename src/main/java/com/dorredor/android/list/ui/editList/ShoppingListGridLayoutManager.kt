/*
 * Lays the edit list out as a grid with the given column count. Its per-item accessibility hook
 * has an empty body, so this manager adds no grid position information to item accessibility
 * nodes.
 */
package com.dorredor.android.list.ui.editList

import android.content.Context
import android.view.View

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ShoppingListGridLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {
    override fun onInitializeAccessibilityNodeInfoForItem(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
        host: View,
        info: AccessibilityNodeInfoCompat
    ) {
        // Deliberately skips the default accessibility item info for grid items.
    }
}
