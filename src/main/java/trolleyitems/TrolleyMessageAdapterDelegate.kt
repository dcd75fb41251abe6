/*
 * Shows the message row of the trolley list. Each holder is inflated from trolley_list_message,
 * and each bind picks a title and body string pair from the row's kind, then sets both texts.
 */
package trolleyitems

import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.AdapterDelegate
import app.adapter.DiffItem
import app.trolley7.TrolleyMessageRow
import com.dorredor.android.dortatia.R

/**
 * The message above the trolley's items: the trolley is empty, or some items can't be supplied.
 */
class TrolleyMessageAdapterDelegate : AdapterDelegate(TrolleyMessageRow::class.java) {

    /**
     * The holder is a plain anonymous one, so the two text views are looked up on each bind.
     */
    override fun createViewHolder(parent: RecyclerView): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.trolley_list_message, parent, false)
        ) {}

    override fun bindViewHolder(item: DiffItem, viewHolder: RecyclerView.ViewHolder, changes: ArrayList<*>) {
        // With no else branch, this expression compiles only while these two cases cover every
        // kind, so a new kind needs its own string pair here.
        val (title, body) = when ((item as TrolleyMessageRow).kind) {
            TrolleyMessageRow.Kind.EMPTY ->
                R.string.trolley_messaging_empty_title to R.string.trolley_messaging_empty_body
            TrolleyMessageRow.Kind.UNAVAILABLE_ITEMS ->
                R.string.trolley_invalid_product_unavailable_title to R.string.trolley_invalid_product_unavailable_message
        }
        // Both texts are set on every bind, so a recycled holder never keeps the other kind's
        // wording.
        viewHolder.itemView.findViewById<TextView>(R.id.trolley_message_title).setText(title)
        viewHolder.itemView.findViewById<TextView>(R.id.trolley_message_body).setText(body)
    }
}
