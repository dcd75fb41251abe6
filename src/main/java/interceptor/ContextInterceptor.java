package interceptor;

import android.content.Context;

import httpchain.InterceptorChain;

import com.google.android.play.core.assetpacks.z0_2;

import http.Chain;
import http.Interceptor;
import http.Response;

/**
 * The shared instance uses mode 1, and both Context constructors set mode 0.
 */
public final class ContextInterceptor implements Interceptor {
    public static final ContextInterceptor instance = new ContextInterceptor();
    public int mode;

    public ContextInterceptor() {
        this.mode = 1;
    }

    @Override
    public final Response intercept(Chain chain) {
        // Every mode forwards the chain's own request to proceed unchanged. A Chain that is not an
        // InterceptorChain throws ClassCastException.
        switch (this.mode) {
            case 0:
                InterceptorChain interceptorChain = (InterceptorChain) chain;
                return interceptorChain.proceed(interceptorChain.request);
            default:
                InterceptorChain interceptorChain2 = (InterceptorChain) chain;
                return interceptorChain2.proceed(interceptorChain2.request);
        }
    }

    /**
     * The context goes only to z0_2.r and is not kept; i is ignored.
     */
    public ContextInterceptor(Context context, int i) {
        this.mode = 0;
        z0_2.r("context", context);
    }

    public ContextInterceptor(Context context) {
        this(context, 0);
    }
}
