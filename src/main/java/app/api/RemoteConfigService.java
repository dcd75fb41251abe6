package app.api;

import au.com.melmeren.model.RemoteConfig;

import kotlin.coroutines.Continuation;

import java.util.UUID;

import app.shared.c_2;
import app.shared.q0_2;

import y80.f_2;
import y80.t_2;

/**
 * Both methods use the same path with os fixed to android. One takes a completion argument, and
 * the other returns c_2 directly.
 */
public interface RemoteConfigService {
  @f_2("remoteconfig?os=android")
  Object fetchRemoteConfig(@t_2("projectid") UUID projectId,
      Continuation<? super q0_2<RemoteConfig>> completion);

  @f_2("remoteconfig?os=android")
  c_2<RemoteConfig> getRemoteConfig(@t_2("projectid") UUID projectId);
}
