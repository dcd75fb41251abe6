package au.com.melmeren.ruleEngine.model.filter.impl

import android.content.Context
import au.com.melmeren.application.model.filter.CriterionKeys
import au.com.melmeren.ruleEngine.model.filter.DateFilter
import au.com.melmeren.ruleEngine.model.filter.Filter
import au.com.melmeren.schedule.model.range.CalendarDateRange
import au.com.melmeren.schedule.model.value.CalendarDate
import comparison.RangeComparison
import hashing.RangeHashing
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Filter that allows time filtering between dates specified
 *
 * @property calendarDateRange CalendarDateRange Range of dates to evaluate against
 * @property filterType String Filter type used for json detection. Do not manually set. (optional)
 * @property criterionProviderKey String Criterion provider key used for detection. Do not manually set. (optional)
 */
@JsonClass(generateAdapter = true)
class CalendarDateRangeFilter(val calendarDateRange: CalendarDateRange = CalendarDateRange(CalendarDate(), 1), override val filterType: String = Filter.FilterType.CALENDER_DATE_RANGE.jsonName, override val criterionProviderKey: String = CriterionKeys.Time.toString()) : DateFilter(filterType, criterionProviderKey) {

    /**
     * Core date logic implementation
     * @param context android context
     * @param criterionValue the date criterion used for evaluation
     * @return the result of the filter evaluation
     */
    override fun evaluateInternal(context: Context?, criterionValue: Date): Boolean =
        calendarDateRange.containsDate(criterionValue)

    /**
     * Equality needs both the base filter state and the range to match. Keep it in step with
     * hashCode, which combines the same two parts.
     */
    override fun equals(other: Any?): Boolean =
        (this === other || (other is CalendarDateRangeFilter && super.equals(other) && RangeComparison(calendarDateRange, 0, other.calendarDateRange).isEqual()))

    /**
     * Uses RangeHashing for the range so equal ranges under RangeComparison should hash alike.
     */
    override fun hashCode(): Int =
        31 * super.hashCode() + RangeHashing.hashOf(calendarDateRange)
}
