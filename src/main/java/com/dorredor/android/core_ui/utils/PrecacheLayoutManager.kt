package com.dorredor.android.core_ui.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Lays out items far beyond the visible area so they are ready before being scrolled to.
 * */
class PrecacheLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {
    /**
     * Lays out and binds items up to 50000 px past the viewport. With 200 px items, that is about
     * 250 extra items.
     */
    override fun getExtraLayoutSpace(state: RecyclerView.State): Int =
        50000
}
