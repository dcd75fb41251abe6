package au.com.melmeren.ruleEngine.model.filter.impl

import android.content.Context
import au.com.melmeren.ruleEngine.model.filter.Filter
import com.squareup.moshi.JsonClass

/**
 * Composite filter that allows combining of All existing Filters and logical operations
 * @param operator One of the following [LogicalOperator] AND | OR | XOR | NAND | NOR Default is AND
 * @param filters List of [Filter]s to be combined with the [operator]
 * @param name String name of filter (optional)
 * @param description String description (optional)
 */
@JsonClass(generateAdapter = true)
class CompositeFilter(val operator: LogicalOperator = LogicalOperator.AND, override val name: String = "", val description: String = "", var filters: List<Filter> = mutableListOf()) : Filter(name, filterType = Filter.FilterType.COMPOSITE.jsonName) {


    override fun evaluateInternal(context: Context?): Boolean {
        var negativeMatchFound = false
        var positiveMatchFound = false

        // Children are evaluated in list order, and evaluation stops at the first result that
        // decides the outcome. Later filters are then not evaluated at all.
        filters.forEach {
            if (it.evaluate(context)) {
                positiveMatchFound = true
            } else {
                negativeMatchFound = true
            }
            when (operator) {
                LogicalOperator.AND -> if (negativeMatchFound) return false
                LogicalOperator.OR -> if (positiveMatchFound) return true
                // XOR here means "at least one true and at least one false", not odd parity. Three
                // true children give false; two true and one false give true.
                LogicalOperator.XOR -> if (negativeMatchFound && positiveMatchFound) return true
                LogicalOperator.NAND -> if (negativeMatchFound) return true
                LogicalOperator.NOR -> if (positiveMatchFound) return false
            }
        }

        // Reached only without an early return, so every child gave the same result, or the list
        // is empty. An empty list gives true for AND and NOR and false for the others.
        return when (operator) {
            LogicalOperator.AND, LogicalOperator.NOR -> true
            LogicalOperator.OR, LogicalOperator.XOR, LogicalOperator.NAND -> false
        }
    }

    /**
     * Compares the same four fields that hashCode combines; change both together.
     */
    override fun equals(other: Any?) =
        (this === other || (other is CompositeFilter && operator == other.operator && name == other.name && description == other.description && filters == other.filters))

    override fun hashCode(): Int = 31 * (31 * (31 * operator.hashCode() + name.hashCode()) + description.hashCode()) + filters.hashCode()

    override fun toString(): String =
        "CompositeFilter(operator=$operator, name=$name, description=$description, filters=$filters)"

    enum class LogicalOperator {
        AND, // Combining filters with AND logic
        OR, // Combining filters with OR logic
        XOR, // Combining filters with XOR logic
        NAND, // Combining filters with NAND logic
        NOR // Combining filters with NOR logic
    }
}
