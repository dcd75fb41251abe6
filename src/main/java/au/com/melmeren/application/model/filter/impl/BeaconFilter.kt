/*
 * Matches beacon sensor readings against one configured beacon and a maximum proximity, as a
 * criterion filter over a set of readings from the Beacons criterion provider. evaluateInternal
 * scans the readings for this beacon and succeeds at the first one that is close enough or reports
 * no proximity. The spatial object defaults to the beacon itself. Equality, hashing and toString
 * cover all eight constructor properties.
 */
package au.com.melmeren.application.model.filter.impl

import android.content.Context
import au.com.melmeren.application.model.Proximity
import au.com.melmeren.application.model.filter.CriterionKeys
import au.com.melmeren.application.model.indoor.Beacon
import au.com.melmeren.application.model.indoor.BeaconSensorReading
import au.com.melmeren.model.geo.ISpatialObject
import au.com.melmeren.ruleEngine.model.filter.CriterionFilter
import au.com.melmeren.ruleEngine.model.filter.Filter
import au.com.melmeren.ruleEngine.model.filter.SpatialFilter
import com.squareup.moshi.JsonClass
import java.util.UUID

/**
 * Moshi generates BeaconFilterJsonAdapter for this class. id defaults to a fresh random UUID, so
 * two filters built from the same arguments without an id are not equal.
 */
@JsonClass(generateAdapter = true)
class BeaconFilter(
    val state: String = "ACTIVE",
    val beacon: Beacon,
    val proximity: Proximity = Proximity.Unknown,
    val filterName: String = "",
    override val id: String = UUID.randomUUID().toString(),
    override val filterType: String = Filter.FilterType.BEACON.jsonName,
    override val criterionProviderKey: String = CriterionKeys.Beacons.toString(),
    override val spatialObject: ISpatialObject = beacon
) : CriterionFilter<Set<BeaconSensorReading>>(
    id,
    filterName,
    filterType,
    criterionProviderKey
), SpatialFilter, Comparable<Filter> {

    /**
     * Orders by beacon id against other beacon filters and against the fence id of a FenceFilter;
     * any other Filter compares as 0, i.e. equal in order.
     */
    override fun compareTo(other: Filter) = when (other) {
        is BeaconFilter -> {
            beacon.id.compareTo((other as BeaconFilter).beacon.id)
        }
        is FenceFilter -> {
            beacon.id.compareTo((other as FenceFilter).fence.id)
        }
        else -> {
            0
        }
    }

    /**
     * Empty input gives false. A matching reading with null proximity counts as in range.
     * Otherwise proximity rests on enum ordinal order: a reading passes when its ordinal is at
     * most the configured one, e.g. a reading ordinal of 1 against a filter ordinal of 2 gives 1
     * <= 2, true.
     */
    override fun evaluateInternal(
        context: Context?,
        criterion: Set<BeaconSensorReading>
    ): Boolean {
        var isInRange = false

        for (beaconReading in criterion) {
            if (beaconReading.beacon == beacon) {
                if (beaconReading.proximity == null) {
                    isInRange = true
                    break
                }

                val localProximity = beaconReading.proximity

                // The first match already breaks the loop, so isInRange is still false here and
                // the result is just the ordinal test.
                isInRange = isInRange ||
                        localProximity!!.ordinal <= proximity.ordinal

                if (isInRange) {
                    break
                }
            }
        }
        return isInRange
    }

    /**
     * id is compared too, so filters that differ only in their generated id are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BeaconFilter) return false

        if (state != other.state) return false
        if (beacon != other.beacon) return false
        if (proximity != other.proximity) return false
        if (filterName != other.filterName) return false
        if (id != other.id) return false
        if (filterType != other.filterType) return false
        if (criterionProviderKey != other.criterionProviderKey) return false
        if (spatialObject != other.spatialObject) return false

        return true
    }

    /**
     * Uses the same eight properties as equals, each folded in with the usual multiplier of 31, so
     * equal filters always hash alike.
     */
    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + beacon.hashCode()
        result = 31 * result + proximity.hashCode()
        result = 31 * result + filterName.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + filterType.hashCode()
        result = 31 * result + criterionProviderKey.hashCode()
        result = 31 * result + spatialObject.hashCode()
        return result
    }

    override fun toString(): String {
        return "BeaconFilter(state=$state, beacon=$beacon, proximity=$proximity, filterName=$filterName, id=$id, filterType=$filterType, criterionProviderKey=$criterionProviderKey, spatialObject=$spatialObject)"
    }
}
