package app.api;

import au.com.melmeren.model.RemoteConfig;

import kotlin.coroutines.Continuation;

import java.util.UUID;

import retrofit2.Call;
import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Both methods use the same path with os fixed to android. One takes a completion argument, and
 * the other returns a Call directly.
 */
public interface RemoteConfigService {
  @GET("remoteconfig?os=android")
  Object fetchRemoteConfig(@Query("projectid") UUID projectId,
      Continuation<? super Response<RemoteConfig>> completion);

  @GET("remoteconfig?os=android")
  Call<RemoteConfig> getRemoteConfig(@Query("projectid") UUID projectId);
}
