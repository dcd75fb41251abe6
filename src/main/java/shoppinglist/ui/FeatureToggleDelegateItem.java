/*
 * List entry carrying a SlotList feature toggle. getContent is the empty string for every
 * instance, and computeChange always answers UNCHANGED.
 */
package shoppinglist.ui;

import app.adapter.DiffItem;
import app.adapter.DiffResult;
import app.checkout.review.ItemChangeKind;
import app.compose.helpers.ComposeUiHelpers;
import app.locationtracking.SlotList;
import app.locationtracking.UiFailure;

import com.dorredor.android.core_models.base_repository.FeatureToggleOff;

public final class FeatureToggleDelegateItem implements DiffItem
{
	public final SlotList featureToggle;

	public FeatureToggleDelegateItem(SlotList slotList)
	{
		this.featureToggle = slotList;
	}

	@Override
	public final Object getContent()
	{
		return "";
	}

	@Override
	public final DiffResult computeChange(Object newItem)
	{
		ComposeUiHelpers.requireOther(newItem);
		return ItemChangeKind.UNCHANGED;
	}

	@Override
	public final Object getItemId()
	{
		// When the toggle is null, each call builds a new UiFailure wrapping a new
		// FeatureToggleOff rather than reusing one.
		if (featureToggle != null) return featureToggle;
		return new UiFailure(new FeatureToggleOff());
	}
}
