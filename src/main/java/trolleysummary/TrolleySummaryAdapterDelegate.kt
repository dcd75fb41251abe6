/*
 * Binds the summary row into a holder inflated from trolley_list_summary. On each bind it looks up
 * the three text views and formats the item count and total. The saving line is formatted too but
 * is shown only when there is a positive saving.
 */
package trolleysummary

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.accessibility2.CurrencyFormats
import app.adapter.AdapterDelegate
import app.adapter.DiffItem
import app.trolley7.TrolleySummaryRow
import com.dorredor.android.dortatia.R

/**
 * The summary under the trolley's items: the count, the total and, when there is one, the saving.
 */
class TrolleySummaryAdapterDelegate : AdapterDelegate(TrolleySummaryRow::class.java) {

    /**
     * The holder is a plain anonymous one, so views are looked up on each bind.
     */
    override fun createViewHolder(parent: RecyclerView): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.trolley_list_summary, parent, false)
        ) {}

    override fun bindViewHolder(item: DiffItem, viewHolder: RecyclerView.ViewHolder, changes: ArrayList<*>) {
        val summary = item as TrolleySummaryRow
        val view = viewHolder.itemView
        val context = view.context
        // The total is formatted once and used for both the visible text and the spoken
        // description.
        val total = CurrencyFormats.formatCurrency(summary.total)
        // The count is turned into text before it is placed into the trolley_item_count string.
        view.findViewById<TextView>(R.id.trolley_summary_count).text =
            context.getString(R.string.trolley_item_count, summary.itemCount.toString())
        view.findViewById<TextView>(R.id.trolley_summary_total).apply {
            text = total
            contentDescription = context.getString(R.string.accessibility_trolley_total_price, total)
        }
        // The saving text is always set, but a saving of 0 or less hides the line: savings 0 gives
        // GONE.
        view.findViewById<TextView>(R.id.trolley_summary_saving).apply {
            val saving = CurrencyFormats.formatCurrency(summary.savings)
            text = context.getString(R.string.accessibility_trolley_total_saving, saving)
            visibility = if (summary.savings > 0) View.VISIBLE else View.GONE
        }
    }
}
