/*
 * Holds the display state of one section header in the checkout review list: the validation error
 * type, an optional max quantity, a title and subtitle, product counts, and three flags for the
 * remove button, the update button and the change message. The constructor keeps these nine
 * arguments and derives four flags from them. Equality, hashing and the text form use only the
 * nine.
 */
package app.checkout.review;

import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import app.screens.ViewHelpers;
import text.StringUtils;
import app.ui.effects.UiText;
import app.ordering.model.ValidationErrorType;

public final class CheckoutReviewSectionHeader {
    public final int countOfProducts;
    public final int countOfUnresolved;
    public final boolean hasSubtitle;
    public final boolean hasTitle;
    public final boolean isQtyZero;
    public final Integer maxQty;
    public final boolean showChangeMessage;
    public final boolean showRemoveButton;
    public final boolean showSection;
    public final boolean showUpdateButton;
    public final String subtitle;
    public final UiText title;
    public final ValidationErrorType type;

    public CheckoutReviewSectionHeader(ValidationErrorType validationErrorType, Integer num, UiText uiText, String str, int i, int i2, boolean z, boolean z2, boolean z3) {
        z0_2.r("type", validationErrorType);
        this.type = validationErrorType;
        this.maxQty = num;
        this.title = uiText;
        this.subtitle = str;
        this.countOfProducts = i;
        this.countOfUnresolved = i2;
        this.showRemoveButton = z;
        this.showUpdateButton = z2;
        this.showChangeMessage = z3;
        // A title counts as present whenever the UiText is non-null, whatever it resolves to
        // later.
        this.hasTitle = uiText != null;
        // A subtitle counts only when it is non-null and StringUtils.isBlank returns false for it;
        // a null subtitle short-circuits, so isBlank is never called with null.
        boolean z4 = !(str == null || StringUtils.isBlank(str));
        this.hasSubtitle = z4;
        // The title alone never shows the section: for example, a title set, subtitle null and all
        // three flags false gives showSection false, while showUpdateButton true alone gives true.
        this.showSection = z4 || z || z2 || z3;
        // Tests countOfUnresolved, not countOfProducts: with 3 products and 0 unresolved,
        // isQtyZero is true.
        this.isQtyZero = i2 == 0;
    }

    /**
     * Compares the nine constructor arguments, with the nullable maxQty, title and subtitle going
     * through z0_2.g; the four derived flags are left out because they follow from those
     * arguments.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckoutReviewSectionHeader)) {
            return false;
        }
        CheckoutReviewSectionHeader checkoutReviewSectionHeader = (CheckoutReviewSectionHeader) obj;
        if (this.type != checkoutReviewSectionHeader.type) {
            return false;
        }
        if (!z0_2.g(this.maxQty, checkoutReviewSectionHeader.maxQty)) {
            return false;
        }
        if (!z0_2.g(this.title, checkoutReviewSectionHeader.title)) {
            return false;
        }
        if (!z0_2.g(this.subtitle, checkoutReviewSectionHeader.subtitle)) {
            return false;
        }
        if (this.countOfProducts != checkoutReviewSectionHeader.countOfProducts) {
            return false;
        }
        if (this.countOfUnresolved != checkoutReviewSectionHeader.countOfUnresolved) {
            return false;
        }
        if (this.showRemoveButton != checkoutReviewSectionHeader.showRemoveButton) {
            return false;
        }
        if (this.showUpdateButton != checkoutReviewSectionHeader.showUpdateButton) {
            return false;
        }
        return this.showChangeMessage == checkoutReviewSectionHeader.showChangeMessage;
    }

    /**
     * A null maxQty, title or subtitle each contributes 0, so headers without them still hash; the
     * other fields are mixed in the order equals checks them.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.type.hashCode() * 31;
        Integer num = this.maxQty;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        UiText uiText = this.title;
        int hashCode3 = (hashCode2 + (uiText == null ? 0 : uiText.hashCode())) * 31;
        String str = this.subtitle;
        int c = a0_2.c(this.countOfUnresolved, a0_2.c(this.countOfProducts, (hashCode3 + (str != null ? str.hashCode() : 0)) * 31, 31), 31);
        int i2 = this.showRemoveButton ? 1 : 0;
        return ((((c + i2) * 31) + (this.showUpdateButton ? 1 : 0)) * 31) + (this.showChangeMessage ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CheckoutReviewSectionHeader(type=");
        sb.append(this.type);
        sb.append(", maxQty=");
        sb.append(this.maxQty);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", countOfProducts=");
        sb.append(this.countOfProducts);
        sb.append(", countOfUnresolved=");
        sb.append(this.countOfUnresolved);
        sb.append(", showRemoveButton=");
        sb.append(this.showRemoveButton);
        sb.append(", showUpdateButton=");
        sb.append(this.showUpdateButton);
        sb.append(", showChangeMessage=");
        return ViewHelpers.appendBoolAndString(sb, this.showChangeMessage, ")");
    }
}
