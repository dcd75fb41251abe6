package app.api;

import com.google.android.play.core.assetpacks.z0_2;

import java.net.URL;
import java.util.Objects;

import w70.o0_2;

import app.shared.s0_2;

import x80.a_2;

import com.squareup.moshi.Moshi;

import app.persistence.MoshiProvider;

/**
 * Builds service instances that share one HTTP client and one converter factory, both created when
 * the class loads.
 */
public abstract class ApiFactory {
  public static final o0_2 client = new o0_2();
  public static final a_2 converterFactory;

  static {
    // If the shared Moshi instance is null, class initialization throws and none of these factory
    // methods can run.
    Moshi moshi = MoshiProvider.moshi;
    if (moshi == null) {
      throw new NullPointerException("moshi == null");
    }
    converterFactory = new a_2(moshi);
  }

  /**
   * Each call builds a new service bound to the caller's base URL.
   */
  public static ProjectConfigService createConfigService(String baseUrl) {
    s0_2 builder = new s0_2();
    builder.b(baseUrl);
    o0_2 httpClient = client;
    Objects.requireNonNull(httpClient, "client == null");
    builder.b = httpClient;
    builder.a(converterFactory);
    Object service = builder.c().b(ProjectConfigService.class);
    z0_2.q("Builder()\n      .baseUrl\u2026onfigService::class.java)", service);
    return (ProjectConfigService) service;
  }

  public static RemoteConfigService createRemoteConfigService(URL url) {
    z0_2.r("url", url);
    s0_2 builder = new s0_2();
    // The URL is turned into the base URL with toString.
    String baseUrl = url.toString();
    builder.b(baseUrl);
    builder.a(converterFactory);
    Object service = builder.c().b(RemoteConfigService.class);
    z0_2.q("Builder()\n      .baseUrl\u2026onfigService::class.java)", service);
    return (RemoteConfigService) service;
  }

  public static NotificationService createNotificationService(String baseUrl) {
    z0_2.r("url", baseUrl);
    s0_2 builder = new s0_2();
    builder.b(baseUrl);
    o0_2 httpClient = client;
    Objects.requireNonNull(httpClient, "client == null");
    builder.b = httpClient;
    builder.a(converterFactory);
    Object service = builder.c().b(NotificationService.class);
    z0_2.q("Builder()\n      .baseUrl\u2026ationService::class.java)", service);
    return (NotificationService) service;
  }
}
