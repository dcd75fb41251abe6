// Stand-in for the Adobe mobile SDK, which no registry serves: only the members that the app calls.
package com.adobe.marketing.mobile;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/** Keeps a local visitor id and the synced customer ids; appended URLs carry the visitor id. */
public final class Identity {
    private static final String experienceCloudId = UUID.randomUUID().toString().replace("-", "");
    static final Map<String, VisitorID.AuthenticationState> syncedIds = new ConcurrentHashMap<>();

    private Identity() {
    }

    public static void a(Map<String, ?> request, AdobeCallback callback, AdobeCallbackWithError errorCallback) {
        Object baseUrl = request == null ? null : request.get("baseurl");
        if (request == null) {
            callback.call(experienceCloudId);
        } else if (baseUrl instanceof String && !((String) baseUrl).isEmpty()) {
            String url = (String) baseUrl;
            callback.call(url + (url.contains("?") ? "&" : "?") + "adobe_mc=MCMID%3D" + experienceCloudId);
        } else if (errorCallback != null) {
            errorCallback.fail(AdobeError.UNEXPECTED_ERROR);
        }
    }

    public static void b(String identifier, VisitorID.AuthenticationState state) {
        syncedIds.put(identifier == null ? "" : identifier, state);
    }
}
