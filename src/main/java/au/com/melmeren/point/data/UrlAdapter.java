/*
 * Maps JSON strings to java.net.URL objects and back, using the URL constructor and toString.
 */
package au.com.melmeren.point.data;

import com.google.android.play.core.assetpacks.z0_2;

import java.net.MalformedURLException;
import java.net.URL;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

/**
 * Moshi adapter for url serialising and deserialising
 */
public final class UrlAdapter {
    public static final UrlAdapter INSTANCE = new UrlAdapter();

    @FromJson
    public final URL fromJson(String stringUrl) throws MalformedURLException {
        z0_2.r("stringUrl", stringUrl);
        // A string with no protocol, or with one the runtime has no handler for, throws
        // MalformedURLException, which Moshi passes up from the parse.
        return new URL(stringUrl);
    }

    @ToJson
    public final String toJson(URL url) {
        z0_2.r("url", url);
        // toString gives the full URL form, which the constructor accepts again.
        String text = url.toString();
        z0_2.q("url.toString()", text);
        return text;
    }
}
