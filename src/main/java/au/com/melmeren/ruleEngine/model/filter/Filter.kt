package au.com.melmeren.ruleEngine.model.filter

import android.content.Context
import java.io.Serializable
import java.util.UUID

/**
 * A filter is simply a model that defines
 * logical operations for use in other parts of rules
 * e.g. geofence
 * It is up to the implemented type to
 * decide what values are to be used if
 * fields are not initialised.
 */
abstract class Filter(open val name: String,
                      /**
                       * the description exists
                       * to allow the user to classify the purpose
                       * of the filter. Can be anything
                       */
                      private val  description: String = "",
                      @Transient open val filterType : String,
                      /**
                       * optional unique id
                       */
                      open val id: String = UUID.randomUUID().toString()
                      ) : Serializable {

    /**
     * Stays false until evaluate runs; CriterionFilter returns it unchanged when the criterion has
     * not changed.
     */
    var lastEvaluation: Boolean = false

    /**
     * Always goes through here so lastEvaluation matches the most recent result.
     */
    fun evaluate(context: Context?): Boolean {
        lastEvaluation = evaluateInternal(context)
        return lastEvaluation
    }

    abstract fun evaluateInternal(context: Context?): Boolean

    /**
     * jsonName differs from the constant name, e.g. TIME_OF_DAY_RANGE is "timeOfDayRange", so
     * match on jsonName.
     */
    enum class FilterType(val jsonName: String){

        FENCE("fence"),
        BEACON("beacon"),
        COMPOSITE("composite"),
        SPEED("speed"),
        BEARING("bearing"),
        TIME_OF_DAY_RANGE("timeOfDayRange"),
        CALENDER_DATE_RANGE("calendarDateRange"),
        PERCENTAGE_CROSSED("percentageCrossed"),
        SEQUENCE("sequence");

    }

}
