/*
 * Immutable model for the whole what's-new screen: a headline, the list of entries and the list of
 * buttons. It is compared and hashed across all three fields.
 */
package app.ui.model;

import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import app.util.HashUtils;

import app.ui.effects.UiText;
import app.ui.effects.ResourceText;

import java.util.List;

public final class UIWhatsNewModel {
    public final List buttons;
    public final UiText headline;
    public final List items;

    public UIWhatsNewModel(ResourceText resourceText, List list, List list2) {
        this.headline = resourceText;
        this.items = list;
        this.buttons = list2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UIWhatsNewModel)) {
            return false;
        }
        UIWhatsNewModel uIWhatsNewModel = (UIWhatsNewModel) obj;
        if (!z0_2.g(this.headline, uIWhatsNewModel.headline) || !z0_2.g(this.items, uIWhatsNewModel.items) || !z0_2.g(this.buttons, uIWhatsNewModel.buttons)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        UiText uiText = this.headline;
        // A null headline seeds 0, the items list is merged in by a0_2.g with 31, and the buttons
        // list hash is added last. Element order in both lists therefore affects the result.
        return this.buttons.hashCode() + a0_2.g(this.items, (uiText == null ? 0 : uiText.hashCode()) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UIWhatsNewModel(headline=");
        sb.append(this.headline);
        sb.append(", items=");
        sb.append(this.items);
        sb.append(", buttons=");
        return HashUtils.appendValue(sb, this.buttons, ")");
    }
}
