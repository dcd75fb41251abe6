/*
 * Fetches a global config as JSON: with base path /cfg/ and project id p1, the request goes to
 * /cfg/p1.json.
 */
package app.api;

import au.com.melmeren.point.api.GlobalConfigResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface ProjectConfigService {
  @GET("{projectId}.json")
  Object fetchGlobalConfig(@Path("projectId") String projectId,
      Continuation<? super Response<GlobalConfigResponse>> completion);
}
