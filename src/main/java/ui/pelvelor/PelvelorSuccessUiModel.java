/*
 * Immutable screen model that PelvelorUiStateMapper builds for a loaded state. It combines the
 * loading text, the primary button label and visibility, the header text, the product rows, the
 * progress model, and a bottom error title and message. The constructor takes ResourceText
 * arguments but stores them in UiText fields. equals compares all eight fields, and hashCode folds
 * the same eight with multiplier 31, counting each null nullable field as 0.
 */
package ui.pelvelor;

import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import hashing.HashUtils;
import app.ui.effects.ResourceText;
import app.ui.effects.UiText;

import java.util.List;

/**
 * State for a loaded pelvelor screen. Both bottom error fields are null when there is no trolley
 * error, and blockLoadingMessage is null unless loading.
 */
public final class PelvelorSuccessUiModel {
    public final UiText blockLoadingMessage;
    public final UiText bottomErrorMessage;
    public final UiText bottomErrorTitle;
    public final String headerDescription;
    public final PelvelorProgressUiModel progressInfo;
    public final UiText primaryButtonLabel;
    /**
     * Raw List; the mapper fills it with PelvelorProductUiModel rows that are already sorted
     * available-first.
     */
    public final List products;
    public final boolean showPrimaryButton;

    public PelvelorSuccessUiModel(ResourceText blockLoadingMessage, ResourceText primaryButtonLabel, boolean showPrimaryButton, String headerDescription, List products, PelvelorProgressUiModel progressInfo, ResourceText bottomErrorTitle, ResourceText bottomErrorMessage) {
        // headerDescription is the only argument passed to z0_2.r; the other references are stored
        // as given.
        z0_2.r("headerDescription", headerDescription);
        this.blockLoadingMessage = blockLoadingMessage;
        this.primaryButtonLabel = primaryButtonLabel;
        this.showPrimaryButton = showPrimaryButton;
        this.headerDescription = headerDescription;
        this.products = products;
        this.progressInfo = progressInfo;
        this.bottomErrorTitle = bottomErrorTitle;
        this.bottomErrorMessage = bottomErrorMessage;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PelvelorSuccessUiModel)) {
            return false;
        }
        PelvelorSuccessUiModel pelvelorSuccessUiModel = (PelvelorSuccessUiModel) obj;
        return z0_2.g(this.blockLoadingMessage, pelvelorSuccessUiModel.blockLoadingMessage) && z0_2.g(this.primaryButtonLabel, pelvelorSuccessUiModel.primaryButtonLabel) && this.showPrimaryButton == pelvelorSuccessUiModel.showPrimaryButton && z0_2.g(this.headerDescription, pelvelorSuccessUiModel.headerDescription) && z0_2.g(this.products, pelvelorSuccessUiModel.products) && z0_2.g(this.progressInfo, pelvelorSuccessUiModel.progressInfo) && z0_2.g(this.bottomErrorTitle, pelvelorSuccessUiModel.bottomErrorTitle) && z0_2.g(this.bottomErrorMessage, pelvelorSuccessUiModel.bottomErrorMessage);
    }

    @Override
    public int hashCode() {
        UiText loadingMessage = this.blockLoadingMessage;
        // Starts from the hash of blockLoadingMessage, 0 when null, times 31, then folds in
        // primaryButtonLabel.
        int f = a0_2.f(this.primaryButtonLabel, (loadingMessage == null ? 0 : loadingMessage.hashCode()) * 31, 31);
        boolean z = this.showPrimaryButton;
        int i = 0;
        // showPrimaryButton contributes 1 or 0, which is added before the header is folded in.
        if (z) {
            i = 1;
        }
        // progressInfo.hashCode() is called without a null check, so progressInfo must be set for
        // hashing to work.
        int hashCode = (this.progressInfo.hashCode() + a0_2.g(this.products, HashUtils.combineHash(this.headerDescription, (f + i) * 31, 31), 31)) * 31;
        UiText errorTitle = this.bottomErrorTitle;
        int hashCode2 = (hashCode + (errorTitle == null ? 0 : errorTitle.hashCode())) * 31;
        UiText errorMessage = this.bottomErrorMessage;
        // Null error fields add 0, so with both null the result is hashCode times 31.
        return hashCode2 + (errorMessage != null ? errorMessage.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "UIPelvelorSuccess(blockLoadingMessage=" + this.blockLoadingMessage + ", primaryButtonLabel=" + this.primaryButtonLabel + ", showPrimaryButton=" + this.showPrimaryButton + ", headerDescription=" + this.headerDescription + ", products=" + this.products + ", progressInfo=" + this.progressInfo + ", bottomErrorTitle=" + this.bottomErrorTitle + ", bottomErrorMessage=" + this.bottomErrorMessage + ")";
    }
}
