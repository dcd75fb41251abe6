/*
 * Immutable display model for a widget: icon, title and subtitle text, info and click callbacks,
 * caption, timestamp, location, text action, progress, button section and content description. The
 * ten-argument constructor is the short path for callers with resource texts, while copy derives
 * variants by a bitmask, which WidgetViewModel.withButtonChecked uses to swap only the button
 * section. equals, hashCode and toString cover every stored field and also account for an error
 * section that is always null and has no field.
 */
package app.valvivik;

import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import app.ui.effects.ResourceText;
import app.ui.effects.UiText;

public final class WidgetUiState {
    public final Integer icon;
    public final UiText title;
    public final UiText subtitle;
    public final Function0 info;
    public final UiText caption;
    public final UiText timestamp;
    public final String location;
    public final TextAction textAction;
    public final Progress progress;
    public final Function0 onClick;
    public final ButtonSection buttonSection;
    public final List contentDescription;

    public WidgetUiState(Integer icon, ResourceText title, ResourceText subtitle, Function0 info, ResourceText caption,
            ResourceText timestamp, TextAction textAction, Progress progress, Function0 onClick,
            ButtonSection buttonSection) {
        // Delegates with location null and EmptyList.INSTANCE as content description.
        this(icon, title, subtitle, info, caption, timestamp, null, textAction, progress, onClick, buttonSection,
                EmptyList.INSTANCE);
    }

