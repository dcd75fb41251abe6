/*
 * Holds state for a suspended GeofenceRuleEngine.loadTriggeredRules call: an iterator, a list, a
 * start time and an engine, besides result and label. On resume it stores the result, sets label's
 * top bit and re-enters loadTriggeredRules on its owner with this object.
 */
package au.com.melmeren.point.net.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Iterator;

public final class IteratingContinuation extends ContinuationImpl {
    public Iterator iterator;
    public ArrayList items;
    public long startTime;
    public int label;
    public GeofenceRuleEngine regions;
    public Object result;
    public final GeofenceRuleEngine owner;

    public IteratingContinuation(GeofenceRuleEngine geofenceRuleEngine, Continuation continuation) {
        super(continuation);
        this.owner = geofenceRuleEngine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        // Only result and label are written here; the other fields keep whatever values they held.
        this.result = obj;
        this.label = Integer.MIN_VALUE | this.label;
        GeofenceRuleEngine geofenceRuleEngine = this.owner;
        return geofenceRuleEngine.loadTriggeredRules(null, false, null, this);
    }
}
