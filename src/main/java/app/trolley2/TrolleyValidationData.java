/*
 * Immutable value holding the result of a trolley validation. It holds a validity flag, the
 * defective items, the validation errors and an optional minimum order value. equals, hashCode and
 * toString cover all four fields, so two results with equal contents count as the same value.
 */
package app.trolley2;

import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.ArrayList;
import java.util.List;

public final class TrolleyValidationData {
    public final List defectiveItems;
    public final List validationError;
    public final Double minimumOrderValueIfTrolleyHasNotMetMov;
    public final boolean trolleyIsValid;

    /**
     * The errors must be given as an ArrayList but are kept as a plain List. The minimum order
     * value may be null.
     */
    public TrolleyValidationData(boolean z, List list, ArrayList arrayList, Double d) {
        this.trolleyIsValid = z;
        this.defectiveItems = list;
        this.validationError = arrayList;
        this.minimumOrderValueIfTrolleyHasNotMetMov = d;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrolleyValidationData)) {
            return false;
        }
        TrolleyValidationData trolleyValidationData = (TrolleyValidationData) obj;
        // The boolean is compared first because it is the cheapest check. The lists and the Double
        // are compared only when the flags agree.
        if (this.trolleyIsValid != trolleyValidationData.trolleyIsValid) {
            return false;
        }
        if (!z0_2.g(this.defectiveItems, trolleyValidationData.defectiveItems)) {
            return false;
        }
        if (!z0_2.g(this.validationError, trolleyValidationData.validationError)) {
            return false;
        }
        if (!z0_2.g(this.minimumOrderValueIfTrolleyHasNotMetMov, trolleyValidationData.minimumOrderValueIfTrolleyHasNotMetMov)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        int i2;
        // The flag seeds the hash as 1 or 0, so true gives 31 and false gives 0 once multiplied.
        boolean z = this.trolleyIsValid;
        if (z) {
            i = 1;
        } else {
            i = 0;
        }
        // The seed is combined with defectiveItems and then with validationError, each time with
        // 31 as the last argument.
        int g = a0_2.g(this.validationError, a0_2.g(this.defectiveItems, i * 31, 31), 31);
        Double d = this.minimumOrderValueIfTrolleyHasNotMetMov;
        // A null minimum adds 0, so a missing minimum and a Double whose hash is 0 add the same
        // amount.
        if (d == null) {
            i2 = 0;
        } else {
            i2 = d.hashCode();
        }
        return g + i2;
    }

    @Override
    public final String toString() {
        // The printed name ends in V2, which differs from the class name. Fields are printed in
        // the order flag, items, errors, minimum.
        StringBuilder sb = new StringBuilder("TrolleyValidationDataV2(trolleyIsValid=");
        sb.append(this.trolleyIsValid);
        sb.append(", defectiveItems=");
        sb.append(this.defectiveItems);
        sb.append(", validationError=");
        sb.append(this.validationError);
        sb.append(", minimumOrderValueIfTrolleyHasNotMetMov=");
        sb.append(this.minimumOrderValueIfTrolleyHasNotMetMov);
        sb.append(")");
        return sb.toString();
    }
}
