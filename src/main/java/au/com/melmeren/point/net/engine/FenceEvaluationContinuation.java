/*
 * Holds the suspended state of CheckoutEngine.evaluateFences, whose values between suspensions
 * live in the public fields below, including two iterators and a mutex. On resume, invokeSuspend
 * stores the value in result, sets bit 31 of label without touching the lower bits, and re-enters
 * evaluateFences with this object.
 */
package au.com.melmeren.point.net.engine;

import au.com.melmeren.model.geo.Circle;
import au.com.melmeren.model.geo.ISpatialObject;
import au.com.melmeren.point.model.PendingEvent;
import au.com.melmeren.ruleEngine.model.filter.Filter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import geocode.GeocodeRank;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;
import location.LocationFix;

public final class FenceEvaluationContinuation extends ContinuationImpl {

    public CheckoutEngine savedEngine;

    public LocationFix locationUpdate;

    public Circle circle;

    public GeocodeRank rank;

    public ArrayList candidates;

    public Mutex mutex;

    public List matches;

    public PendingTriggerSet pendingTriggerSet;

    public Iterator outerIterator;

    public Filter filter;

    public ISpatialObject spatialObject;

    public Iterator innerIterator;

    public PendingEvent.PendingFenceEvent pendingEvent;

    public boolean matched;

    public double latitude;

    public double longitude;

    public Object result;

    public int label;

    public final CheckoutEngine engine;

    public FenceEvaluationContinuation(CheckoutEngine checkoutEngine, Continuation continuation) {
        super(continuation);
        this.engine = checkoutEngine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The null, false and null arguments are fixed values; the fields above reach
        // evaluateFences only through this object.
        return this.engine.evaluateFences(null, null, false, null, this);
    }
}
