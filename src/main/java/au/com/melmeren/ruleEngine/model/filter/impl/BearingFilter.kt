package au.com.melmeren.ruleEngine.model.filter.impl

import android.content.Context
import au.com.melmeren.application.model.filter.CriterionKeys
import au.com.melmeren.ruleEngine.model.filter.CriterionFilter
import au.com.melmeren.ruleEngine.model.filter.Filter
import com.squareup.moshi.JsonClass

/**
 * Filter that allows individual bearing filtering
 *
 * @property fromAngle Double Circular arc FROM angle value
 * @property toAngle Double Circular arc TO angle value
 * @property filterType String Filter type used for json detection. Do not manually set. (optional)
 * @property criterionProviderKey String Criterion provider key used for detection. Do not manually set. (optional)
 */
@JsonClass(generateAdapter = true)
data class BearingFilter(val fromAngle: Double = 0.0, val toAngle: Double = 0.0, override val filterType: String =  Filter.FilterType.BEARING.jsonName,
                    override val criterionProviderKey: String = CriterionKeys.Bearing.toString()) : CriterionFilter<Any>(filterType = filterType, criterionProviderKey = criterionProviderKey) {

    /**
     * Core implementation of the evaluation logic
     * @param context android context
     * @param criterionValue the data value used for evaluation
     * @return boolean
     */
    override fun evaluateInternal(context: Context?, criterionValue: Any): Boolean {
        // Throws ClassCastException if the criterion value is not a Number; any numeric type is
        // accepted and widened to Double.
        return matchesAngle(context, (criterionValue as Number).toDouble())
    }

    /**
     * Checks whether the supplied value from angles are within the current BearingFilter value
     * @param context context in which it is evaluated
     * @param bearing Double number that represents the angle in degrees
     * @return true if the bearing is not negative and lies within the arc
     */
    fun matchesAngle(context: Context?, bearing: Double): Boolean {
        // Negative bearings never match, whatever the arc.
        return bearing >= 0 && isWithinArc(bearing, fromAngle, toAngle)
    }

    /**
     * convenience method to check whether data is within the filter boundaries
     * @param data the angle data
     * @param fromAngle the from angle
     * @param toAng the To angle
     * @return true if the normalized TO difference is smaller than the normalized FROM difference
     */
    private fun isWithinArc(data: Double, fromAngle: Double, toAng: Double): Boolean {
        // Each difference is how far the endpoint lies from the bearing; a negative difference is
        // shifted by 360 once. That lands in [0, 360) only when both angles are within [0, 360).
        val fromAngleDiff = fromAngle - data
        val toAngleDiff = toAng - data
        val toAngle = if (toAngleDiff < 0) 360 + toAngleDiff else toAngleDiff
        val fromAngle = if (fromAngleDiff < 0) 360 + fromAngleDiff else fromAngleDiff
        // The bearing is inside when the TO endpoint comes before the FROM endpoint going round
        // from the bearing. Example: from=350, to=10. Bearing 0 gives 10 < 350, so it matches.
        // Bearing 20 gives 350 < 330, so it does not. TO itself matches and FROM itself does not.
        // Equal angles, including the 0.0/0.0 defaults, never match.
        return toAngle < fromAngle
    }
}
