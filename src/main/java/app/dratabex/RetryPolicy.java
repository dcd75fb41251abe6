/*
 * Lists HTTP status codes treated as retryable: client timeout 408, gateway timeout 504 and
 * service unavailable 503, held in a public mutable list.
 */
package app.dratabex;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;

public abstract class RetryPolicy {

    public static final ArrayList<Integer> RETRYABLE_CODES = new ArrayList<Integer>(
    Arrays.asList(
             HttpURLConnection.HTTP_CLIENT_TIMEOUT,
             HttpURLConnection.HTTP_GATEWAY_TIMEOUT,
             HttpURLConnection.HTTP_UNAVAILABLE
    )
    );

}
