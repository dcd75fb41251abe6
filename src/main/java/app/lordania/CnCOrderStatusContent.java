/*
 * Immutable value pairing an order's current CnCOrderStage with the text shown for it. Equality
 * and hashing cover both fields.
 */
package app.lordania;

import com.google.android.play.core.assetpacks.z0_2;

import content.IntOffsets;
import content.ComposableContent;

public final class CnCOrderStatusContent {
    public final CnCOrderStage orderStage;
    public final ComposableContent orderContentStringResource;

    /**
     * The text parameter is typed IntOffsets and widened to ComposableContent on storage, so only
     * IntOffsets values can be passed in.
     */
    public CnCOrderStatusContent(CnCOrderStage orderStage, IntOffsets orderContentStringResource) {
        z0_2.r("orderStage", orderStage);
        this.orderStage = orderStage;
        this.orderContentStringResource = orderContentStringResource;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CnCOrderStatusContent)) return false;
        CnCOrderStatusContent that = (CnCOrderStatusContent) other;
        // Enum constants are singletons, so a reference comparison fully decides whether the
        // stages match.
        if (this.orderStage != that.orderStage) return false;
        return z0_2.g(this.orderContentStringResource, that.orderContentStringResource);
    }

    @Override
    public int hashCode() {
        int result = this.orderStage.hashCode();
        ComposableContent content = this.orderContentStringResource;
        // A null text contributes 0, so a status with no text hashes to the stage's hash times 31.
        return result * 31 + (content == null ? 0 : content.hashCode());
    }

    @Override
    public String toString() {
        return "CnCOrderStatusContent(orderStage=" + this.orderStage +
                ", orderContentStringResource=" + this.orderContentStringResource + ")";
    }
}
