// Stand-in for a kotlin-reflect internal that the merged helper DortatiaHelpers copies: only the members that it reads.
package app.classdescriptors;

import app.types.SimpleTypeRef;

public interface TypeParameterRef {
    Object getTypeConstructor();

    SimpleTypeRef getDefaultType();
}
