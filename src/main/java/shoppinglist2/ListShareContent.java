/*
 * Pairs a header with a body string as share text. The header parameter is a ShareText stored as
 * ComposableContent, so any ShareText can serve as the header, including another ListShareContent.
 */
package shoppinglist2;

import com.google.android.play.core.assetpacks.z0_2;

import app.content.ComposableContent;

public final class ListShareContent extends ShareText {
    public final String content;
    public final ComposableContent headerResource;

    public ListShareContent(ShareText sharedHelpers, String str) {
        this.headerResource = sharedHelpers;
        this.content = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListShareContent)) {
            return false;
        }
        ListShareContent listShareContent = (ListShareContent) obj;
        if (!z0_2.g(this.headerResource, listShareContent.headerResource)) {
            return false;
        }
        if (!z0_2.g(this.content, listShareContent.content)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null, or this throws. For example, a header hash of 2 and a
        // content hash of 5 give 5 + 2*31 = 67.
        return this.content.hashCode() + (this.headerResource.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ListShareContentString(headerResource=" + this.headerResource + ", content=" + this.content + ")";
    }
}
