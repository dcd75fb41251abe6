// Stand-in for a kotlin-reflect internal that the merged helper DortatiaHelpers copies: only the members that it reads.
package app.types;

import kotlin.reflect.KType;

public interface SimpleTypeRef extends KType {
}
