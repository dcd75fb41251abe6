package app.fulfilment.ui

import androidx.recyclerview.widget.RecyclerView
import app.deliveryaddress.CheckedChangeHandler
import app.fulfilment.databinding.BrateNixLayoutItemBinding

/**
 * Holds one shopping-method row. The radio box selects the method and the edit button opens it;
 * both act only while the holder is bound to an item.
 */
internal class SavedItemViewHolder(
    delegate: BrateNixItemDelegate,
    val binding: BrateNixLayoutItemBinding,
) : RecyclerView.ViewHolder(binding.root) {
    @JvmField
    var content: ItemDataSource? = null

    var callbacks: ItemDataSource?
        get() = content
        set(value) {
            content = value
        }

    init {
        binding.selectionRadioButton.setOnCheckedChangeListener(CheckedChangeHandler(this, 2, delegate))
        binding.editButton.setOnClickListener {
            callbacks?.let { delegate.onEditClick(it.type, it.source.brateNix.primaryAction) }
        }
    }

    companion object {
        @JvmField
        val defaultFlags = 0
    }
}
