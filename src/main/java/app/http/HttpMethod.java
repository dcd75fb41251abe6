/*
 * Base of the HTTP method singletons; toString names a method by comparing this with each known
 * instance in turn.
 */
package app.http;

import com.google.android.play.core.assetpacks.z0_2;

import kotlin.NoWhenBranchMatchedException;

public abstract class HttpMethod {

    @Override
    public final String toString() {
        String str;
        if (z0_2.g(this, GetHttpMethod.GET)) {
            str = "GET";
        } else if (z0_2.g(this, BodyHttpMethod.POST)) {
            str = "POST";
        } else if (z0_2.g(this, BodyHttpMethod.PATCH)) {
            str = "PATCH";
        } else {
            // An instance that is none of the four singletons makes toString throw
            // NoWhenBranchMatchedException.
            if (!z0_2.g(this, BodyHttpMethod.DELETE)) {
                throw new NoWhenBranchMatchedException();
            }
            str = "DELETE";
        }
        return str;
    }
}
