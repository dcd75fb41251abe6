/*
 * Declares suspend-style POST endpoints that send notification bodies through the Retrofit
 * converter and return only the Response, with no decoded body.
 */
package app.api;

import au.com.melmeren.point.model.LifecycleNotification;
import au.com.melmeren.point.model.TempoEventNotification;
import au.com.melmeren.point.model.TriggerEventNotification;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface NotificationService {
  @POST("/")
  Object postLifecycle(@Body LifecycleNotification notification,
      Continuation<? super Response<Unit>> completion);

  @POST("/")
  Object postTrigger(@Body TriggerEventNotification notification,
      Continuation<? super Response<Unit>> completion);

  /**
   * The leading slash resolves against the host root, so a base path such as /api/ is dropped.
   */
  @POST("/tempo/")
  Object postTempo(@Body TempoEventNotification notification,
      Continuation<? super Response<Unit>> completion);
}
