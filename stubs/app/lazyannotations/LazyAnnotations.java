// Stand-in for a kotlin-reflect internal that the merged helper DortatiaHelpers copies: only the members that it reads.
package app.lazyannotations;

import app.annotationowners.AnnotationsOwner;

/** The annotations of an owner, resolved in a context when first read; areDeprecated as the source gives it. */
public class LazyAnnotations {
    public final io.sentry.u1_2 context;
    public final AnnotationsOwner owner;
    public final boolean areDeprecated;

    public LazyAnnotations(io.sentry.u1_2 context, AnnotationsOwner owner, boolean areDeprecated) {
        this.context = context;
        this.owner = owner;
        this.areDeprecated = areDeprecated;
    }
}
