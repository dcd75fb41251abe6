/*
 * Singleton GET method; HttpClient sends its string parameters in the query instead of a body.
 */
package app.http;

public final class GetHttpMethod extends HttpMethod {
    public static final GetHttpMethod GET = new GetHttpMethod();
}
