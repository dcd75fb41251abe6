package app.ui.support

import android.view.View
import android.view.ViewGroup

interface HeaderBinder {
    fun createHeaderView(parent: ViewGroup): View

    fun bindHeader(item: Any?, view: View, expanded: Boolean)
}
