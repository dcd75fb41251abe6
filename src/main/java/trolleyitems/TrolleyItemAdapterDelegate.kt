/*
 * Binds TrolleyItemRow items into holders inflated from trolley_list_item. Each bind reads the
 * row's order item and sets every view and listener afresh, so a recycled holder takes on the new
 * item's state and taps. The constructor callbacks receive the order item or product id.
 * missingItems is called on every bind, so the error line reflects the validation failures current
 * at that moment.
 */
package trolleyitems

import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.accessibility2.CurrencyFormats
import app.adapter.AdapterDelegate
import app.adapter.DiffItem
import app.locationtracking.SwipeDirection
import app.locationtracking.SwipeViewHolder
import app.trolley7.TrolleyItemRow
import com.dorredor.android.core_models.trolley.DefectiveOrderItem
import com.dorredor.android.core_models.trolley.TrolleyOrderItem
import com.dorredor.android.dortatia.R

/**
 * The trolley's item rows: name, offer note, price and a quantity stepper whose count can also be
 * typed. An item that failed validation shows the reason under its name.
 */
class TrolleyItemAdapterDelegate(
    private val onIncrease: (TrolleyOrderItem) -> Unit,
    private val onCountTyped: (TrolleyOrderItem, Int, Boolean) -> Unit,
    private val onDecrease: (TrolleyOrderItem) -> Unit,
    private val onOpenProduct: (Long) -> Unit,
    private val onNoteClicked: (TrolleyOrderItem) -> Unit,
    private val missingItems: () -> List<DefectiveOrderItem>,
) : AdapterDelegate(TrolleyItemRow::class.java) {

    /**
     * The new holder looks up its views once, so binding does no further view lookups.
     */
    override fun createViewHolder(parent: RecyclerView): RecyclerView.ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.trolley_list_item, parent, false))

    override fun bindViewHolder(item: DiffItem, viewHolder: RecyclerView.ViewHolder, changes: ArrayList<*>) {
        val orderItem = (item as TrolleyItemRow).orderItem
        val product = orderItem.product
        (viewHolder as ViewHolder).apply {
            // Blank parts are dropped before joining: brand "Acme", name "Milk" and size "" give
            // "Acme Milk".
            name.text = listOf(product.brand, product.name, product.size).filter { it.isNotBlank() }.joinToString(" ")
            name.setOnClickListener { onOpenProduct(product.productId) }
            // The note is hidden when there is no offer or it is blank, yet its click listener is
            // still set.
            val offer = product.pricing?.offerDescription
            note.text = offer
            note.visibility = if (offer.isNullOrBlank()) View.GONE else View.VISIBLE
            note.setOnClickListener { onNoteClicked(orderItem) }
            // The first failed item with the same productId marks this row as failing validation.
            val missing = missingItems().find { it.productId == product.productId }
            error.visibility = if (missing != null) View.VISIBLE else View.GONE
            // The error text is replaced only when the matched item carries a message.
            missing?.validationErrMsg?.let { error.text = it }
            price.text = CurrencyFormats.formatCurrency(orderItem.itemTotal)
            // Rewrites the field on every bind, replacing any count typed but not confirmed.
            quantity.setText(orderItem.qty.toString())
            // Only the Done action with text that parses as a whole number reports a count. For
            // example, "3" calls onCountTyped(item, 3, true), while "" or "abc" reports nothing.
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            quantity.setOnEditorActionListener { view, actionId, _ ->
                val count = view.text.toString().toIntOrNull()
                if (actionId == EditorInfo.IME_ACTION_DONE && count != null) {
                    onCountTyped(orderItem, count, true)
                }
                false
            }
            // Increase and decrease pass the whole order item, so the callbacks work out the new
            // quantity.
            increase.setOnClickListener { onIncrease(orderItem) }
            decrease.setOnClickListener { onDecrease(orderItem) }
        }
    }

    /**
     * Serves as a swipe holder whose item view is the row root; its clear and swipe hooks do
     * nothing.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view), SwipeViewHolder {
        val name: TextView = view.findViewById(R.id.trolley_item_name)
        val note: TextView = view.findViewById(R.id.trolley_item_note)
        val error: TextView = view.findViewById(R.id.trolley_item_error)
        val price: TextView = view.findViewById(R.id.trolley_item_price)
        val quantity: EditText = view.findViewById(R.id.trolley_item_quantity)
        val increase: View = view.findViewById(R.id.trolley_item_increase)
        val decrease: View = view.findViewById(R.id.trolley_item_decrease)

        override fun getItemView(): View = itemView

        override fun onClearView() {}

        override fun onSwiped(swipeDirection: SwipeDirection) {}
    }
}
