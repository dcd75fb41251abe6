/*
 * Represents an array type, such as List<String>[], in reflection form. The component type is
 * canonicalized through HomeCompanion at construction, and toString appends "[]" to its printed
 * form.
 */
package json.adapters;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

import com.squareup.moshi.Types;

/**
 * Equality goes through Types.equals, so this can equal other GenericArrayType
 * implementations.
 */
public final class GenericArrayTypeImpl implements GenericArrayType {
    public final Type componentType;
    public GenericArrayTypeImpl(Type typeArgument) {
        // Canonicalizing once here means equals, hashCode and toString all work on the canonical
        // component.
        this.componentType = HomeCompanion.canonicalize(typeArgument);
    }
    @Override public final boolean equals(Object o) {
        return (o instanceof GenericArrayType)
                && Types.equals(
                        GenericArrayTypeImpl.this,
                        (GenericArrayType) o
                );
    }
    @Override public final Type getGenericComponentType() {return this.componentType;}
    /**
     * The hash depends only on the component type, so arrays with equal canonical components hash
     * alike.
     */
    @Override public final int hashCode() {return this.componentType.hashCode();}
    @Override public final String toString() {
        return HomeCompanion.typeToString(this.componentType) + "[]";
    }
}
