// Stand-in for a kotlin-reflect internal that the merged helper DortatiaHelpers copies: only the members that it reads.
package app.annotations;

import app.names.FqNameRef;

public interface AnnotationRef {
    FqNameRef getFqName();
}
