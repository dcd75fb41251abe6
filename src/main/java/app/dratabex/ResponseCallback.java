package app.dratabex;

/**
 * This Interface is a callback for managing response from http client.
 */
public interface ResponseCallback {

    /**
     * This will be called after getting the status from the http client call.
     *
     * @param status the result of the call, or null if the request could not be sent
     */
    void onResult(ListItemEntry status);
}
