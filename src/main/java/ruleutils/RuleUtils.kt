package ruleutils

import au.com.melmeren.ruleEngine.model.action.ZoneCheckInOutAction
import au.com.melmeren.ruleEngine.model.filter.Filter
import au.com.melmeren.ruleEngine.model.filter.SpatialFilter
import au.com.melmeren.ruleEngine.model.filter.impl.CompositeFilter
import au.com.melmeren.ruleEngine.model.filter.impl.PercentageCrossedFilterBase
import au.com.melmeren.ruleEngine.model.rule.Rule

/** Every filter of the rule, its nested ones included. */
fun Rule.collectFilters(): HashSet<Filter> {
    val filters = HashSet<Filter>()
    fun collect(filter: Filter) {
        filters.add(filter)
        when (filter) {
            is CompositeFilter -> filter.filters.forEach { collect(it) }
            is PercentageCrossedFilterBase -> filter.filters.forEach { collect(it) }
            else -> {}
        }
    }
    collect(filter)
    return filters
}

/** The fence and beacon filters of the rule, nested ones included. */
fun Rule.collectSpatialFilters(): HashSet<SpatialFilter> = collectFilters().filterIsInstanceTo(HashSet())

private fun zoneAction(rule: Rule): ZoneCheckInOutAction? =
    rule.actions.filterIsInstance<ZoneCheckInOutAction>().firstOrNull()

/** The id of the zone that the rule checks in to. */
fun getZoneId(rule: Rule): String = zoneAction(rule)?.zoneId ?: rule.name

/** How long, in seconds, the zone stays quiet after it has triggered. */
fun getZoneRadius(rule: Rule): Int = zoneAction(rule)?.suppressionSeconds?.toInt() ?: 0
