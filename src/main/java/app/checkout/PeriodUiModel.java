/*
 * Describes one selectable period for display: an id, optional title and icon numbers, a selection
 * flag and optional banner title and type. equals, hashCode and toString use those six fields
 * only, so the mutable callback can be replaced without changing equality or hash.
 */
package app.checkout;

import com.google.android.play.core.assetpacks.z0_2;

import app.screens.ViewHelpers;

public final class PeriodUiModel {
    public final String id;
    public final Integer title;
    public final Integer icon;
    public final boolean isSelected;
    public final String bannerTitle;
    public final String bannerType;
    /**
     * Not set by the constructor, so it is null until something assigns it.
     */
    public kotlin.jvm.functions.Function0 callback;

    public PeriodUiModel(String str, Integer num, Integer num2, boolean z, String str2, String str3) {
        z0_2.r("id", str);
        this.id = str;
        this.title = num;
        this.icon = num2;
        this.isSelected = z;
        this.bannerTitle = str2;
        this.bannerType = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PeriodUiModel)) {
            return false;
        }
        PeriodUiModel periodUiModel = (PeriodUiModel) obj;
        // Selection is part of equality, so the same period selected and unselected compare
        // unequal.
        if (!z0_2.g(id, periodUiModel.id) || !z0_2.g(title, periodUiModel.title) || !z0_2.g(icon, periodUiModel.icon) || isSelected != periodUiModel.isSelected || !z0_2.g(bannerTitle, periodUiModel.bannerTitle) || !z0_2.g(bannerType, periodUiModel.bannerType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: id "a" (hash 97) with every other field null and isSelected false is multiplied
        // by 31 five times, giving 97 * 31^5 = 2777027647, which wraps to -1517939649 as an int.
        int hashCode = id.hashCode() * 31;
        Integer num = title;
        int i = 0;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = icon;
        int hashCode3 = (hashCode2 + (num2 == null ? 0 : num2.hashCode())) * 31;
        boolean z = isSelected;
        int i2 = (hashCode3 + (z ? 1 : 0)) * 31;
        String str = bannerTitle;
        int hashCode4 = (i2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = bannerType;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PeriodUiModel(id=");
        sb.append(id);
        sb.append(", title=");
        sb.append(title);
        sb.append(", icon=");
        sb.append(icon);
        sb.append(", isSelected=");
        sb.append(isSelected);
        sb.append(", bannerTitle=");
        sb.append(bannerTitle);
        sb.append(", bannerType=");
        // ViewHelpers.appendTwo gets the builder, bannerType and the closing parenthesis, and its
        // String result is the text form.
        return ViewHelpers.appendTwo(sb, bannerType, ")");
    }
}
