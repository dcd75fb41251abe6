/*
 * Value object for a "more" list entry: a QueryParams payload, an AppDestination type and a
 * mutable selected flag that starts false. equals and hashCode cover all three fields. Changing
 * selection through setSelected therefore changes both, and an instance must not have its
 * selection changed while it sits in a hash-based set or map.
 */
package app.productlist.more;

import app.navigation3.AppDestination;
import app.navigation3.QueryParams;

import com.google.android.play.core.assetpacks.z0_2;

public final class MoreDelegateContent implements SelectableContent {
	public final QueryParams moreItemData;
	public final AppDestination type;
	public boolean isSelected;

	public MoreDelegateContent(final QueryParams moreItemData, final AppDestination type) {
		z0_2.r("type", type);
		this.moreItemData = moreItemData;
		this.type = type;
		this.isSelected = false;
	}

	@Override
	public final void setSelected(final boolean isSelected) {
		this.isSelected = isSelected;
	}

	@Override
	public final AppDestination getType() {
		return this.type;
	}

	@Override
	public final boolean equals(final Object o) {
		if (this == o) {
			return true;
		}

		if (!(o instanceof MoreDelegateContent)) {
			return false;
		}

		MoreDelegateContent moreDelegateContent =
			(MoreDelegateContent) o;

		// The payloads go through z0_2.g, while type is compared with != on the reference.
		if (!z0_2.g(this.moreItemData, moreDelegateContent.moreItemData)) {
			return false;
		}

		if (this.type != moreDelegateContent.type) {
			return false;
		}

		if (this.isSelected != moreDelegateContent.isSelected) {
			return false;
		}

		return true;
	}

	@Override
	public final int hashCode() {
		// Example: with type hash 5, payload hash 2 and selected true, the result is ((5 + 2*31) *
		// 31) + 1 = 2078. moreItemData is not checked in the constructor, so a null payload makes
		// this throw NullPointerException.
		return (((this.type.hashCode() + (this.moreItemData.hashCode() * 31)) * 31) + (this.isSelected ? 1 : 0));
	}

	@Override
	public final String toString() {
		QueryParams moreItemData = this.moreItemData;
		AppDestination type = this.type;
		boolean isSelected = this.isSelected;

		return ("MoreDelegateContent(moreItemData=" +
				moreItemData +
				", type=" +
				type +
				", isSelected=" +
				isSelected +
				")");
	}
}
