/*
 * OkHttp interceptor that passes each request on down the chain and returns the response as is.
 */
package interceptor;

import android.content.Context;


import com.google.android.play.core.assetpacks.z0_2;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class ContextInterceptor implements Interceptor {
    /**
     * Shared instance built with the no-argument constructor, so its mode is 1.
     */
    public static final ContextInterceptor instance = new ContextInterceptor();
    public int mode;

    public ContextInterceptor() {
        this.mode = 1;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        // Every mode forwards the chain's own request to proceed unchanged.
        switch (this.mode) {
            case 0:
                Interceptor.Chain interceptorChain = chain;
                return interceptorChain.proceed(interceptorChain.request());
            default:
                Interceptor.Chain interceptorChain2 = chain;
                return interceptorChain2.proceed(interceptorChain2.request());
        }
    }

    /**
     * The Context is passed to z0_2.r but not stored, and the int argument is not read. mode is 0
     * for this constructor and for the one-argument form.
     */
    public ContextInterceptor(Context context, int i) {
        this.mode = 0;
        z0_2.r("context", context);
    }

    public ContextInterceptor(Context context) {
        this(context, 0);
    }
}
