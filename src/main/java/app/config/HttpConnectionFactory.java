package app.config;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/**
 * Opens HTTP connections with fixed timeouts.
 */
public final class HttpConnectionFactory extends BaseComponent {

    /**
     * Open a HTTP connection to the endpoint URL.
     *
     * @param url endpoint URL.
     * @return HttpURLConnection to the endpoint URL.
     * @throws IOException if the connection cannot be opened or is not an HTTP connection.
     */
    public final HttpURLConnection openHttpConnection(URL url) throws IOException {
        // openConnection does not connect yet. Only HTTP(S) URLs pass the check below.
        URLConnection urlConnection = url.openConnection();
        if (urlConnection instanceof HttpURLConnection) {
            HttpURLConnection httpURLConnection = (HttpURLConnection) urlConnection;
            // setDefaultUseCaches changes the default for connections opened later, not only this
            // one.
            httpURLConnection.setDefaultUseCaches(false);
            ((AnalyticsApp) this.app).getClass();
            // Worst case is at least 60 s to connect plus up to 61 s for each blocked read.
            httpURLConnection.setConnectTimeout(60000);
            ((AnalyticsApp) this.app).getClass();
            httpURLConnection.setReadTimeout(61000);
            // Redirects are not followed, so a 3xx response reaches the caller as is.
            httpURLConnection.setInstanceFollowRedirects(false);
            httpURLConnection.setDoInput(true);
            return httpURLConnection;
        }
        // Reached for schemes such as file: or jar:.
        throw new IOException("Failed to obtain HTTP connection");
    }

    @Override
    public final boolean initialize() {
        return false;
    }

    public HttpConnectionFactory(AnalyticsApp app) {
        super(app);
    }
}
