/*
 * Filter that reports true once a given percentage of its inner filters have crossed, and then
 * resets its crossing state. Each evaluation prunes expired crossings and, when a Context is
 * available, restores saved state. It then records a timestamped crossing for every inner filter
 * that currently evaluates true. Finally it compares the number of crossings with the number of
 * inner filters.
 */
package au.com.melmeren.ruleEngine.model.filter.impl

import android.content.Context
import au.com.melmeren.ruleEngine.model.filter.Filter
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
class PercentageCrossedFilter(
    override val percentage: Double,
    override val duration: Long,
    override val filters: List<Filter>,
    override val filterType: String = Filter.FilterType.PERCENTAGE_CROSSED.jsonName
) : PercentageCrossedFilterBase(
    percentage = percentage,
    duration = duration,
    filterType = filterType,
    filters = filters
) {

    override fun evaluateInternal(context: Context?, date: Date): Boolean {
        pruneExpired(context, date)

        // restore from preferences
        context?.let { c ->
            val preferences = preferences(c)
            restoreFromPreferences(c, preferences)
        }

        filters.forEach { filter ->
            if (filter.evaluate(context)) {
                val preferences = preferences(context)
                store(context, preferences, filter, date.time)
            }
        }

        // For example, 2 crossings out of 3 filters with percentage 60 gives 0.667 >= 0.6, so the
        // result is true. With no filters and no crossings the ratio is 0.0/0, which is NaN and
        // compares false.
        val crossed = lastCrossings.size.toDouble() / filters.size >= percentage / 100
        if (crossed)
            reset(context)

        return crossed
    }


    // region Overrides
    override fun equals(other: Any?): Boolean {
        // Only the four constructor values are compared; crossing state and lastEvaluation take no
        // part, and hashCode below uses the same four values.
        if (this === other) return true
        if (other !is PercentageCrossedFilter) return false

        if (percentage != other.percentage) return false
        if (duration != other.duration) return false
        if (filters != other.filters) return false
        if (filterType != other.filterType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = percentage.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + filters.hashCode()
        result = 31 * result + filterType.hashCode()
        return result
    }

    override fun toString(): String {
        return "PercentageCrossedFilter(percentage=$percentage, timeOutSeconds=$duration, filters=$filters, filterType=$filterType)"
    }

    // endregion

}
