/*
 * Handles the answer to a pause check. On true, it saves the event's time as the app pause
 * timestamp in the refresher's store, then records the event with a range from the stored app
 * start to that time.
 */
package metrics.lifecycle;

import com.adobe.marketing.mobile.AdobeCallback;
import com.adobe.marketing.mobile.Event;

import binding.StepperViewBinding;

import services.BagCountLabel;
import services.ErrorState;

public final class PauseEventCallback implements AdobeCallback {
  public final Event event;
  public final AddedToListEvent manager;

  public PauseEventCallback(AddedToListEvent addedToListEvent, Event event) {
    this.manager = addedToListEvent;
    this.event = event;
  }

  @Override
  public final void call(Object object) {
    Boolean bool = (Boolean) object;
    this.manager.getClass();
    if (bool) {
      long timestamp = this.event.f;
      SessionRefresher refresher = this.manager.refresher;
      ErrorState store = (ErrorState) refresher.dataStore;
      // Without a store the time isn't saved, and the recorded range starts at 0.
      if (store != null) {
        ((BagCountLabel) store).putLong("v2AppPauseTimestampMillis", timestamp);
      }
      long appStartTimestamp = refresher.getAppStartTimestamp();
      this.manager.clock.getClass();
      this.manager.record(this.event, StepperViewBinding.create(appStartTimestamp, timestamp, timestamp, false));
    }
  }
}
