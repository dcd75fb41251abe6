/*
 * Holds an age-check result: a nullable isAgeValid, which starts as null in PelneFenViewModel, and
 * a notifyResult flag. equals compares isAgeValid through z0_2.g and then notifyResult directly,
 * and hashCode and toString use the same two fields.
 */
package pelnefen;

import com.google.android.play.core.assetpacks.z0_2;

public final class AgeValidState {
    public final Boolean isAgeValid;
    public final boolean notifyResult;

    public AgeValidState(Boolean isAgeValid, boolean notifyResult) {
        this.isAgeValid = isAgeValid;
        this.notifyResult = notifyResult;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgeValidState)) {
            return false;
        }
        AgeValidState that = (AgeValidState) obj;
        if (!z0_2.g(this.isAgeValid, that.isAgeValid)) {
            return false;
        }
        return this.notifyResult == that.notifyResult;
    }

    @Override
    public final int hashCode() {
        Boolean isAgeValid = this.isAgeValid;
        // A null isAgeValid adds 0, otherwise Boolean's hash is used. So TRUE with notifyResult
        // true gives 1231 * 31 + 1 = 38162, and null with false gives 0.
        int result = (isAgeValid == null ? 0 : isAgeValid.hashCode()) * 31;
        return result + (this.notifyResult ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("AgeValidState(isAgeValid=");
        stringBuilder.append(this.isAgeValid);
        stringBuilder.append(", notifyResult=");
        stringBuilder.append(this.notifyResult);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
