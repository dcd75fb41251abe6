/*
 * Immutable value holding four nullable string parts of a deep link, with equality over all four
 * parts, a hash that tolerates null parts and a URI-style string form.
 */
package app.navigation.actions;

import com.google.android.play.core.assetpacks.z0_2;

public final class DeeplinkUri {
    public final String scheme;
    public final String host;
    public final String query;
    public final String path;

    public DeeplinkUri(String scheme, String host, String query, String path) {
        this.scheme = scheme;
        this.host = host;
        this.query = query;
        this.path = path;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeeplinkUri)) {
            return false;
        }
        DeeplinkUri deeplinkUri = (DeeplinkUri) obj;
        if (!z0_2.g(this.scheme, deeplinkUri.scheme) || !z0_2.g(this.host, deeplinkUri.host) || !z0_2.g(this.query, deeplinkUri.query) || !z0_2.g(this.path, deeplinkUri.path)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String scheme = this.scheme;
        int i = 0;
        // Standard 31-multiplier fold in the order scheme, host, query, path, with a null part
        // counting as 0; with only path "a" set, the steps give 0, 0, 0, then 0 + 97 = 97.
        int hashCode = (scheme == null ? 0 : scheme.hashCode()) * 31;
        String host = this.host;
        int hashCode2 = (hashCode + (host == null ? 0 : host.hashCode())) * 31;
        String query = this.query;
        int hashCode3 = (hashCode2 + (query == null ? 0 : query.hashCode())) * 31;
        String path = this.path;
        if (path != null) {
            i = path.hashCode();
        }
        return hashCode3 + i;
    }

    public final String toString() {
        String scheme = this.scheme;
        if (scheme == null) {
            scheme = "";
        }
        String host = this.host;
        if (host == null) {
            host = "";
        }
        String path = this.path;
        if (path == null) {
            path = "";
        }
        String query = this.query;
        if (query == null) {
            query = "";
        }
        return scheme + "://" + host + path + "?" + query;
    }
}
