/*
 * Holds the edit-quantity screen's values: item title, starting quantity and image URL. equals,
 * hashCode and toString cover all three fields, and the text form uses the label UiState.
 */
package brimebex;

import app.screens.ViewHelpers;

import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

public final class EditQtyUiState {
    public final String imageUrl;
    public final int initialQty;
    public final String title;

    public EditQtyUiState(String title, int initialQty, String imageUrl) {
        z0_2.r("title", title);
        this.title = title;
        this.initialQty = initialQty;
        // imageUrl is stored without a null check; equals, hashCode and toString all accept null.
        this.imageUrl = imageUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditQtyUiState)) {
            return false;
        }
        EditQtyUiState editQtyUiState = (EditQtyUiState) obj;
        if (!z0_2.g(this.title, editQtyUiState.title)) {
            return false;
        }
        if (this.initialQty != editQtyUiState.initialQty) {
            return false;
        }
        return z0_2.g(this.imageUrl, editQtyUiState.imageUrl);
    }

    @Override
    public final int hashCode() {
        // Passes initialQty through a0_2.c with the title hash times 31 and with 31, then adds the
        // URL hash, or 0 when the URL is null.
        int partialHash = a0_2.c(this.initialQty, this.title.hashCode() * 31, 31);
        String imageUrl = this.imageUrl;
        return partialHash + (imageUrl == null ? 0 : imageUrl.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UiState(title=");
        sb.append(this.title);
        sb.append(", initialQty=");
        sb.append(this.initialQty);
        sb.append(", imageUrl=");
        // Passes the URL, which may be null, and the closing parenthesis to ViewHelpers.appendTwo
        // and returns its result.
        return ViewHelpers.appendTwo(sb, this.imageUrl, ")");
    }
}
