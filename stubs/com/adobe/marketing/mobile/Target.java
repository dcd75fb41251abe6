// Stand-in for the Adobe mobile SDK, which no registry serves: only the members that the app calls.
package com.adobe.marketing.mobile;

import java.util.List;

/** No offers are served without the remote service: every request gets its default content. */
public final class Target {
    public static boolean a = true;

    private Target() {
    }

    public static void retrieveLocationContent(List<TargetRequest> requests, TargetParameters parameters) {
        for (TargetRequest request : requests) {
            if (request.contentCallback != null) {
                request.contentCallback.call(request.defaultContent);
            }
        }
    }
}
