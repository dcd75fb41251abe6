/*
 * An immutable snapshot of the list-selection screen: title, optional image URL, entries, and
 * whether the selection warning shows. Equality and hashing cover all four fields, and copy builds
 * a new snapshot from an existing one.
 */
package addtolists.ui;

import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import app.screens.ViewHelpers;

import java.util.List;

public final class UiState {
    public final List entries;
    public final boolean isListSelectionWarningVisible;
    public final String imageUrl;
    public final String title;

    public UiState(String title, String imageUrl, List entries, boolean isListSelectionWarningVisible) {
        z0_2.r("title", title);
        this.title = title;
        this.imageUrl = imageUrl;
        this.entries = entries;
        this.isListSelectionWarningVisible = isListSelectionWarningVisible;
    }

    /**
     * Each set mask bit keeps a field from the old state: 1 for title, 2 for imageUrl, 4 for
     * entries, 8 for the warning flag. A cleared bit takes list or warningVisible from the
     * arguments, while a cleared title or imageUrl bit leaves that field null. For example, mask 3
     * keeps the title and image and takes the given list and flag.
     */
    public static UiState copy(UiState uiState, List list, boolean warningVisible, int mask) {
        String imageUrl = null;
        String title = (mask & 1) != 0 ? uiState.title : null;
        if ((mask & 2) != 0) {
            imageUrl = uiState.imageUrl;
        }
        if ((mask & 4) != 0) {
            list = uiState.entries;
        }
        if ((mask & 8) != 0) {
            warningVisible = uiState.isListSelectionWarningVisible;
        }
        uiState.getClass();
        z0_2.r("title", title);
        z0_2.r("entries", list);
        return new UiState(title, imageUrl, list, warningVisible);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiState)) {
            return false;
        }
        UiState uiState = (UiState) obj;
        if (!z0_2.g(this.title, uiState.title) || !z0_2.g(this.imageUrl, uiState.imageUrl) || !z0_2.g(this.entries, uiState.entries) || this.isListSelectionWarningVisible != uiState.isListSelectionWarningVisible) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null imageUrl adds 0 before the entries are folded in through a0_2.g.
        int hashCode = this.title.hashCode() * 31;
        String str = this.imageUrl;
        int result = a0_2.g(this.entries, (hashCode + (str == null ? 0 : str.hashCode())) * 31, 31);
        // The warning flag adds 1 or 0 last.
        return result + (this.isListSelectionWarningVisible ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UiState(title=");
        sb.append(this.title);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", entries=");
        sb.append(this.entries);
        sb.append(", isListSelectionWarningVisible=");
        return ViewHelpers.appendBoolAndString(sb, this.isListSelectionWarningVisible, ")");
    }
}
