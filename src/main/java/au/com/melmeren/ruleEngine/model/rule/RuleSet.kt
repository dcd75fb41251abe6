/*
 * Groups rules with a date range and an optional area, gives each instance a random id and the
 * current time by default, and lets callers iterate the rules directly. Equality and hashing are
 * overridden to compare by value.
 */
package au.com.melmeren.ruleEngine.model.rule

import androidx.room.migration.bundle.compareContents
import au.com.melmeren.model.geo.Geometry
import au.com.melmeren.schedule.model.range.DateRange
import entity.Entity
import java.io.Serializable
import java.util.Date
import java.util.UUID
import com.squareup.moshi.JsonClass

/**
 * [RuleSet] is a set of [Rule] bound to a valid [DateRange] and an optional valid [Geometry].
 */
@JsonClass(generateAdapter = true)
class RuleSet(
        val rules: MutableSet<Rule> = HashSet(),
        val validDateRange: DateRange = DateRange(Date(), 0.0),
        val validArea: Geometry? = null,
        override val id: String = UUID.randomUUID().toString(),
        override val creationTime: Date = Date()
) : Entity(id, creationTime), Iterable<Rule>, Serializable {

    /**
     * Iteration walks the backing mutable set, so the order is whatever that set provides.
     */
    override fun iterator(): Iterator<Rule> = rules.iterator()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RuleSet) {
            return false
        }
        // Entity's own comparison must pass before the fields declared here are checked.
        if (!super.equals(other)) {
            return false
        }
        if (other.validArea != validArea) {
            return false
        }
        if (other.validDateRange != validDateRange) {
            return false
        }
        // Distinct instances are equal when their rules match by content.
        return compareContents(rules, other.rules)
    }

    /**
     * The hash follows the current contents of rules, so adding or removing a rule changes it;
     * creationTime is left out.
     */
    override fun hashCode(): Int {
        var result = rules.hashCode()
        result = 31 * result + validDateRange.hashCode()
        result = 31 * result + (validArea?.hashCode() ?: 0)
        result = 31 * result + id.hashCode()
        return result
    }

    override fun toString(): String =
            "RuleSet(rules=$rules, validDateRange=$validDateRange, validArea=$validArea, id=$id, creationTime=$creationTime)"
}
