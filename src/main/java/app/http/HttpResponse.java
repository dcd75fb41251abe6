/*
 * Holder for a response's status code, body stream and header multimap. isJsonContent reads
 * Content-Type from the headers to tell whether the body is JSON.
 */
package app.http;

import com.google.android.play.core.assetpacks.z0_2;

import text.StringUtils;

import java.io.InputStream;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import kotlinx.coroutines.e0_2;

final public class HttpResponse {

    public final InputStream body;

    /**
     * Maps each header name to the list of its values, as built from the multimap in HttpClient.
     */
    public final Map headers;

    public final int statusCode;

    public HttpResponse(int statusCode, InputStream body, TreeMap headers) {
        z0_2.r("body", body);

        this.statusCode = statusCode;
        this.body = body;
        this.headers = headers;
    }

    public final boolean isJsonContent() {
        Map companion = this.headers;
        // Names are lower-cased with the default locale so Content-Type matches whatever its case;
        // if two names differ only by case, the one iterated last wins.
        LinkedHashMap linkedHashMap = new LinkedHashMap(e0_2.F0(companion.size()));
        for (Map.Entry entry : (Set<Map.Entry>) companion.entrySet()) {
            String key = (String) entry.getKey();
            Locale locale = Locale.getDefault();
            z0_2.q("getDefault()", locale);

            String lowerCase = key.toLowerCase(locale);

            z0_2.q("this as java.lang.String).toLowerCase(locale)", lowerCase);
            linkedHashMap.put(lowerCase, entry.getValue());
        }
        List list = (List) linkedHashMap.get("content-type");
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                // The first value that starts with application/json, with the true flag passed to
                // StringUtils.startsWith, returns true; a missing header or no such value gives
                // false.
                if (StringUtils.startsWith((String) it.next(), "application/json", true)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HttpResponse)) {
            return false;
        }
        HttpResponse response = (HttpResponse) obj;
        if (this.statusCode != response.statusCode) {
            return false;
        }
        if (!z0_2.g(this.body, response.body)) {
            return false;
        }
        return z0_2.g(this.headers, response.headers);
    }

    @Override
    public int hashCode() {
        // Folds the fields with factor 31: for statusCode 200 the start is 200 * 31 = 6200, the
        // body hash is added, that sum is multiplied by 31 and the headers hash is added.
        return this.headers.hashCode() + ((this.body.hashCode() + (Integer.hashCode(this.statusCode) * 31)) * 31);
    }

    @Override
    public String toString() {
        return "ServerResponse(statusCode=" + this.statusCode + ", body=" + this.body + ", headers=" + this.headers + ')';
    }
}
