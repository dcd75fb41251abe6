/*
 * Adapter delegate for DeliveryAddressHeaderItem rows. createViewHolder inflates the header
 * layout, passes the view and the header id to r4_2.L, and wraps the TextView result in a binding
 * that a FrameViewHolder holds. bindViewHolder reads that binding to set the text's top margin and
 * its title from the item's content.
 */
package app.deliveryaddress

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.dorredor.android.dortatia.R
import com.google.android.play.core.assetpacks.z0_2
import com.medallia.digital.mobilesdk.r4_2
import databinding.LayoutDeliveryAddressHeaderItemBinding
import app.adapter.AdapterDelegate
import app.adapter.DiffItem

class DeliveryAddressHeaderAdapter : AdapterDelegate(DeliveryAddressHeaderItem::class.java) {

    override fun createViewHolder(parent: RecyclerView): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.delivery_address_header_layout_item, parent, false)
        // A null result throws NullPointerException naming the resource of the missing id, so a
        // layout without the header view fails when the holder is created, not when it is bound.
        val header = r4_2.L(view, R.id.delivery_address_header) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    view.resources.getResourceName(R.id.delivery_address_header),
            )
        // The cast throws ClassCastException if the inflated root is not a FrameLayout.
        return FrameViewHolder(LayoutDeliveryAddressHeaderItemBinding(view as FrameLayout, header))
    }

    override fun bindViewHolder(
        item: DiffItem,
        viewHolder: RecyclerView.ViewHolder,
        payloads: java.util.ArrayList<Any>,
    ) {
        item as DeliveryAddressHeaderItem
        val ui = (viewHolder as FrameViewHolder).binding
        val resources = ui.view.resources
        // The first bind stores the layout's own top margin in the view's tag. A recycled holder
        // that once had an override therefore returns to that original margin instead of keeping
        // the overridden value.
        item.content.apply {
            // The top margin takes the override when one is set, else the layout's own margin.
            val defaultTopMargin = ui.primary.tag as? Int
                ?: (ui.primary.layoutParams as ViewGroup.MarginLayoutParams).topMargin.also { ui.primary.tag = it }
            ui.primary.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // When overrideTopMarginDp is set, it is passed with the context through z0_2.C,
                // and that result becomes the margin.
                this.topMargin = overrideTopMarginDp?.let { z0_2.C(ui.view.context, it) } ?: defaultTopMargin
            }
            ui.primary.text = title.resolve(resources)
        }
    }
}
