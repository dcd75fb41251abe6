/*
 * Immutable value for an in-app message, holding a title, a message, a button config list that may
 * be null, and an image. equals, hashCode and toString cover all four fields.
 */
package app.ui.message;

import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

import util.HashUtils;

import java.util.List;

public final class UIAppMessage {
    public final List buttonConfig;
    public final int image;
    public final String message;
    public final String title;

    public UIAppMessage(String title, String message, List list) {
        z0_2.r("title", title);
        z0_2.r("message", message);
        // The image is not a constructor parameter, so every instance has the info-block
        // placeholder drawable, and image never makes two messages unequal.
        this.image = R.drawable.ic_info_block_message_placeholder;
        this.title = title;
        this.message = message;
        this.buttonConfig = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UIAppMessage)) {
            return false;
        }
        UIAppMessage uIAppMessage = (UIAppMessage) obj;
        return this.image == uIAppMessage.image && z0_2.g(this.title, uIAppMessage.title) && z0_2.g(this.message, uIAppMessage.message) && z0_2.g(this.buttonConfig, uIAppMessage.buttonConfig);
    }

    @Override
    public final int hashCode() {
        // Folds image, then title, then message through HashUtils.combineHash with multiplier 31,
        // and then adds the list's hash, or 0 when the list is null.
        int combineHash = HashUtils.combineHash(this.message, HashUtils.combineHash(this.title, Integer.hashCode(this.image) * 31, 31), 31);
        List list = this.buttonConfig;
        return combineHash + (list == null ? 0 : list.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder m = new StringBuilder("UIAppMessage(image=").append(this.image).append(", title=").append(this.title).append(", message=");
        m.append(this.message);
        m.append(", buttonConfig=");
        // The button list is appended last, followed by the closing parenthesis.
        return HashUtils.appendWithSuffix(m, this.buttonConfig, ")");
    }
}
