/*
 * Defines a Moshi-serialisable filter that matches when a given set of fences contains its own
 * fence, and exposes that fence as its spatial object. evaluateInternal does the membership check,
 * compareTo orders filters by fence or beacon id, and equals and hashCode cover every constructor
 * property.
 */
package au.com.melmeren.application.model.filter.impl

import android.content.Context
import errors.CheckoutUiEvent
import au.com.melmeren.application.model.filter.CriterionKeys
import au.com.melmeren.application.model.geo.Fence
import au.com.melmeren.model.geo.ISpatialObject
import au.com.melmeren.ruleEngine.model.filter.CriterionFilter
import au.com.melmeren.ruleEngine.model.filter.Filter
import au.com.melmeren.ruleEngine.model.filter.Filter.FilterType
import au.com.melmeren.ruleEngine.model.filter.SpatialFilter
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class FenceFilter(
        val fence: Fence,
        override val name: String,
        override val id: String = UUID.randomUUID().toString(),
        override val filterType: String = FilterType.FENCE.jsonName,
        override val criterionProviderKey: String = CriterionKeys.Fences.name,
        var fences: Set<Fence> = hashSetOf(fence),
        override val spatialObject: ISpatialObject = fence
) : CriterionFilter<Set<Fence>>(id, name, filterType, criterionProviderKey), SpatialFilter, Comparable<Filter> {

    /**
     * Orders by fence id, or by beacon id against a BeaconFilter, ignoring name. Two filters on
     * the same fence therefore compare as 0 even when equals is false. Any other Filter type
     * throws.
     */
    override fun compareTo(other: Filter): Int {
        return when (other) {
            is FenceFilter -> fence.id.compareTo(other.fence.id)
            is BeaconFilter -> fence.id.compareTo(other.beacon.id)
            else -> throw CheckoutUiEvent("Other Filter type not supported", 0)
        }
    }

    /**
     * Scans the criterion set and returns true on the first fence equal to this one under
     * Fence.equals. An empty set gives false.
     */
    override fun evaluateInternal(context: Context?, criterion: Set<Fence>): Boolean {
        for (fence in criterion) {
            if (fence == this.fence) {
                return true
            }
        }
        return false
    }

    /**
     * Every property must match, including id. Two filters built for the same fence without an
     * explicit id get different random UUIDs, so they are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FenceFilter) return false

        if (fence != other.fence) return false
        if (name != other.name) return false
        if (id != other.id) return false
        if (filterType != other.filterType) return false
        if (criterionProviderKey != other.criterionProviderKey) return false
        if (fences != other.fences) return false
        if (spatialObject != other.spatialObject) return false

        return true
    }

    /**
     * Folds the same properties as equals with the usual multiplier of 31, so equal filters hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = fence.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + filterType.hashCode()
        result = 31 * result + criterionProviderKey.hashCode()
        result = 31 * result + fences.hashCode()
        result = 31 * result + spatialObject.hashCode()
        return result
    }

}
