package app.api;

import au.com.melmeren.point.api.GlobalConfigResponse;

import kotlin.coroutines.Continuation;

import app.shared.q0_2;

import y80.f_2;
import y80.s_2;

public interface ProjectConfigService {
  /**
   * Relative path built from the project id, e.g. abc123 becomes abc123.json.
   */
  @f_2("{projectId}.json")
  Object fetchGlobalConfig(@s_2("projectId") String projectId,
      Continuation<? super q0_2<GlobalConfigResponse>> completion);
}
