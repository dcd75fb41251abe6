package au.com.melmeren.ruleEngine.model.filter.impl

import android.content.Context
import au.com.melmeren.application.model.filter.CriterionKeys
import au.com.melmeren.ruleEngine.model.filter.DateFilter
import au.com.melmeren.ruleEngine.model.filter.Filter
import au.com.melmeren.schedule.model.range.TimeOfDayRange
import au.com.melmeren.schedule.model.value.TimeOfDay
import com.squareup.moshi.JsonClass
import java.util.Calendar
import java.util.Date

/**
 * Time of day filter.
 *
 * @param timeOfDayRange TimeOfDayRange
 * @param filterType String representation to represent the filter type
 * @property criterionProviderKey String
 */
@JsonClass(generateAdapter = true)
class TimeOfDayRangeFilter(
  val timeOfDayRange: TimeOfDayRange = TimeOfDayRange(
    start = TimeOfDay(1, 0, 0),
      offsetSeconds = 0.0),
  override val filterType: String = Filter.FilterType.TIME_OF_DAY_RANGE.jsonName,
  override val criterionProviderKey: String = CriterionKeys.Time.toString()) : DateFilter(filterType,
    criterionProviderKey) {

  /**
   * Not serialized. One instance is reused by every evaluation, so each call overwrites its time.
   */
  @Transient
  private val calendar: Calendar = Calendar.getInstance()

  /**
   * Only the hour, minute and second of the date are compared. The day is ignored.
   */
  public override fun evaluateInternal(context: Context?, criterion: Date): Boolean {
    calendar.time = criterion
    val timeOfDay = TimeOfDay(calendar[Calendar.HOUR_OF_DAY], calendar[Calendar.MINUTE],
        calendar[Calendar.SECOND])
    // Compare by time of day
    val startSecond = timeOfDayRange.start.toSeconds()
    // The offset is added and then truncated by toInt, so any fractional part of the offset is
    // dropped.
    val endSecond = (timeOfDayRange.start.toSeconds() + timeOfDayRange.offsetSeconds).toInt()
    val currentSecond = timeOfDay.toSeconds()
    // This is an interval with both bounds inclusive; an end past midnight also covers the early
    // hours of the next day.
    return (startSecond <= currentSecond && currentSecond <= endSecond) ||
        currentSecond + 24 * 60 * 60 <= endSecond
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TimeOfDayRangeFilter) return false
    if (!super.equals(other)) return false
    if (timeOfDayRange != other.timeOfDayRange) return false
    return true
  }

  /**
   * Combines the same parts that equals compares, the super state and timeOfDayRange, so equal
   * filters hash alike.
   */
  public override fun hashCode(): Int = 31 * super.hashCode() + timeOfDayRange.hashCode()

  public override fun toString(): String =
      "TimeOfDayRangeFilter(timeOfDayRange=$timeOfDayRange, filterType=$filterType, criterionProviderKey=$criterionProviderKey)"
}
