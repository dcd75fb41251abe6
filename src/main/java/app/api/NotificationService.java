package app.api;

import au.com.melmeren.point.model.LifecycleNotification;
import au.com.melmeren.point.model.TempoEventNotification;
import au.com.melmeren.point.model.TriggerEventNotification;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.shared.q0_2;

import y80.a_2;
import y80.o_2;

public interface NotificationService {
  /**
   * Lifecycle and trigger notifications share the root path, while tempo events use a separate
   * tempo path.
   */
  @o_2("/")
  Object postLifecycle(@a_2 LifecycleNotification notification,
      Continuation<? super q0_2<Unit>> completion);

  @o_2("/")
  Object postTrigger(@a_2 TriggerEventNotification notification,
      Continuation<? super q0_2<Unit>> completion);

  @o_2("/tempo/")
  Object postTempo(@a_2 TempoEventNotification notification,
      Continuation<? super q0_2<Unit>> completion);
}
