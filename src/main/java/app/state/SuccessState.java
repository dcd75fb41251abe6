/*
 * PromoEvent subtype wrapping any result object, which may be null.
 */
package app.state;

import com.google.android.play.core.assetpacks.z0_2;

public final class SuccessState extends PromoEvent {

    public final Object data;

    public SuccessState(Object obj) {
        super();
        this.data = obj;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        return !(o instanceof SuccessState) ? false : !z0_2.g(this.data, ((SuccessState) o).data) ? false : true;
    }

    public final int hashCode() {
        // A null data value hashes to 0; otherwise the hash is data's own hashCode.
        return data == null ? 0 : this.data.hashCode();
    }

    public final String toString() {
        // String concatenation prints a null data value as "Success(data=null)".
        return "Success(data=" + this.data + ")";
    }
}
