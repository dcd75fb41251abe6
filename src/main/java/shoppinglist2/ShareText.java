package shoppinglist2;

import android.content.res.Resources;

import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

import kotlin.NoWhenBranchMatchedException;

/**
 * Base of the texts a shared list is made of: the subject, the header and the message body.
 * resolve turns each ShareSeparator constant or data subtype into a string from resources.
 */
public abstract class ShareText implements app.content.ComposableContent, app.text.ComposableContent {
    @Override
    public final String resolve(Resources resources) {
        z0_2.r("resources", resources);
        if (z0_2.g(this, ShareSeparator.emptyContent)) {
            return resources.getString(R.string.share_list_empty_message);
        }
        if (z0_2.g(this, ShareSeparator.errorContent)) {
            return resources.getString(R.string.share_list_error_message);
        }
        if (z0_2.g(this, ShareSeparator.shoppingListTitle)) {
            return resources.getString(R.string.share_list_shopping_list_title);
        }
        if (z0_2.g(this, ShareSeparator.defaultTitle)) {
            return resources.getString(R.string.share_list_default_title);
        }
        if (z0_2.g(this, ShareSeparator.shoppingListHeader)) {
            return resources.getString(R.string.share_list_shopping_list_header);
        }
        if (z0_2.g(this, ShareSeparator.defaultHeader)) {
            return resources.getString(R.string.share_list_default_header);
        }
        if (this instanceof InstoreShareHeader) {
            return resources.getString(R.string.share_list_instore_header, ((InstoreShareHeader) this).storeName);
        }
        // The message body is its header followed by the list text, which starts on a new line.
        if (this instanceof ListShareContent) {
            return ((ListShareContent) this).headerResource.resolve(resources) + ((ListShareContent) this).content;
        }
        throw new NoWhenBranchMatchedException();
    }
}
