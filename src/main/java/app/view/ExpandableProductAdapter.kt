/*
 * Adapts an ordered map of group keys to typed child lists for an expandable list.
 * setExpandableListData replaces the map and rebuilds groupList, the array of keys that every
 * position lookup indexes into. Each child is a pair: its first value picks a renderer from
 * childRenderers, and its second is the item that renderer binds. Expanding or collapsing a group
 * announces its header for accessibility through fragmentListener's fragment, and expanding also
 * launches a product action.
 */
package app.view

import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import com.dorredor.android.dortatia.R
import productdetails2.ProductDetailsFragmentHolder

abstract class ExpandableProductAdapter : BaseExpandableListAdapter() {

    private var expandableListData: LinkedHashMap<Any, List<Pair<Int, Any>>> = linkedMapOf()
    /**
     * groupList mirrors the map's keys in insertion order, so it must be rebuilt whenever the map
     * changes, as setExpandableListData does, or positions would point at stale keys.
     */
    private var groupList: Array<Any> = expandableListData.keys.toTypedArray()

    abstract val childRenderers: Map<Int, ItemRenderer>
    abstract val groupRenderer: ItemBinder

    var fragmentListener: ProductDetailsFragmentHolder? = null

    fun setExpandableListData(expandableListData: LinkedHashMap<Any, List<Pair<Int, Any>>>) {
        this.expandableListData = expandableListData
        groupList = expandableListData.keys.toTypedArray()
        notifyDataSetChanged()
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Pair<Int, Any> {
        // The group position indexes groupList and the child position indexes that group's list,
        // so an out-of-range position on either level throws.
        return expandableListData[groupList[groupPosition]]?.get(childPosition) as Pair<Int, Any>
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getChildType(groupPosition: Int, childPosition: Int): Int {
        return getChild(groupPosition, childPosition).first
    }

    /**
     * The list framework expects child types between 0 and this count minus one, so the type keys
     * in childRenderers should run from 0 upward without gaps.
     */
    override fun getChildTypeCount(): Int {
        return childRenderers.size
    }

    override fun getChildView(
        groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup
    ): View? {
        var view = convertView
        val type = getChildType(groupPosition, childPosition)
        val binder = childRenderers[type]
        binder?.let {
            // A recycled view is kept only if its tag equals this child's type; otherwise the
            // renderer creates a fresh view.
            if (view?.tag != type) {
                view = it.createItemView(parent)
            }
            view?.let { v ->
                val item = getChild(groupPosition, childPosition).second
                // last is true for every child of the final group rather than for the last child
                // within a group; with 3 groups, only children of group 2 get true.
                val last = groupPosition == groupList.size - 1
                binder.bindItem(item, v, last)
            }
        }
        // If no renderer matches the type, convertView is returned untouched and may be null.
        return view
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return expandableListData[groupList[groupPosition]]?.size ?: 0
    }

    override fun getGroup(groupPosition: Int): Any {
        return groupList[groupPosition]
    }

    override fun getGroupCount(): Int {
        return groupList.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(
        groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup
    ): View? {
        // Any offered convertView is reused as is, because all groups share the single
        // groupRenderer.
        val view: View? = convertView ?: groupRenderer.createItemView(parent)
        view?.let {
            groupRenderer.bindItem(getGroup(groupPosition), it, isExpanded)
        }
        return view
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    override fun onGroupCollapsed(groupPosition: Int) {
        val currentHeader = groupList[groupPosition].toString()
        fragmentListener?.let {
            val context = it.fragment
            // binding!! throws if the fragment's binding is null at the moment the group
            // collapses.
            context.binding!!.nutritionList.announceForAccessibility(
                "${currentHeader} ${
                    context.getString(R.string.information_header_collapsed)
                }"
            )
        }
    }

    override fun onGroupExpanded(groupPosition: Int) {
        val currentHeader = groupList[groupPosition].toString()
        fragmentListener?.let {
            val context = it.fragment
            // Expanding calls launchProductAction with the header text and true before the
            // announcement; collapsing makes no such call.
            context.viewModel.launchProductAction(currentHeader, true)
            context.binding!!.nutritionList.announceForAccessibility(
                "${currentHeader} ${
                    context.getString(R.string.information_header_expanded)
                }"
            )
        }
    }
}
