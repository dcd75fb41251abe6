/*
 * Binds a list of SlotUiModel rows into a RecyclerView, one data-bound item layout per slot.
 * ListAdapter diffs each submitted list with SummaryItemDiffCallback, and onBindViewHolder copies
 * the slot's label, time, fee, member-free state, optional banner, selection, tags and view-all
 * flag into the row's binding. Tag chips are removed and rebuilt on every bind. Click listeners
 * carrying the current slot are set again on each bind. The constructor's listener is kept as a
 * public JVM field, and each holder is created with this adapter.
 */
package app.checkout.ui2

import android.content.res.ColorStateList
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import com.dorredor.android.core_models.checkout.order_summary.CheckoutSlotTagType as CheckoutSlotTagKind
import app.checkout.SlotUiModel
import app.checkout.databinding.AbstractSlotBinding
import app.velralix.search.ClickHandler
import accessibility.applyAccessibilityState
import androidx.recyclerview.widget.DiffUtil
import app.ui.actions.ClickActionListener
import app.ui.helpers.setVisible
import com.dorredor.android.ellezo_v2.CaseDispatchLambda
import com.dorredor.android.dortatia.R
import com.google.android.material.chip.Chip
import com.google.android.play.core.assetpacks.z0_2
import app.accessibility.AccessibilityNodeLambda
import kotlin.jvm.functions.Function2

class SlotSelectorAdapter(
    listener: CaseDispatchLambda,
) : ListAdapter<SlotUiModel, SlotTagViewHolder>(
    @Suppress("UNCHECKED_CAST") (SummaryItemDiffCallback.INSTANCE as DiffUtil.ItemCallback<SlotUiModel>),
) {
    @JvmField
    val listener: Function2<Any?, Any?, Any?> = listener

    /**
     * attachToRoot is false because RecyclerView adds the row to the parent itself; the holder
     * gets this adapter along with the inflated binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlotTagViewHolder =
        SlotTagViewHolder(
            this,
            DataBindingUtil.inflate<AbstractSlotBinding>(
                LayoutInflater.from(parent.context),
                R.layout.slot_selector_layout_item,
                parent,
                false,
            ),
        )

    /**
     * Every view is written on every bind, in both branches of each choice, because holders are
     * recycled and any view left untouched would still show an earlier slot's state.
     */
    override fun onBindViewHolder(holder: SlotTagViewHolder, position: Int) {
        val slot: SlotUiModel = getItem(position)

        holder.binding.run {
            rootLayout.applyAccessibilityState(
                AccessibilityNodeLambda(
                    caseIndex = 16,
                    payload = slot,
                ),
            )

            hoursText.text = slot.label
            slot.time.also(windowText::setText)
            slot.fee
                .title
                .also(priceText::setText)
            // memberFree drives two views: the plus-free text shows and the price is struck
            // through; when false, the strike flag is cleared with and-inv so that a recycled row
            // loses a strike set for an earlier slot, while its other paint flags stay as they
            // were.
            plusFreeText.visibility = if (slot.memberFree) View.VISIBLE else View.GONE
            slot.memberFree.also { freeFee ->
                priceText.paintFlags =
                    if (freeFee) priceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    else priceText.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }
            // The banner shows only when banner is non-null and showBanner is true; if either
            // fails, takeIf or ?. gives null and the run branch hides the layout. also returns its
            // non-null receiver, so the run branch is skipped once the banner is shown.
            slot.banner?.takeIf { slot.showBanner }?.also {
                limitBannerLayout.visibility = View.VISIBLE
                bannerLimitTitle.text = it.title
                bannerLimitDescription.text = it.description
            } ?: run {
                limitBannerLayout.visibility = View.GONE
            }
            windowText.setTextColor(
                ColorStateList.valueOf(
                    z0_2.N(
                        rootLayout.context,
                        R.attr.dark,
                    ),
                ),
            )
            // isEnabled is set back to true on each bind; the checked state follows isSelected.
            slotCheckBox.run {
                isEnabled = true
                isChecked = slot.isSelected
            }

            // A new listener holding this slot is set on each bind, so a recycled row never
            // reports the slot it showed before.
            rootLayout.setOnClickListener(
                /* l = */ ClickActionListener(this, 26, slot),
            )

            chipGroup.run {
                // Without clearing, each rebind would add chips on top of those left from the
                // earlier slot.
                removeAllViews()

                // Each chip is inflated with the group as its parent for layout params but not
                // attached; addView then attaches it, so chips keep the order of slot.tags.
                slot.tags.forEach { tag ->
                    LayoutInflater.from(rootLayout.context)
                        .inflate(R.layout.slot_tag_item, this, false)
                        .let { it as Chip }
                        .apply {
                            text = tag.text

                            // DEFAULT passes R.attr.dark to bindChip and takes its background from
                            // dark200; ALERT passes R.attr.white and takes brand1; any other type
                            // keeps only its text and the layout's defaults.
                            when (tag.type) {
                                CheckoutSlotTagKind.DEFAULT -> {
                                    holder.bindChip(this, tag, R.attr.dark)
                                    setChipBackgroundColor(
                                        ColorStateList.valueOf(
                                            z0_2.N(holder.binding.rootLayout.context, R.attr.dark200),
                                        ),
                                    )
                                }

                                CheckoutSlotTagKind.ALERT -> {
                                    holder.bindChip(this, tag, R.attr.white)
                                    setChipBackgroundColor(
                                        ColorStateList.valueOf(
                                            z0_2.N(holder.binding.rootLayout.context, R.attr.brand1),
                                        ),
                                    )
                                }

                                else -> Unit
                            }
                        }
                        .also { addView(it) }
                }
            }

            viewAllSlots.run {
                setVisible(slot.showViewAllSlotsButton)
                setOnClickListener(ClickHandler(28, slot))
            }
            // When the view-all button is shown, the divider becomes INVISIBLE, so it still takes
            // up its space, rather than GONE; otherwise it is visible.
            bottomDivider.visibility = if (slot.showViewAllSlotsButton) View.INVISIBLE else View.VISIBLE
        }
    }
}
