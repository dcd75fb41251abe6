/*
 * Builds Retrofit clients for three service interfaces, each from a caller-supplied base URL and
 * the shared Moshi converter factory. The config and notification services also share the one
 * OkHttpClient in client, while the remote config service sets no client. The static block runs
 * when the class loads, so MoshiProvider.moshi must already be set before any factory method is
 * first called.
 */
package app.api;

import com.google.android.play.core.assetpacks.z0_2;

import java.net.URL;
import java.util.Objects;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import retrofit2.converter.moshi.MoshiConverterFactory;

import com.squareup.moshi.Moshi;

import app.persistence.MoshiProvider;

public abstract class ApiFactory {
  public static final OkHttpClient client = new OkHttpClient();
  public static final MoshiConverterFactory converterFactory;

  static {
    Moshi moshi = MoshiProvider.moshi;
    // A null Moshi throws from class initialization, and later uses of ApiFactory then fail as
    // well.
    if (moshi == null) {
      throw new NullPointerException("moshi == null");
    }
    converterFactory = MoshiConverterFactory.create(moshi);
  }

  public static ProjectConfigService createConfigService(String baseUrl) {
    Retrofit.Builder builder = new Retrofit.Builder();
    // Retrofit rejects a base URL whose path does not end in a slash.
    builder.baseUrl(baseUrl);
    OkHttpClient httpClient = client;
    Objects.requireNonNull(httpClient, "client == null");
    builder.client(httpClient);
    builder.addConverterFactory(converterFactory);
    Object service = builder.build().create(ProjectConfigService.class);
    z0_2.q("Builder()\n      .baseUrl\u2026onfigService::class.java)", service);
    return (ProjectConfigService) service;
  }

  public static RemoteConfigService createRemoteConfigService(URL url) {
    z0_2.r("url", url);
    Retrofit.Builder builder = new Retrofit.Builder();
    String baseUrl = url.toString();
    // No client is set here, so Retrofit creates its own OkHttpClient rather than reusing client.
    builder.baseUrl(baseUrl);
    builder.addConverterFactory(converterFactory);
    Object service = builder.build().create(RemoteConfigService.class);
    z0_2.q("Builder()\n      .baseUrl\u2026onfigService::class.java)", service);
    return (RemoteConfigService) service;
  }

  public static NotificationService createNotificationService(String baseUrl) {
    z0_2.r("url", baseUrl);
    Retrofit.Builder builder = new Retrofit.Builder();
    builder.baseUrl(baseUrl);
    OkHttpClient httpClient = client;
    Objects.requireNonNull(httpClient, "client == null");
    builder.client(httpClient);
    builder.addConverterFactory(converterFactory);
    Object service = builder.build().create(NotificationService.class);
    z0_2.q("Builder()\n      .baseUrl\u2026ationService::class.java)", service);
    return (NotificationService) service;
  }
}
