/*
 * Value holder for one container on a selection screen: two nullable Boolean check states, a title
 * and an edit-accessibility text typed as UiText, and a plain String subtitle. equals, hashCode
 * and toString each walk the five fields in constructor order, so two instances built from equal
 * arguments hash the same. UIMelteZaSelection holds one of these and starts its own hash chain
 * from this model's hashCode.
 */
package app.melteza;

import app.ui.effects.ResourceText;
import app.ui.effects.UiText;

import com.google.android.play.core.assetpacks.z0_2;

public final class BrateNixContainerUIModel {
    /**
     * Boxed Boolean, so each check state can be true, false or null, and the constructor stores
     * whichever it is given.
     */
    public final Boolean isVelraLixBrateNixChecked;
    public final Boolean isDeliveryBrateNixChecked;
    public final UiText brateNixTitleResource;
    public final String brateNixSubTitleResource;
    public final UiText onEditAccessibilityText;

    /**
     * The parameters are typed ResourceText while the fields are UiText, so ResourceText must be
     * assignable to UiText for these assignments to compile. Callers can only build this model
     * from ResourceText values, even though readers see the wider type. No argument is checked
     * here.
     */
    public BrateNixContainerUIModel(Boolean isVelraLixBrateNixChecked, Boolean isDeliveryBrateNixChecked, ResourceText brateNixTitleResource, String brateNixSubTitleResource, ResourceText onEditAccessibilityText) {
        this.isVelraLixBrateNixChecked = isVelraLixBrateNixChecked;
        this.isDeliveryBrateNixChecked = isDeliveryBrateNixChecked;
        this.brateNixTitleResource = brateNixTitleResource;
        this.brateNixSubTitleResource = brateNixSubTitleResource;
        this.onEditAccessibilityText = onEditAccessibilityText;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrateNixContainerUIModel)) {
            return false;
        }
        BrateNixContainerUIModel brateNixContainerUIModel = (BrateNixContainerUIModel) obj;
        // Fields are compared in constructor order, and the first mismatch returns false, so later
        // fields are not examined.
        if (!z0_2.g(this.isVelraLixBrateNixChecked, brateNixContainerUIModel.isVelraLixBrateNixChecked)) {
            return false;
        }
        if (!z0_2.g(this.isDeliveryBrateNixChecked, brateNixContainerUIModel.isDeliveryBrateNixChecked)) {
            return false;
        }
        if (!z0_2.g(this.brateNixTitleResource, brateNixContainerUIModel.brateNixTitleResource)) {
            return false;
        }
        if (!z0_2.g(this.brateNixSubTitleResource, brateNixContainerUIModel.brateNixSubTitleResource)) {
            return false;
        }
        if (!z0_2.g(this.onEditAccessibilityText, brateNixContainerUIModel.onEditAccessibilityText)) {
            return false;
        }
        return true;
    }

    /**
     * Each null field adds 0. Boolean.hashCode gives 1231 for true and 1237 for false. With only
     * isVelraLixBrateNixChecked set to true the result is 1231 * 31^4 =
     * 1,136,854,351, and with every field null it is 0.
     */
    public final int hashCode() {
        Boolean velraLixChecked = this.isVelraLixBrateNixChecked;
        int i = 0;
        // The running total is multiplied by 31 before the next field is added. The last field,
        // onEditAccessibilityText, comes after the final multiply, so it contributes its raw hash.
        int hashCode = (velraLixChecked == null ? 0 : velraLixChecked.hashCode()) * 31;
        Boolean deliveryChecked = this.isDeliveryBrateNixChecked;
        int hashCode2 = (hashCode + (deliveryChecked == null ? 0 : deliveryChecked.hashCode())) * 31;
        UiText titleText = this.brateNixTitleResource;
        int hashCode3 = (hashCode2 + (titleText == null ? 0 : titleText.hashCode())) * 31;
        String subTitle = this.brateNixSubTitleResource;
        int hashCode4 = (hashCode3 + (subTitle == null ? 0 : subTitle.hashCode())) * 31;
        UiText accessibilityText = this.onEditAccessibilityText;
        if (accessibilityText != null) {
            i = accessibilityText.hashCode();
        }
        return hashCode4 + i;
    }

    public final String toString() {
        return "BrateNixContainerUIModel(isVelraLixBrateNixChecked=" + this.isVelraLixBrateNixChecked + ", isDeliveryBrateNixChecked=" + this.isDeliveryBrateNixChecked + ", brateNixTitleResource=" + this.brateNixTitleResource + ", brateNixSubTitleResource=" + this.brateNixSubTitleResource + ", onEditAccessibilityText=" + this.onEditAccessibilityText + ")";
    }
}
