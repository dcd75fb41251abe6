/*
 * Adapts http and https Uri models to a delegate that loads GlideUrl models, wrapping the Uri's
 * full string form.
 */
package app.glide.loader;

import android.net.Uri;

import app.glide.model.GlideUrl;
import app.glide.model.LoadData;
import app.glide.model.ModelLoader;
import app.image.Options;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class UriSchemeLoader implements ModelLoader {

    public static final Set supportedSchemes;

    static {
        // The check is an exact, case-sensitive match. A Uri whose scheme is written in capitals,
        // or that has no scheme at all, is rejected.
        supportedSchemes = Collections.unmodifiableSet(new HashSet(Arrays.asList(new String[]{"http", "https"})));
    }

    public final ModelLoader delegate;

    public UriSchemeLoader(ModelLoader modelLoader) {
        this.delegate = modelLoader;
    }

    @Override
    public final LoadData buildLoadData(Object model, int width, int height, Options options) {
        Uri uri = (Uri) model;
        return delegate.buildLoadData(new GlideUrl(uri.toString()), width, height, options);
    }

    @Override
    public final boolean handles(Object model) {
        Uri uri = (Uri) model;
        return supportedSchemes.contains(uri.getScheme());
    }
}
