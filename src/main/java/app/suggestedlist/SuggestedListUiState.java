/*
 * Value object for the loaded screen: title, description, optional disclaimer and image URL, and
 * the product rows. equals, hashCode and toString each use all five fields. The items list is
 * stored as passed, not copied.
 */
package app.suggestedlist;

import app.listing.adapter.ProductDelegateItem;
import app.screens.ViewHelpers;
import app.util.HashUtils;

import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.ArrayList;
import java.util.List;

public final class SuggestedListUiState {
    public final String description;
    public final String disclaimer;

    public final String imageUrl;
    public final List<ProductDelegateItem> items;
    public final String title;

    public SuggestedListUiState(String title, String description, String disclaimer, String imageUrl, ArrayList<ProductDelegateItem> items) {
        z0_2.r("title", title);
        z0_2.r("description", description);
        this.title = title;
        this.description = description;
        this.items = items;
        this.disclaimer = disclaimer;
        this.imageUrl = imageUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SuggestedListUiState)) {
            return false;
        }
        SuggestedListUiState that = (SuggestedListUiState) other;
        // Fields are compared in the order title, description, items, disclaimer, imageUrl, and
        // the first mismatch returns false.
        if (!z0_2.g(this.title, that.title)) {
            return false;
        }
        if (!z0_2.g(this.description, that.description)) {
            return false;
        }
        if (!z0_2.g(this.items, that.items)) {
            return false;
        }
        if (!z0_2.g(this.disclaimer, that.disclaimer)) {
            return false;
        }
        if (!z0_2.g(this.imageUrl, that.imageUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // title is dereferenced directly, so a null title throws here. disclaimer and imageUrl
        // count as 0 when null. With both null, the result is result3 * 31.
        int result = this.title.hashCode() * 31;
        int result2 = HashUtils.combine(this.description, result, 31);
        int result3 = a0_2.g(this.items, result2, 31);
        String str = this.disclaimer;
        int result4 = (result3 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.imageUrl;
        return result4 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text lists items before disclaimer and imageUrl, which differs from the
        // constructor's parameter order.
        java.lang.StringBuilder sb = new java.lang.StringBuilder("SuggestedListUiState(title=").append(this.title).append(", description=").append(this.description).append(", items=").append(this.items).append(", disclaimer=").append(this.disclaimer).append(", imageUrl=");
        return ViewHelpers.appendTwo(sb, this.imageUrl, ")");
    }
}
