/*
 * Holds, in final fields set once by the constructor, an ApiCall source, an integer status code
 * and an ApiClient result.
 */
package app.pending;

import apiclient.ApiClient;

public final class ConnectionRecord {

    public final ApiCall source;
    public final int statusCode;
    public final ApiClient result;

    public ConnectionRecord(ApiCall source, int statusCode, ApiClient result) {
        this.source = source;
        this.statusCode = statusCode;
        this.result = result;
    }
}
