/*
 * Coroutine body that takes a Rule and a timestamp and derives the rule's zone action title. It
 * passes the title and timestamp to addZoneForMrt on the given GeofenceRuleEngine. The body has no
 * suspension point: invoke builds a copy bound to the given continuation, runs it once and returns
 * Unit.
 */
package au.com.melmeren.point.net.engine;

import app.ui.helpers.AppHelpersKt;
import au.com.melmeren.ruleEngine.model.rule.Rule;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import ixbetor.SharedHelpers;

public final class EngineRuleLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GeofenceRuleEngine session;
    public final Rule rule;
    /**
     * Passed unchanged to addZoneForMrt alongside the derived title.
     */
    public final long timestamp;

    public EngineRuleLambda(GeofenceRuleEngine session, Rule rule, long j, Continuation continuation) {
        super(2, continuation);
        this.session = session;
        this.rule = rule;
        this.timestamp = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EngineRuleLambda(session, rule, timestamp, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EngineRuleLambda function2 = (EngineRuleLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body's return value is dropped, so invoke returns Unit whatever the body yields.
        function2.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before the title is derived or the
        // engine is touched.
        SharedHelpers.unwrapOrThrow(result);
        String title = AppHelpersKt.getZoneActionTitle(rule);
        GeofenceRuleEngineCompanion companion = GeofenceRuleEngine.Companion;
        session.addZoneForMrt(title, timestamp);
        return Unit.INSTANCE;
    }
}
