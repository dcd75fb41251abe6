/*
 * Builder contract for a request: header and query setters return a builder for chaining, and
 * start passes the outcome to an Auth0Callback.
 */
package app.http;

import auth.callback.Auth0Callback;

import java.util.Map;

public interface RequestBuilder {
    RequestBuilder withHeader(String name, String value);

    void start(Auth0Callback callback);

    RequestBuilder withQueryParameters(Map map);
}