    /**
     * Stores each argument as given without checks; the contentDescription list reference is kept,
     * not copied.
     */
    public WidgetUiState(Integer icon, UiText title, UiText subtitle, Function0 info, UiText caption, UiText timestamp,
            String location, TextAction textAction, Progress progress, Function0 onClick, ButtonSection buttonSection,
            List contentDescription) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.info = info;
        this.caption = caption;
        this.timestamp = timestamp;
        this.location = location;
        this.textAction = textAction;
        this.progress = progress;
        this.onClick = onClick;
        this.buttonSection = buttonSection;
        this.contentDescription = contentDescription;
    }

    /**
     * Copies the state; each set bit of the mask keeps the matching field of the source.
     */
    public static WidgetUiState copy(WidgetUiState state, ButtonSection newButtonSection, List newContentDescription, int mask) {
        // Clearing bit 0x200 therefore yields a null onClick, not a default no-op.
        Function0 noAction = null;
        // Bits 0x1 through 0x200 select icon, title, subtitle, info, caption, timestamp, location,
        // textAction, progress and onClick in that order; a cleared bit gives null for each of
        // these.
        Integer icon = (mask & 1) != 0 ? state.icon : null;
        UiText title;
        if ((mask & 2) != 0) {
            title = state.title;
        } else {
            title = null;
        }
        UiText subtitle;
        if ((mask & 4) != 0) {
            subtitle = state.subtitle;
        } else {
            subtitle = null;
        }
        Function0 info = (mask & 8) != 0 ? state.info : null;
        UiText caption = (mask & 0x10) != 0 ? state.caption : null;
        UiText timestamp = (mask & 0x20) != 0 ? state.timestamp : null;
        String location = (mask & 0x40) != 0 ? state.location : null;
        TextAction textAction = (mask & 0x80) != 0 ? state.textAction : null;
        Progress progress;
        if ((mask & 0x100) != 0) {
            progress = state.progress;
        } else {
            progress = null;
        }
        Function0 onClick = (mask & 0x200) != 0 ? state.onClick : noAction;
        // Unlike the fields above, buttonSection (bit 0x400) and contentDescription (bit 0x1000)
        // fall back to the caller's arguments, so a clear bit replaces them; for example mask 7167
        // (0x1BFF) keeps every field but buttonSection.
        ButtonSection buttonSection = (mask & 0x400) != 0 ? state.buttonSection : newButtonSection;
        List contentDescription;
        if ((mask & 0x1000) != 0) {
            contentDescription = state.contentDescription;
        } else {
            contentDescription = newContentDescription;
        }
        // Title, subtitle, progress and contentDescription are passed by name to z0_2.r; progress
        // and contentDescription must be non-null for hashCode to work, since it calls their
        // hashCode directly.
        z0_2.r("title", title);
        z0_2.r("subtitle", subtitle);
        z0_2.r("progress", progress);
        z0_2.r("contentDescription", contentDescription);
        return new WidgetUiState(icon, title, subtitle, info, caption, timestamp, location, textAction, progress, onClick,
                buttonSection, contentDescription);
    }

    public final ButtonSection getButtonSection() {
        return buttonSection;
    }

    public final String getLocation() {
        return location;
    }

    public final Progress getProgress() {
        return progress;
    }

    public final TextAction getTextAction() {
        return textAction;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WidgetUiState)) {
            return false;
        }
        WidgetUiState other = (WidgetUiState) o;
        Integer otherIcon = other.icon;
        // Compares fields in declaration order through z0_2.g and returns false at the first pair
        // it rejects.
        if (!z0_2.g(icon, otherIcon)) {
            return false;
        }
        if (!z0_2.g(title, other.title)) {
            return false;
        }
        if (!z0_2.g(subtitle, other.subtitle)) {
            return false;
        }
        if (!z0_2.g(info, other.info)) {
            return false;
        }
        if (!z0_2.g(caption, other.caption)) {
            return false;
        }
        if (!z0_2.g(timestamp, other.timestamp)) {
            return false;
        }
        if (!z0_2.g(location, other.location)) {
            return false;
        }
        if (!z0_2.g(textAction, other.textAction)) {
            return false;
        }
        if (!z0_2.g(progress, other.progress)) {
            return false;
        }
        if (!z0_2.g(onClick, other.onClick)) {
            return false;
        }
        if (!z0_2.g(buttonSection, other.buttonSection)) {
            return false;
        }
        // Both arguments are null because the error section has no field; it matches the
        // errorSection=null printed by toString.
        if (!z0_2.g(null, null)) {
            return false;
        }
        if (!z0_2.g(contentDescription, other.contentDescription)) {
            return false;
        }
        return true;
    }

    public final UiText getTimestamp() {
        return timestamp;
    }

    @Override
    public final int hashCode() {
        Integer icon = this.icon;
        // A 31-multiplier chain in field order; each nullable field adds 0 when null, and title
        // and subtitle are folded in through a0_2.f.
        int result = (icon == null ? 0 : icon.hashCode()) * 31;
        int titleHash = a0_2.f(title, result, 31);
        int subtitleHash = a0_2.f(subtitle, titleHash, 31);
        Function0 info = this.info;
        int infoHash = (subtitleHash + (info == null ? 0 : info.hashCode())) * 31;
        UiText caption = this.caption;
        int captionHash = (infoHash + (caption == null ? 0 : caption.hashCode())) * 31;
        UiText timestamp = this.timestamp;
        int timestampHash = (captionHash + (timestamp == null ? 0 : timestamp.hashCode())) * 31;
        String location = this.location;
        int locationHash = (timestampHash + (location == null ? 0 : location.hashCode())) * 31;
        TextAction textAction = this.textAction;
        int textActionHash = (locationHash + (textAction == null ? 0 : textAction.hashCode())) * 31;
        int progressHash = (this.progress.hashCode() + textActionHash) * 31;
        Function0 onClick = this.onClick;
        int onClickHash = (progressHash + (onClick == null ? 0 : onClick.hashCode())) * 31;
        ButtonSection buttonSection = this.buttonSection;
        // the error section is always null and adds 0
        int sectionHash = ((onClickHash + (buttonSection == null ? 0 : buttonSection.hashCode())) * 31 + 0) * 31;
        // contentDescription is added last without a further multiply; with the EmptyList default
        // from the short constructor it hashes as an empty list.
        return contentDescription.hashCode() + sectionHash;
    }

    @Override
    public final String toString() {
        // Labels follow the twelve-argument constructor's order, with errorSection printed as null
        // between buttonSection and contentDescription.
        return "WidgetUiState(icon=" + icon + ", title=" + title + ", subtitle=" + subtitle + ", info=" + info + ", caption=" + caption
                + ", timestamp=" + timestamp + ", location=" + location + ", textAction=" + textAction + ", progress=" + progress + ", onClick=" + onClick
                + ", buttonSection=" + buttonSection + ", errorSection=null, contentDescription=" + contentDescription + ")";
    }
}
