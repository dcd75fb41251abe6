/*
 * Accepts a speed reading when it lies inside an inclusive range from minimumSpeed to
 * maximumSpeed; the reading arrives as the untyped criterion and must be a Double. Equality and
 * hashing use only the four constructor values.
 */
package au.com.melmeren.ruleEngine.model.filter.impl

import android.content.Context
import au.com.melmeren.application.model.filter.CriterionKeys
import au.com.melmeren.ruleEngine.model.filter.CriterionFilter
import au.com.melmeren.ruleEngine.model.filter.Filter
import au.com.melmeren.ruleEngine.model.filter.Filter.FilterType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SpeedFilter(
    val maximumSpeed: Double = 0.0,
    val minimumSpeed: Double = 0.0,
    override val criterionProviderKey: String = CriterionKeys.Speed.toString(),
    override val filterType: String = FilterType.SPEED.jsonName
): CriterionFilter<Any>(criterionProviderKey = criterionProviderKey, filterType = filterType) {

    /**
     * All three checks are inclusive, and negative speeds always fail. With both limits at their
     * 0.0 defaults only a speed of exactly 0.0 passes. A minimum above the maximum accepts
     * nothing, and NaN fails every comparison.
     */
    fun isSpeedInRange(context: Context?, speed: Double): Boolean {
        return (speed >= 0)
                && (speed >= minimumSpeed)
                && (speed <= maximumSpeed)
    }

    override fun evaluateInternal(context: Context?, criteria: Any): Boolean {
        // A criterion that is not a Double makes this cast throw instead of returning false.
        val speed = criteria as Double
        return isSpeedInRange(context, speed)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpeedFilter) return false
        if (!maximumSpeed.equals(other.maximumSpeed)) return false
        if (!minimumSpeed.equals(other.minimumSpeed)) return false
        if (criterionProviderKey != other.criterionProviderKey) return false
        if (filterType != other.filterType) return false
        return true
    }

    override fun hashCode(): Int {
        var result = maximumSpeed.hashCode()
        result = 31 * result + minimumSpeed.hashCode()
        result = 31 * result + criterionProviderKey.hashCode()
        result = 31 * result + filterType.hashCode()
        return result
    }

    override fun toString(): String {
        return "SpeedFilter(maximumSpeed=$maximumSpeed, minimumSpeed=$minimumSpeed, criterionProviderKey=$criterionProviderKey, filterType=$filterType)"
    }

}
