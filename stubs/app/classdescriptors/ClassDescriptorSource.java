// Stand-in for a kotlin-reflect internal that the merged helper DortatiaHelpers copies: only the members that it reads.
package app.classdescriptors;

import java.util.List;

public interface ClassDescriptorSource {
    List getDeclaredTypeParameters();
}
