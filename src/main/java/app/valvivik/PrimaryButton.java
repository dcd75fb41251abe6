/*
 * Primary variant of ButtonState: an immutable value holding an id, optional icon, title, loading
 * flag and click action. withLoading returns a new PrimaryButton with every other field carried
 * over, so only the loading flag differs between the two. Equality compares all five fields, and
 * hashing folds them with the factor 31.
 */
package app.valvivik;

import kotlin.jvm.functions.Function0;
import app.ui.effects.UiText;
import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

public final class PrimaryButton extends ButtonState {
    public final String id;
    public final Integer icon;
    public final UiText title;
    public final boolean isLoading;
    public final Function0 onClick;

    public PrimaryButton(String id, Integer icon, UiText title, boolean isLoading, Function0 onClick) {
        this.id = id;
        this.icon = icon;
        this.title = title;
        this.isLoading = isLoading;
        this.onClick = onClick;
    }

    @Override
    public final ButtonState withLoading(boolean isLoading) {
        UiText title = this.title;
        z0_2.r("title", title);
        Function0 onClick = this.onClick;
        z0_2.r("onClick", onClick);
        return new PrimaryButton(this.id, this.icon, title, isLoading, onClick);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrimaryButton)) {
            return false;
        }
        PrimaryButton primaryButton = (PrimaryButton) obj;
        if (!z0_2.g(this.id, primaryButton.id)) {
            return false;
        }
        if (!z0_2.g(this.icon, primaryButton.icon)) {
            return false;
        }
        if (!z0_2.g(this.title, primaryButton.title)) {
            return false;
        }
        if (this.isLoading != primaryButton.isLoading) {
            return false;
        }
        if (!z0_2.g(this.onClick, primaryButton.onClick)) {
            return false;
        }
        return true;
    }

    @Override
    public final Integer getIcon() {
        return this.icon;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final Function0 getOnClick() {
        return this.onClick;
    }

    @Override
    public final UiText getTitle() {
        return this.title;
    }

    @Override
    public final int hashCode() {
        String str = this.id;
        int i = 0;
        // id and icon may be null and count as 0, while onClick is hashed directly and must be
        // non-null. The title part goes through a0_2.f with the running total and 31, and the
        // loading flag adds 1 or 0 before the final multiply.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Integer num = this.icon;
        if (num != null) {
            i = num.hashCode();
        }
        int combined = a0_2.f(this.title, (hashCode + i) * 31, 31);
        int loading = this.isLoading ? 1 : 0;
        return this.onClick.hashCode() + ((combined + loading) * 31);
    }

    @Override
    public final boolean isLoading() {
        return this.isLoading;
    }

    @Override
    public final String toString() {
        // The text form starts with "Primary(" rather than the class name.
        return "Primary(id=" + this.id + ", icon=" + this.icon + ", title=" + this.title + ", isLoading=" + this.isLoading + ", onClick=" + this.onClick + ")";
    }
}
