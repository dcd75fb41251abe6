package accountlist;

import app.adapter.DiffItem;
import app.adapter.DiffResult;
import app.checkout.review.ItemChangeKind;
import app.compose.helpers.ComposeUiHelpers;

import com.google.android.play.core.assetpacks.z0_2;

import kotlin.Unit;

/**
 * Wraps a LoggedInContent for the diffing adapter. The content object serves as the item id, every
 * item reports the same Unit content, and computeChange always returns UNCHANGED.
 */
public final class LoggedInItem implements DiffItem {
    public final LoggedInContent content;

    public LoggedInItem(LoggedInContent content) {
        z0_2.r("content", content);
        this.content = content;
    }

    @Override
    public final Object getContent() {
        return Unit.INSTANCE;
    }

    @Override
    public final Object getItemId() {
        // Id equality follows LoggedInContent.equals, which includes the selected flag, so
        // selecting a row gives the item a different id.
        return this.content;
    }

    @Override
    public final DiffResult computeChange(Object obj) {
        ComposeUiHelpers.requireOther(obj);
        return ItemChangeKind.UNCHANGED;
    }
}
