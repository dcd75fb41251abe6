/*
 * Immutable pair of error title and message content with value equality. The title can only be one
 * of the OrderStageLoading instances, while the message may be any ComposableContent.
 */
package app.lordania;

import com.google.android.play.core.assetpacks.z0_2;

import content.ComposableContent;

public final class CnCOrderErrorContent {
    public final ComposableContent errorTitleStringResource;
    public final ComposableContent errorMessageStringResource;

    /**
     * The title parameter is typed OrderStageLoading but stored as ComposableContent, so only
     * OrderStageLoading values can be supplied as the title.
     */
    public CnCOrderErrorContent(OrderStageLoading errorTitleStringResource,
                                ComposableContent errorMessageStringResource) {
        this.errorTitleStringResource = errorTitleStringResource;
        this.errorMessageStringResource = errorMessageStringResource;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CnCOrderErrorContent)) return false;
        CnCOrderErrorContent that = (CnCOrderErrorContent) other;
        if (!z0_2.g(this.errorTitleStringResource, that.errorTitleStringResource)) return false;
        return z0_2.g(this.errorMessageStringResource, that.errorMessageStringResource);
    }

    @Override
    public int hashCode() {
        // The title is hashed directly, so a null title makes hashCode throw NullPointerException.
        // A null message contributes 0 after the title hash is multiplied by 31.
        int result = this.errorTitleStringResource.hashCode();
        ComposableContent msg = this.errorMessageStringResource;
        // For a null message the result is the title's hash times 31. For a title hash of 5, for
        // example, that is 155.
        return result * 31 + (msg == null ? 0 : msg.hashCode());
    }

    @Override
    public String toString() {
        return "CnCOrderErrorContent(errorTitleStringResource=" + this.errorTitleStringResource +
                ", errorMessageStringResource=" + this.errorMessageStringResource + ")";
    }
}
