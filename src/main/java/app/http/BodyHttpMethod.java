/*
 * Singleton HTTP methods that carry a request body; HttpClient sends a JSON body for each of them.
 */
package app.http;

public final class BodyHttpMethod extends HttpMethod {

    public static final BodyHttpMethod DELETE = new BodyHttpMethod();
    public static final BodyHttpMethod PATCH = new BodyHttpMethod();
    public static final BodyHttpMethod POST = new BodyHttpMethod();
}
