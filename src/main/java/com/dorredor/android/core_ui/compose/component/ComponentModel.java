/*
 * Immutable UI model for the slot selector. It holds loading, visibility, title, edit-button and
 * error flags, the slot-detail string with a separate null marker, and several UiText values for
 * labels and accessibility text. The constructor takes ResourceText for four of the texts but
 * stores them as UiText, while textToDisplay is accepted as any UiText. equals checks all twelve
 * fields in constructor order, and hashCode folds them in that same order with multiplier 31. The
 * text form is labeled SlotSelectorUiModel.
 */
package com.dorredor.android.core_ui.compose.component;

import app.ui.effects.ResourceText;
import app.ui.effects.UiText;
import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

public final class ComponentModel {
   public final UiText clockAccessibilityText;
   public final UiText editButtonLabel;
   public final boolean isLoading;
   /**
    * isSlotDetailNull is a separate constructor argument, and nothing here derives it from
    * slotDetail.
    */
   public final boolean isSlotDetailNull;
   public final boolean isVisible;
   public final UiText selectNowButtonAccessibilityText;
   public final boolean showEditButton;
   public final boolean showError;
   public final boolean showTitle;
   public final String slotDetail;
   public final UiText slotDetailsTalkback;
   public final UiText textToDisplay;

   public ComponentModel(boolean isLoading, boolean isVisible, boolean showTitle, boolean showEditButton, ResourceText editButtonLabel, boolean showError, String slotDetail, ResourceText slotDetailsTalkback, ResourceText selectNowButtonAccessibilityText, ResourceText clockAccessibilityText, boolean isSlotDetailNull, UiText textToDisplay) {
      super();
      this.isLoading = isLoading;
      this.isVisible = isVisible;
      this.showTitle = showTitle;
      this.showEditButton = showEditButton;
      this.editButtonLabel = editButtonLabel;
      this.showError = showError;
      this.slotDetail = slotDetail;
      this.slotDetailsTalkback = slotDetailsTalkback;
      this.selectNowButtonAccessibilityText = selectNowButtonAccessibilityText;
      this.clockAccessibilityText = clockAccessibilityText;
      this.isSlotDetailNull = isSlotDetailNull;
      this.textToDisplay = textToDisplay;
   }

   @Override
   public final boolean equals(Object other) {
      // equal never changes, so the final check returns true exactly when textToDisplay matches.
      boolean equal = true;
      if (this == other) {
         return true;
      } else if (!(other instanceof ComponentModel)) {
         return false;
      } else {
         ComponentModel model = (ComponentModel)other;
         if (this.isLoading != model.isLoading) {
            return false;
         } else if (this.isVisible != model.isVisible) {
            return false;
         } else if (this.showTitle != model.showTitle) {
            return false;
         } else if (this.showEditButton != model.showEditButton) {
            return false;
         } else if (!z0_2.g(this.editButtonLabel, model.editButtonLabel)) {
            return false;
         } else if (this.showError != model.showError) {
            return false;
         } else if (!z0_2.g(this.slotDetail, model.slotDetail)) {
            return false;
         } else if (!z0_2.g(this.slotDetailsTalkback, model.slotDetailsTalkback)) {
            return false;
         } else if (!z0_2.g(this.selectNowButtonAccessibilityText, model.selectNowButtonAccessibilityText)) {
            return false;
         } else if (!z0_2.g(this.clockAccessibilityText, model.clockAccessibilityText)) {
            return false;
         } else if (this.isSlotDetailNull != model.isSlotDetailNull) {
            return false;
         } else {
            return z0_2.g(this.textToDisplay, model.textToDisplay) ? equal : false;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Each step adds one field's hash and then multiplies by 31, and the last field is added
      // without a final multiply. Example: isLoading true gives 31 here, and a false isVisible
      // then gives (31+0)*31 = 961.
      int result = (this.isLoading ? 1 : 0) * 31;
      result = (result + (this.isVisible ? 1 : 0)) * 31;
      result = (result + (this.showTitle ? 1 : 0)) * 31;
      result = (result + (this.showEditButton ? 1 : 0)) * 31;
      // editButtonLabel is folded through a0_2.f, while the other nullable texts use an inline
      // null check that yields 0.
      result = a0_2.f(this.editButtonLabel, result, 31);
      result = (result + (this.showError ? 1 : 0)) * 31;
      result = (result + (this.slotDetail == null ? 0 : this.slotDetail.hashCode())) * 31;
      result = (result + (this.slotDetailsTalkback == null ? 0 : this.slotDetailsTalkback.hashCode())) * 31;
      result = (result + (this.selectNowButtonAccessibilityText == null ? 0 : this.selectNowButtonAccessibilityText.hashCode())) * 31;
      result = (result + (this.clockAccessibilityText == null ? 0 : this.clockAccessibilityText.hashCode())) * 31;
      result = (result + (this.isSlotDetailNull ? 1 : 0)) * 31;
      // textToDisplay is added last with no multiply after it.
      return this.textToDisplay.hashCode() + result;
   }

   @Override
   public final String toString() {
      // The label is SlotSelectorUiModel, for example SlotSelectorUiModel(isLoading=true,
      // isVisible=false, ...), and a null text prints as null.
      StringBuilder builder = new StringBuilder("SlotSelectorUiModel(isLoading=");
      builder.append(this.isLoading);
      builder.append(", isVisible=");
      builder.append(this.isVisible);
      builder.append(", showTitle=");
      builder.append(this.showTitle);
      builder.append(", showEditButton=");
      builder.append(this.showEditButton);
      builder.append(", editButtonLabel=");
      builder.append(this.editButtonLabel);
      builder.append(", showError=");
      builder.append(this.showError);
      builder.append(", slotDetail=");
      builder.append(this.slotDetail);
      builder.append(", slotDetailsTalkback=");
      builder.append(this.slotDetailsTalkback);
      builder.append(", selectNowButtonAccessibilityText=");
      builder.append(this.selectNowButtonAccessibilityText);
      builder.append(", clockAccessibilityText=");
      builder.append(this.clockAccessibilityText);
      builder.append(", isSlotDetailNull=");
      builder.append(this.isSlotDetailNull);
      builder.append(", textToDisplay=");
      builder.append(this.textToDisplay);
      builder.append(")");
      return builder.toString();
   }
}
