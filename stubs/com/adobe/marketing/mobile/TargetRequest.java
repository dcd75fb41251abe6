// Stand-in for the Adobe mobile SDK, which no registry serves: only the members that the app calls.
package com.adobe.marketing.mobile;

public final class TargetRequest {
    final String mboxName;
    final TargetParameters parameters;
    final String defaultContent;
    final AdobeCallback<String> contentCallback;

    public TargetRequest(String mboxName, TargetParameters parameters, String defaultContent, AdobeCallback<String> contentCallback) {
        this.mboxName = mboxName;
        this.parameters = parameters;
        this.defaultContent = defaultContent;
        this.contentCallback = contentCallback;
    }
}
