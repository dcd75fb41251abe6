/*
 * Immutable view state made of a title, an optional image URL and a list of entries. withEntries
 * derives a copy with new entries, while equality, hashing and text cover all three fields.
 */
package savelist;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import util.HashUtils;

public final class UiState {
    public final List entries;
    public final String imageUrl;
    public final String title;

    /**
     * title must be non-null, imageUrl may be null, and the list is stored as given without a
     * copy.
     */
    public UiState(String str, String str2, List list) {
        Intrinsics.checkNotNullParameter(str, "title");
        this.title = str;
        this.imageUrl = str2;
        this.entries = list;
    }

    /**
     * Keeps the title and image URL and replaces only the entries. The passed list is stored
     * directly, so later changes to it show in the new state.
     */
    public static UiState withEntries(UiState uiState, ArrayList arrayList) {
        String str = uiState.title;
        String str2 = uiState.imageUrl;
        uiState.getClass();
        Intrinsics.checkNotNullParameter(str, "title");
        return new UiState(str, str2, arrayList);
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
        return Intrinsics.areEqual(this.title, uiState.title) && Intrinsics.areEqual(this.imageUrl, uiState.imageUrl) && Intrinsics.areEqual(this.entries, uiState.entries);
    }

    @Override
    public final int hashCode() {
        // The hash is ((title hash * 31) + image hash) * 31 + entries hash, with a null imageUrl
        // counting as 0.
        int hashCode = this.title.hashCode() * 31;
        String str = this.imageUrl;
        return this.entries.hashCode() + ((hashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UiState(title=");
        sb.append(this.title);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", entries=");
        // Entries are appended through HashUtils.appendWithSuffix, which closes the text with ")".
        return HashUtils.appendWithSuffix(sb, this.entries, ")");
    }
}
