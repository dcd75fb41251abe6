/*
 * Immutable row state for a product in a list: list and product names, an optional image, a
 * quantity and stepper limits, labelled by the product name. The constructor resolves several
 * fields from a bit mask instead of taking them all as arguments, and equals, hashCode and
 * toString cover all seven fields.
 */
package app.productlist;

import android.content.res.Resources;

import au.com.melmeren.point.net.engine.k1_2;

import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import app.util.HashUtils;
import app.screens.ViewHelpers;

public final class ProductListState extends k1_2 {
    public final String listName;
    public final String productName;
    public final String imageUrl;
    public final int count;
    public final int minCount;
    public final int maxCount;
    public final boolean isStepperAllowed;

    /**
     * listName and productName are passed to z0_2.r, while imageUrl and count are kept as given
     * unless their mask bits are set.
     */
    public ProductListState(String listName, String productName, String imageUrl, int count, int defaultsMask) {
        z0_2.r("listName", listName);
        z0_2.r("productName", productName);
        // Bit 4 forces a null image and bit 8 forces a count of 1; with mask 12 both apply, so a
        // count of 5 is stored as 1.
        imageUrl = (defaultsMask & 4) != 0 ? null : imageUrl;
        count = (defaultsMask & 8) != 0 ? 1 : count;
        // maxCount has no parameter: bit 32 sets it to 99 and otherwise it is 0, so mask 96 (32
        // and 64) gives maxCount 99 with the stepper allowed.
        int maxCount = (defaultsMask & 32) != 0 ? 99 : 0;
        boolean isStepperAllowed = (defaultsMask & 64) != 0;
        this.listName = listName;
        this.productName = productName;
        this.imageUrl = imageUrl;
        this.count = count;
        // Always 0, since no argument or mask bit feeds it.
        this.minCount = 0;
        this.maxCount = maxCount;
        this.isStepperAllowed = isStepperAllowed;
    }

    @Override
    public String getLabel(Resources resources) {
        return this.productName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductListState)) {
            return false;
        }
        ProductListState productListState = (ProductListState) obj;
        if (!z0_2.g(this.listName, productListState.listName)) {
            return false;
        }
        if (!z0_2.g(this.productName, productListState.productName)) {
            return false;
        }
        if (!z0_2.g(this.imageUrl, productListState.imageUrl)) {
            return false;
        }
        if (this.count != productListState.count) {
            return false;
        }
        if (this.minCount != productListState.minCount) {
            return false;
        }
        if (this.maxCount != productListState.maxCount) {
            return false;
        }
        return this.isStepperAllowed == productListState.isStepperAllowed;
    }

    @Override
    public final int hashCode() {
        // listName's hash times 31 is mixed with productName through HashUtils.mixString,
        // imageUrl's hash (0 when null) is added, and the sum times 31 then takes count, minCount
        // and maxCount through a0_2.c in turn.
        int productNameHash = HashUtils.mixString(this.productName, this.listName.hashCode() * 31, 31);
        String str = this.imageUrl;
        int mixInt = a0_2.c(this.maxCount, a0_2.c(this.minCount, a0_2.c(this.count, (productNameHash + (str == null ? 0 : str.hashCode())) * 31, 31), 31), 31);
        int stepperHash = this.isStepperAllowed ? 1 : 0;
        return mixInt + stepperHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProductListState(listName=");
        sb.append(this.listName);
        sb.append(", productName=");
        sb.append(this.productName);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", count=");
        sb.append(this.count);
        sb.append(", minCount=");
        sb.append(this.minCount);
        sb.append(", maxCount=");
        sb.append(this.maxCount);
        sb.append(", isStepperAllowed=");
        return ViewHelpers.appendBoolAndString(sb, this.isStepperAllowed, ")");
    }
}
