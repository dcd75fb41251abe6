/*
 * A ClientMessage whose only content is an ApiClient result set at construction.
 */
package app.pending;

import apiclient.ApiClient;

public final class ErrorResult extends ClientMessage {

    public final ApiClient result;

    public ErrorResult(ApiClient result) {
        this.result = result;
    }
}
