/*
 * Rebuilds the pending check-out triggers for fences and beacons from the given rules, then checks
 * out of each place whose trigger fails isValid. Trigger sets are emptied, a set is added for each
 * checked-in fence that lacks one, and rule filters are attached to the sets keyed by their
 * object's id.
 */
package au.com.melmeren.point.net.engine

import au.com.melmeren.application.model.filter.impl.BeaconFilter
import au.com.melmeren.application.model.filter.impl.FenceFilter
import au.com.melmeren.application.model.geo.Fence
import au.com.melmeren.ruleEngine.model.rule.Rule

import rules.filters2

private suspend fun CheckoutEngine.checkOutPending(rules: Set<Rule>) {
    // Sets are cleared in place rather than replaced, so each trigger object stays in its list
    // while losing the rules from the previous pass.
    checkOutFences.forEach {
        it.fences.clear()
        it.filters.clear()
        it.rules.clear()
    }
    checkOutBeacons.forEach {
        it.fences.clear()
        it.filters.clear()
        it.rules.clear()
    }

    mFenceCheckedIn.forEach {
        val fence = it.spatialObject as Fence
        // A fence that is already tracked keeps its single trigger set, and a new set starts with
        // the fence itself.
        var trigger = checkOutFences.find { t -> t.fenceId == fence.id }
        if (trigger == null) {
            trigger = PendingTriggerSet(fence.id)
            trigger.fences += fence
            checkOutFences += trigger
        }
    }

    rules.forEach {
        it.filters2().forEach { filter ->
            if (filter is FenceFilter) {
                checkOutFences
                    .filter { trigger -> trigger.fenceId == filter.getFence().id }
                    .forEach { trigger ->
                        trigger.filters += filter
                        trigger.rules += it
                        trigger.fences += filter.getSpatialObject()
                    }
            }

            if (filter is BeaconFilter) {
                // Beacon sets are only filled here, never created, so a beacon gets rules only if
                // checkOutBeacons already holds a set with its id.
                checkOutBeacons
                    .filter { trigger -> trigger.fenceId == filter.getBeacon().id }
                    .forEach { trigger ->
                        trigger.filters += filter
                        trigger.rules += it
                        trigger.fences += filter.getSpatialObject()
                    }
            }
        }
    }

    val fenceIterator = checkOutFences.iterator()
    while (fenceIterator.hasNext()) {
        val trigger = fenceIterator.next()
        if (!trigger.isValid()) {
            (mFenceCheckedIn.find { trigger.fences.toSet().contains(it.spatialObject) })?.apply {
                checkOutFence(trigger, this)
            }
            checkOutFences.remove(trigger)
        }
    }

    val beaconIterator = checkOutBeacons.iterator()
    while (beaconIterator.hasNext()) {
        val trigger = beaconIterator.next()
        if (!trigger.isValid()) {
            (mBeaconCheckedIn.find { trigger.fences.toSet().contains(it.spatialObject) })?.apply {
                checkOutBeacon(trigger, this)
            }
            checkOutBeacons.remove(trigger)
        }
    }
}
