/*
 * Wraps an inflated progress bar layout and toggles the bar between VISIBLE and GONE through show
 * and hide.
 */
package com.dorredor.android.core_ui.custom_views.progressbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorredor.android.dortatia.R

class ProgressbarView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    /**
     * Lazy so the lookup happens after init has inflated the layout into this view.
     */
    private val progressBar: ProgressBar by lazy {
        findViewById(R.id.proportion) as ProgressBar
    }

    init {
        LayoutInflater.from(this.context).inflate(R.layout.layout_progress_bar, this, true)
    }

    fun hide() {
        // isShown is false if this bar or any of its ancestors is not visible.
        if (progressBar.isShown) progressBar.visibility = GONE
    }

    fun show() {
        if (!progressBar.isShown) progressBar.visibility = VISIBLE
    }
}
