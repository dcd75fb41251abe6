// Stand-in for the Adobe mobile SDK, which no registry serves: only the members that the app calls.
package com.adobe.marketing.mobile;

/** Error side of an identity request: a failed request answers the callback with nothing. */
public final class c_2 implements AdobeCallbackWithError<String> {
    private final AdobeCallback callback;
    private final int kind;

    public c_2(AdobeCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void call(String value) {
        callback.call(value);
    }

    @Override
    public void fail(AdobeError error) {
        if (callback instanceof AdobeCallbackWithError) {
            ((AdobeCallbackWithError) callback).fail(error);
        } else {
            callback.call(kind == 0 ? null : "");
        }
    }
}
