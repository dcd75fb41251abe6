// Stand-in for the in-app feedback SDK, which no registry serves: only the members that the app calls.
package com.medallia.digital.mobilesdk;

import android.webkit.WebView;

/** A form's script engine: k is the web view it runs in, d the script still to run there. */
public final class q6_2 {
    public WebView k;

    public String d;
}
