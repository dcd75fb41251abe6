/*
 * Immutable state of the load-more row: whether a page is loading, and the error text shown when
 * it is not. equals, hashCode and toString all cover both fields.
 */
package app.listing.adapter;

import com.google.android.play.core.assetpacks.z0_2;

public final class LoadMoreDelegateContent {

    public final boolean isLoading;

    public final String errorText;

    public LoadMoreDelegateContent(String errorText, boolean isLoading) {
        this.isLoading = isLoading;
        this.errorText = errorText;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadMoreDelegateContent)) {
            return false;
        }
        LoadMoreDelegateContent loadMoreDelegateContent = (LoadMoreDelegateContent) obj;
        return this.isLoading == loadMoreDelegateContent.isLoading && z0_2.g(this.errorText, loadMoreDelegateContent.errorText);
    }

    public final int hashCode() {
        // isLoading adds 31 or 0. For example, errorText "x" (hash 120) while loading hashes to
        // 151. A null errorText throws NullPointerException here.
        return this.errorText.hashCode() + ((this.isLoading ? 1 : 0) * 31);
    }

    public final String toString() {
        return "LoadMoreDelegateContent(isLoading=" + this.isLoading + ", errorText=" + this.errorText + ")";
    }
}
