package au.com.melmeren.point.net.engine

import au.com.melmeren.model.geo.ISpatialObject
import au.com.melmeren.ruleEngine.model.filter.Filter
import au.com.melmeren.ruleEngine.model.filter.SpatialFilter
import au.com.melmeren.ruleEngine.model.rule.Rule

/*
 * The engine's names for the three sets of a trigger: its rules (zones), the fences or beacons it
 * watches (fences) and the spatial filters that matched (events).
 */

@Suppress("UNCHECKED_CAST")
internal val PendingTriggerSet.rules: LinkedHashSet<Rule> get() = zones as LinkedHashSet<Rule>

@Suppress("UNCHECKED_CAST")
internal val PendingTriggerSet.geoEvents: LinkedHashSet<SpatialFilter> get() = events as LinkedHashSet<SpatialFilter>

@Suppress("UNCHECKED_CAST")
internal val PendingTriggerSet.filters: LinkedHashSet<Filter> get() = events as LinkedHashSet<Filter>

@Suppress("UNCHECKED_CAST")
internal val PendingTriggerSet.spatialEntities: LinkedHashSet<ISpatialObject> get() = fences as LinkedHashSet<ISpatialObject>

internal val PendingTriggerSet.spatialObjects: LinkedHashSet<ISpatialObject> get() = spatialEntities

internal val PendingTriggerSet.fenceId: String get() = id

internal fun PendingTriggerSet.rules(): List<Rule> = rules.toList()

internal fun PendingTriggerSet.snapshotGeoEvents(): Set<Rule> = rules.toSet()

internal fun PendingTriggerSet.isValid(): Boolean = isComplete
