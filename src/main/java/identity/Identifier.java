/*
 * Holds a namespace, value and type as nullable strings and treats two instances as equal when all
 * three match. hashCode combines the same three fields with factor 31, with 0 for a null field.
 * toString prints "ID(namespace=…, value=…, type=…)".
 */
package identity;

import com.google.android.play.core.assetpacks.z0_2;

import app.screens.ViewHelpers;

public final class Identifier {

    public final String namespace;
    public final String type;
    public final String value;

    /**
     * The arguments run namespace, value, type, which differs from the field declaration order.
     */
    public Identifier(String namespace, String value, String type) {
        this.namespace = namespace;
        this.value = value;
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Identifier)) {
            return false;
        }
        Identifier identifier = (Identifier) obj;
        return z0_2.g(this.namespace, identifier.namespace) && z0_2.g(this.value, identifier.value) && z0_2.g(this.type, identifier.type);
    }

    @Override
    public final int hashCode() {
        String namespace = this.namespace;
        // With all three fields null the hash is (0·31 + 0)·31 + 0 = 0.
        int hashCode = (namespace != null ? namespace.hashCode() : 0) * 31;
        String str = this.value;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.type;
        return hashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("ID(namespace=");
        sb2.append(this.namespace);
        sb2.append(", value=");
        sb2.append(this.value);
        sb2.append(", type=");
        return ViewHelpers.appendTwo(sb2, this.type, ")");
    }

}
