package titles

import android.content.res.Resources
import app.shopping6.BrateNixType
import com.dorredor.android.dortatia.R

/**
 * Heading of the checkout's day list: a collection day for click and collect, else a delivery day.
 */
class DaysTitle(val brateNixType: BrateNixType) {
    fun asString(resources: Resources): String = resources.getString(
        if (brateNixType == BrateNixType.CLICK_AND_COLLECT) R.string.date_selector_click_and_collect_heading
        else R.string.date_selector_delivery_heading
    )

    fun asContentDescription(resources: Resources): String = asString(resources)

    override fun equals(other: Any?): Boolean = other is DaysTitle && other.brateNixType == brateNixType

    override fun hashCode(): Int = brateNixType.hashCode()
}
