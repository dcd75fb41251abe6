package app.ui.support

import android.view.View
import android.view.ViewGroup
import app.view.ItemBinder

/** A group header's binder; as an ItemBinder it renders an expandable list's groups. */
interface HeaderBinder : ItemBinder {
    fun createHeaderView(parent: ViewGroup): View

    fun bindHeader(item: Any?, view: View, expanded: Boolean)

    override fun createItemView(parent: ViewGroup): View = createHeaderView(parent)

    override fun bindItem(item: Any?, view: View, z: Boolean) = bindHeader(item, view, z)
}
