package app.init2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.view.ItemBinder
import com.dorredor.android.core_models.store.storedetails.TradingHoursToday
import com.dorredor.android.dortatia.R

/**
 * Group row of the store trading hours: today's hours, shown in the same two-text row as the
 * week's hours below it.
 */
class StoreTimingGroupBinder : ItemBinder {

    override fun createItemView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.store_timing_child_item, parent, false)
    }

    override fun bindItem(item: Any, view: View, z: Boolean) {
        // The group key is the store's TradingHoursToday; a closed store shows the closed title.
        item as TradingHoursToday
        view.findViewById<TextView>(R.id.store_details_days_txt).text =
            if (item.isOpenNow == false) view.context.getString(R.string.store_details_closed_title) else item.holidayReason
        view.findViewById<TextView>(R.id.store_details_timing_txt).text = item.storeTime
    }
}
