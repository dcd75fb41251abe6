/*
 * Diff list item wrapping a MoreDelegateContent. getItemId returns the content object itself and
 * getContent always returns Unit. computeChange passes the other item to
 * ComposeUiHelpers.requireOther and then reports UNCHANGED.
 */
package app.productlist.more;

import app.adapter.DiffItem;
import app.adapter.DiffResult;
import app.checkout.review.ItemChangeKind;
import app.compose.helpers.ComposeUiHelpers;
import kotlin.Unit;

import com.google.android.play.core.assetpacks.z0_2;

public final class MoreDelegateItem implements DiffItem {
	public final MoreDelegateContent content;

	public MoreDelegateItem(final MoreDelegateContent content) {
		z0_2.r("content", content);
		this.content = content;
	}

	@Override
	public final Object getContent() {
		return Unit.INSTANCE;
	}

	@Override
	public final DiffResult computeChange(final Object other) {
		ComposeUiHelpers.requireOther(other);

		return ItemChangeKind.UNCHANGED;
	}

	@Override
	public final Object getItemId() {
		return this.content;
	}
}
