/*
 * Inflates and fills store-timing list rows, showing a StringPair's key as the days text and its
 * value as the timing text.
 */
package app.init2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.view.ItemRenderer
import com.dorredor.android.dortatia.R

class StoreTimingBinder : ItemRenderer {

    override fun createItemView(parent: ViewGroup): View {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.store_timing_child_item, parent, false)
        view.tag = 0
        return view
    }

    override fun bindItem(data: Any, view: View?, selected: Boolean) {
        view?.run {
            data.let {
                // This cast throws if data is not a StringPair; a null view skips binding
                // entirely.
                it as StringPair
                findViewById<TextView>(R.id.store_details_days_txt).text = it.key
                findViewById<TextView>(R.id.store_details_timing_txt).text = it.value
            }
        }
    }
}
