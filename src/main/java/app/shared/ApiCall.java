/*
 * Contract for a cancellable, cloneable call around one HttpRequest, started with enqueue.
 */
package app.shared;

import http.HttpRequest;

public interface ApiCall<T> extends Cloneable {
    HttpRequest request();

    void cancel();

    boolean isExecuted();

    ApiCall clone();

    void enqueue(Callback callback);
}
