package app.network;

import app.collections.MapUtils;
import app.config4.StoreConfig;
import app.headers.HeadersBuilder;
import app.io.GzipSource;
import app.net.Chain;
import app.net.CookieJar;
import app.net.HttpUrl;
import app.net.Interceptor;
import app.net.MediaType;
import app.net.RealResponseBody;
import app.net.Request;
import app.net.RequestBody;
import app.net.RequestBuilder;
import app.net.Response;
import app.net.ResponseBody;
import app.net.ResponseBuilder;
import app.netcore.HttpHeaders;
import app.netcore.InterceptorChain;
import app.netutil.NetUtil;
import app.reflect.CoroutineLauncher;
import app.shopping5.AppCookieJar;
import app.strings.StringUtils;

import com.google.android.play.core.assetpacks.z0_2;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Behaviour depends on mode. Mode 0 adds StoreConfig values as request headers; mode 1 fills
 * standard HTTP headers, stores cookies and handles transparent gzip.
 */
public final class HeaderInterceptor implements Interceptor {
    public final Object source;
    public final int mode;

    public HeaderInterceptor(AppCookieJar appCookieJar) {
        this.mode = 1;
        z0_2.r("cookieJar", appCookieJar);
        this.source = appCookieJar;
    }

    public HeaderInterceptor(StoreConfig storeConfig) {
        this.mode = 0;
        this.source = storeConfig;
    }

    @Override
    public final Response intercept(Chain chain) {
        switch (this.mode) {
            case 0:
                InterceptorChain interceptorChain = (InterceptorChain) chain;
                Request request = interceptorChain.request;
                request.getClass();
                new LinkedHashMap();
                String method = request.method;
                RequestBody body = request.body;
                Map tags = request.tags;
                // Tags are copied into a mutable map and frozen again when the new request is
                // built.
                LinkedHashMap mutableTags = tags.isEmpty() ? new LinkedHashMap() : MapUtils.toMutableMap(tags);
                HeadersBuilder headersBuilder = request.headers.newBuilder();
                for (Map.Entry entry : (Set<Map.Entry>) ((StoreConfig) this.source).getValues().entrySet()) {
                    String name = (String) entry.getKey();
                    String value = (String) entry.getValue();
                    z0_2.r("name", name);
                    z0_2.r("value", value);
                    // add appends, so a header name already on the request ends up with both
                    // values.
                    headersBuilder.add(name, value);
                }
                HttpUrl url = request.url;
                if (url != null) {
                    return interceptorChain.proceed(new Request(url, method, headersBuilder.build(), body, NetUtil.immutableMap(mutableTags)));
                }
                // A request without a URL cannot be rebuilt.
                throw new IllegalStateException("url == null".toString());
            default:
                InterceptorChain interceptorChain2 = (InterceptorChain) chain;
                Request request2 = interceptorChain2.request;
                request2.getClass();
                RequestBuilder requestBuilder = new RequestBuilder(request2);
                RequestBody body2 = request2.body;
                if (body2 != null) {
                    MediaType contentType = body2.contentType();
                    if (contentType != null) {
                        requestBuilder.header("Content-Type", contentType.value);
                    }
                    long contentLength = body2.contentLength();
                    // A length of -1 means the size is unknown, so the body is sent chunked. The
                    // opposing header is removed so the two never conflict.
                    if (contentLength != -1) {
                        requestBuilder.header("Content-Length", String.valueOf(contentLength));
                        requestBuilder.removeHeader("Transfer-Encoding");
                    } else {
                        requestBuilder.header("Transfer-Encoding", "chunked");
                        requestBuilder.removeHeader("Content-Length");
                    }
                }
                String host = request2.header("Host");
                boolean transparentGzip = false;
                HttpUrl url2 = request2.url;
                if (host == null) {
                    requestBuilder.header("Host", NetUtil.hostHeader(url2, false));
                }
                if (request2.header("Connection") == null) {
                    requestBuilder.header("Connection", "Keep-Alive");
                }
                // gzip is requested only when the caller set neither Accept-Encoding nor Range.
                // transparentGzip records that this interceptor, not the caller, must then
                // decompress.
                if (request2.header("Accept-Encoding") == null && request2.header("Range") == null) {
                    requestBuilder.header("Accept-Encoding", "gzip");
                    transparentGzip = true;
                }
                CookieJar cookieJar = (CookieJar) this.source;
                ((AppCookieJar) cookieJar).getClass();
                z0_2.r("url", url2);
                if (request2.header("User-Agent") == null) {
                    requestBuilder.header("User-Agent", "okhttp/4.10.0");
                }
                Response response = interceptorChain2.proceed(requestBuilder.build());
                // Cookies from every response are handed to the jar, whatever the status.
                HttpHeaders.saveCookies(cookieJar, url2, response.headers);
                ResponseBuilder responseBuilder = new ResponseBuilder(response);
                // The response reports the caller's original request, not the one carrying the
                // added headers.
                responseBuilder.request(request2);
                // Decompression needs all three conditions: this interceptor asked for gzip, the
                // server answered with gzip, and the response has a body.
                if (transparentGzip && StringUtils.equals("gzip", Response.header(response, "Content-Encoding"), true) && HttpHeaders.hasBody(response)) {
                    ResponseBody responseBody = response.body;
                    if (responseBody != null) {
                        GzipSource gzipSource = new GzipSource(responseBody.source());
                        HeadersBuilder headersBuilder2 = response.headers.newBuilder();
                        // After decompression the original encoding and length no longer describe
                        // the body. Both headers are dropped, and the length becomes -1, meaning
                        // unknown.
                        headersBuilder2.removeAll("Content-Encoding");
                        headersBuilder2.removeAll("Content-Length");
                        responseBuilder.headers(headersBuilder2.build());
                        responseBuilder.body = new RealResponseBody(Response.header(response, "Content-Type"), -1L, CoroutineLauncher.buffer(gzipSource));
                    }
                }
                return responseBuilder.build();
        }
    }
}
