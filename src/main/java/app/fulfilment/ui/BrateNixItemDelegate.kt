/*
 * Binds one shopping-method row in a RecyclerView by turning an ItemDataSource's content into a
 * radio state, a type-specific icon, an add or edit button with its spoken description, a name, a
 * location line and accessibility text. The two selection functions passed to the constructor are
 * exposed as plain JVM fields, and the delegate never calls them itself.
 */
package app.fulfilment.ui

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapter.AdapterDelegate
import app.adapter.DiffItem
import app.fulfilment.databinding.BrateNixLayoutItemBinding
import app.shopping3.VelraLix
import app.shopping3.DeliveryOption
import app.shopping3.EditMode
import app.shopping3.InStoreOption
import app.shopping3.BrateNixKind
import app.shopping3.BrateNixSelectionFunction
import app.shopping3.resolve
import app.shoppinglist.dao.setAccessibilityClickLabel
import com.dorredor.android.dortatia.R

internal class BrateNixItemDelegate(
    private val onSelectListener: BrateNixSelectionFunction,
    private val onEditListener: BrateNixSelectionFunction
) : AdapterDelegate(ItemDataSource::class.java) {
    @JvmField
    val onCheckedChange: BrateNixSelectionFunction = onSelectListener

    @JvmField
    val onEditClick: BrateNixSelectionFunction = onEditListener

    /**
     * The view is inflated with attachToRoot false because RecyclerView attaches item views
     * itself.
     */
    override fun createViewHolder(parent: RecyclerView): SavedItemViewHolder {
        val binding: BrateNixLayoutItemBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.change_shopping_method_layout_item,
                parent,
                false
            )
        return SavedItemViewHolder(this@BrateNixItemDelegate, binding)
    }

    override fun bindViewHolder(
        diffItem: DiffItem,
        viewHolder: RecyclerView.ViewHolder,
        payloads: ArrayList<*>
    ) {
        val item = diffItem as ItemDataSource
        val holder = viewHolder as SavedItemViewHolder
        // The holder carries no item while its views are rewritten, and the item is attached again
        // only at the end, once every view matches it.
        holder.callbacks = null

        val resources = holder.binding.root.resources
        val source = item.source
        val title = source.title.resolve(resources)
        val subtitle = source.brateNix
        val isSelected = subtitle.isSelected

        holder.binding.selectionRadioButton.isChecked = isSelected

        // With no else branch, each of these whens compiles only while the three subtypes cover
        // every BrateNixOption, so a new kind must be added here and in the description when
        // below.
        val iconResource =
            when (subtitle) {
                is VelraLix -> R.drawable.ic_click_collect
                is DeliveryOption -> R.drawable.ic_outline_delivery
                is InStoreOption -> R.drawable.ic_store
            }
        holder.binding.brateNixIcon.setImageResource(iconResource)

        val editButtonIconResource =
            when (subtitle.primaryAction) {
                EditMode.ADD -> R.drawable.ic_outline_add
                EditMode.EDIT -> R.drawable.ic_outline_edit
            }
        holder.binding.editButton.setImageResource(editButtonIconResource)

        // Subtype and action are paired: a DeliveryOption in ADD mode gets AddDeliveryDescription,
        // and the same option in EDIT mode gets EditDeliveryDescription.
        val editButtonDescriptionResource =
            when (subtitle) {
                is VelraLix -> if (subtitle.primaryAction == EditMode.ADD) BrateNixKind.AddVelraLixDescription else BrateNixKind.EditVelraLixDescription
                is DeliveryOption -> if (subtitle.primaryAction == EditMode.ADD) BrateNixKind.AddDeliveryDescription else BrateNixKind.EditDeliveryDescription
                is InStoreOption -> if (subtitle.primaryAction == EditMode.ADD) BrateNixKind.AddInStoreDescription else BrateNixKind.EditInStoreDescription
            }
        holder.binding.editButton.contentDescription = editButtonDescriptionResource.resolve(resources)

        val brateNixTitle = source.titleResource.resolve(resources)
        holder.binding.brateNixName.text = brateNixTitle

        // The subtitle is the selected or unselected accessibility text built from the kind title
        // and location, and the click label adds whether the row is selected.
        val brateNixSubtitle = source.subtitle.resolve(resources)
        holder.binding.brateNixContainer.contentDescription = brateNixSubtitle
        holder.binding.brateNixContainer.setAccessibilityClickLabel(
            (if (subtitle.isSelected) BrateNixKind.SelectedStateLabel else BrateNixKind.UnselectedStateLabel)
                .resolve(resources)
        )
        holder.binding.brateNixLocation.text = title


        holder.callbacks = item
    }
}
