// Stand-in for a kotlin-reflect internal that the merged helper DortatiaHelpers copies: only the members that it reads.
package app.types;

import java.util.Map;

/** Substitutes types by their constructor: each key maps to its projection; approximateCapturedTypes as the source gives it. */
public class ConstructorMapSubstitution {
    public final Map map;
    public final boolean approximateCapturedTypes;

    public ConstructorMapSubstitution(Map map, boolean approximateCapturedTypes) {
        this.map = map;
        this.approximateCapturedTypes = approximateCapturedTypes;
    }

    public Object get(Object typeConstructor) {
        return map.get(typeConstructor);
    }
}
