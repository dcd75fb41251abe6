/*
 * Value object for an aisle header: a single aisle name decides equality, hash and toString.
 * AisleHeaderDelegateItem wraps it, and AisleHeaderDelegate shows the name as text.
 */
package shoppinglist.ui;

import app.screens.ViewHelpers;

import com.google.android.play.core.assetpacks.z0_2;

public final class AisleHeaderContent
{
	public final String aisle;

	public AisleHeaderContent(String aisle)
	{
		z0_2.r("aisle", aisle);
		this.aisle = aisle;
	}

	@Override
	public final boolean equals(Object object)
	{
		if (this == object) {
			return true;
		}

		if (!(object instanceof AisleHeaderContent)) {
			return false;
		}

		AisleHeaderContent _aisleHeaderContent = (AisleHeaderContent) object;
		if (!z0_2.g(this.aisle, _aisleHeaderContent.aisle)) {
			return false;
		}

		return true;
	}

	@Override
	public final int hashCode()
	{
		return this.aisle.hashCode();
	}

	@Override
	public final String toString()
	{
		StringBuilder sb = new StringBuilder("AisleHeaderContent(aisle=");
		// ViewHelpers.appendTwo gets the builder, the aisle and the closing parenthesis to finish
		// the printed form.
		return ViewHelpers.appendTwo(sb, this.aisle, ")");
	}
}
