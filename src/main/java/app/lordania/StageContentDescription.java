/*
 * Description value of an order stage, paired with a fixed total that resolve prints beside the
 * stage number.
 */
package app.lordania;

import com.google.android.play.core.assetpacks.z0_2;

public final class StageContentDescription extends ContentDescription {
    public final CnCOrderStage stage;
    public final int totalStages;

    public StageContentDescription(CnCOrderStage cnCOrderStage) {
        z0_2.r("stage", cnCOrderStage);
        this.stage = cnCOrderStage;
        // The total is always 5, whatever the stage.
        this.totalStages = 5;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StageContentDescription)) {
            return false;
        }
        StageContentDescription stageContentDescription = (StageContentDescription) obj;
        // Stages are compared by reference, not by equals.
        return this.stage == stageContentDescription.stage && this.totalStages == stageContentDescription.totalStages;
    }

    public int hashCode() {
        // Integer.hashCode(5) is 5, so the hash is the stage hash times 31 plus 5.
        return Integer.hashCode(this.totalStages) + (this.stage.hashCode() * 31);
    }

    public String toString() {
        StringBuilder sb2 = new StringBuilder();
        sb2.append("StageContentDescription(stage=");
        sb2.append(this.stage);
        sb2.append(", totalStages=");
        sb2.append(this.totalStages);
        sb2.append(')');
        return sb2.toString();
    }
}
