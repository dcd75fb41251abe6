/*
 * Immutable row data for one trolley review line. itemId and displayName are passed to z0_2.r,
 * while imageUrl and saveStatement may be null. equals, hashCode and toString cover all eleven
 * fields in the same order, so a new field must be added to all three to keep equal items hashing
 * alike. For diffing, getContent gives itemId, getItemId gives the object itself, and
 * computeChange always answers UNCHANGED.
 */
package app.trolley.review2;

import app.adapter.DiffItem;
import app.adapter.DiffResult;
import app.checkout.review.ItemChangeKind;
import app.compose.helpers.ComposeUiHelpers;
import app.screens.ViewHelpers;
import app.util.HashUtils;

import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

public final class TrolleyReviewDelegateItem implements DiffItem {
    public final String displayName;
    public final String imageUrl;
    public final boolean isSelected;
    public final String itemId;
    public final double itemTotal;
    public final int productId;
    public final int qty;
    public final String saveStatement;
    public final boolean showBottomDivider;
    public final boolean showErrorMessage;
    public final boolean showSelectionImage;

    public TrolleyReviewDelegateItem(String itemId, int productId, int qty, double itemTotal, String imageUrl, String displayName, String saveStatement, boolean showErrorMessage, boolean showBottomDivider, boolean showSelectionImage, boolean isSelected) {
        // Only itemId and displayName go through z0_2.r. The other two strings are treated as
        // nullable in hashCode and by TrolleyReviewDelegate when binding.
        z0_2.r("itemId", itemId);
        z0_2.r("displayName", displayName);
        this.itemId = itemId;
        this.productId = productId;
        this.qty = qty;
        this.itemTotal = itemTotal;
        this.imageUrl = imageUrl;
        this.displayName = displayName;
        this.saveStatement = saveStatement;
        this.showErrorMessage = showErrorMessage;
        this.showBottomDivider = showBottomDivider;
        this.showSelectionImage = showSelectionImage;
        this.isSelected = isSelected;
    }

    @Override // app.adapter.DiffItem
    public final Object getContent() {
        // The content is itemId alone, so two items for the same line with different qty or flags
        // share content.
        return this.itemId;
    }

    @Override // app.adapter.DiffItem
    public final DiffResult computeChange(Object obj) {
        // After requireOther the answer is UNCHANGED whatever other holds, so row updates never
        // come from this method.
        ComposeUiHelpers.requireOther(obj);
        return ItemChangeKind.UNCHANGED;
    }

    @Override // app.adapter.DiffItem
    public final Object getItemId() {
        // Returning this makes the id the whole item, so any id comparison done by equals uses the
        // all-field equals below.
        return this;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrolleyReviewDelegateItem)) {
            return false;
        }
        TrolleyReviewDelegateItem trolleyReviewDelegateItem = (TrolleyReviewDelegateItem) obj;
        // itemTotal is compared with Double.compare rather than ==, so NaN matches NaN and 0.0
        // differs from -0.0. The nullable imageUrl and saveStatement reach z0_2.g as they are.
        return z0_2.g(this.itemId, trolleyReviewDelegateItem.itemId) && this.productId == trolleyReviewDelegateItem.productId && this.qty == trolleyReviewDelegateItem.qty && Double.compare(this.itemTotal, trolleyReviewDelegateItem.itemTotal) == 0 && z0_2.g(this.imageUrl, trolleyReviewDelegateItem.imageUrl) && z0_2.g(this.displayName, trolleyReviewDelegateItem.displayName) && z0_2.g(this.saveStatement, trolleyReviewDelegateItem.saveStatement) && this.showErrorMessage == trolleyReviewDelegateItem.showErrorMessage && this.showBottomDivider == trolleyReviewDelegateItem.showBottomDivider && this.showSelectionImage == trolleyReviewDelegateItem.showSelectionImage && this.isSelected == trolleyReviewDelegateItem.isSelected;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The running value starts from itemId.hashCode() * 31 and passes through a0_2.c for
        // productId and qty, a0_2.b for itemTotal and HashUtils.combine for displayName. Any int
        // overflow simply wraps.
        int hashInt = a0_2.c(this.qty, a0_2.c(this.productId, this.itemId.hashCode() * 31, 31), 31);
        int hashDouble = a0_2.b(this.itemTotal, hashInt, 31);
        String imageUrl = this.imageUrl;
        // A null imageUrl contributes 0 instead of calling hashCode, and saveStatement is handled
        // the same way two lines below.
        int hashString = HashUtils.combine(this.displayName, (hashDouble + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31, 31);
        String saveStatement = this.saveStatement;
        int hashCode = (hashString + (saveStatement == null ? 0 : saveStatement.hashCode())) * 31;
        // Each flag adds 1 or 0 and is then multiplied by 31, except isSelected, which is added
        // last. With hashCode above as H and flags true, false, false, true, the result is (H + 1)
        // * 29791 + 1, since 31 cubed is 29791.
        int withErrorMessage = (hashCode + (this.showErrorMessage ? 1 : 0)) * 31;
        int withBottomDivider = (withErrorMessage + (this.showBottomDivider ? 1 : 0)) * 31;
        int withSelectionImage = (withBottomDivider + (this.showSelectionImage ? 1 : 0)) * 31;
        return withSelectionImage + (this.isSelected ? 1 : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TrolleyReviewDelegateItem(itemId=");
        sb.append(this.itemId);
        sb.append(", productId=");
        sb.append(this.productId);
        sb.append(", qty=");
        sb.append(this.qty);
        sb.append(", itemTotal=");
        sb.append(this.itemTotal);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", displayName=");
        sb.append(this.displayName);
        sb.append(", saveStatement=");
        sb.append(this.saveStatement);
        sb.append(", showErrorMessage=");
        sb.append(this.showErrorMessage);
        sb.append(", showBottomDivider=");
        sb.append(this.showBottomDivider);
        sb.append(", showSelectionImage=");
        sb.append(this.showSelectionImage);
        sb.append(", isSelected=");
        // The last field and the closing parenthesis are appended by
        // ViewHelpers.appendBoolAndString, which returns the finished string.
        return ViewHelpers.appendBoolAndString(sb, this.isSelected, ")");
    }
}
