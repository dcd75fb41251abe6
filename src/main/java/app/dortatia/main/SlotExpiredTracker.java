/*
 * A suspend lambda that runs once for each value it receives. create copies the value into a fresh
 * instance, and invoke resumes that instance at once. invokeSuspend checks the value's type and,
 * for a match, sends a STATE analytics event through the view model's melteZaSelectionAnalytics.
 * It always finishes with Unit and never suspends.
 */
package app.dortatia.main;

import java.util.Map;

import kotlin.coroutines.Continuation;
import app.fulfilment.ExpiredBrateNix;
import kotlin.Pair;
import kotlin.Unit;
import analytics.AppAnalytics;
import analytics2.AnalyticsData;
import analytics2.AnalyticsKind;
import app.analytics.AnalyticsTracker;
import kotlin.collections.MapsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import ixbetor.SharedHelpers;

/**
 * Records an analytics event when the received value is an ExpiredBrateNix. All other values
 * pass through without any effect.
 */
public final class SlotExpiredTracker extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Set only by create. Each run works on its own instance, so one value cannot carry over into
    * another run.
    */
   public Object value;
   public final MainViewModel viewModel;

   public SlotExpiredTracker(MainViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The view model stays the same across instances, but value is set afresh, for example to an
      // ExpiredBrateNix, before invoke runs it.
      SlotExpiredTracker tracker = new SlotExpiredTracker(this.viewModel, completion);
      tracker.value = value;
      return tracker;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((SlotExpiredTracker)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      SharedHelpers.unwrapOrThrow(result);
      if (this.value instanceof ExpiredBrateNix) {
         // When it sends, the tracker field of this AppAnalytics is cast to AnalyticsTracker, so a
         // tracker of any other type would throw ClassCastException.
         AppAnalytics analytics = this.viewModel.melteZaSelectionAnalytics;
         AnalyticsKind kind = AnalyticsKind.STATE;
         // Four fixed entries: an error title, two event counters each set to 1, and a selection
         // status of expired. Nothing in the map depends on the received value.
         Map map = MapsKt.mapOf(new Pair[]{new Pair("colesapp.dim.errorTitle", "Selected timeslot expired"), new Pair("colesapp.event.errorDisplayed", Integer.valueOf(1)), new Pair("colesapp.event.slotExpired", Integer.valueOf(1)), new Pair("colesapp.dim.slotSelectionStatus", "expired")});
         AnalyticsData data = new AnalyticsData(kind, "colesapp:select-slot:slot-expired", map);
         ((AnalyticsTracker)analytics.tracker).track(data);
      }

      return Unit.INSTANCE;
   }
}
