/*
 * Aisle name paired with a count. Both fields decide equality and hash, and
 * AisleHeaderCountDelegateItem wraps the object.
 */
package shoppinglist.ui;

import com.google.android.play.core.assetpacks.z0_2;

public final class AisleHeaderCountContent
{
	public final String aisle;
	public final int count;

	public AisleHeaderCountContent(String aisle, int count)
	{
		z0_2.r("aisle", aisle);
		this.aisle = aisle;
		this.count = count;
	}

	@Override
	public final boolean equals(Object object)
	{
		if (this == object) {
			return true;
		}

		if (!(object instanceof AisleHeaderCountContent)) {
			return false;
		}

		AisleHeaderCountContent _aisleHeaderCountContent = (AisleHeaderCountContent) object;
		if (!z0_2.g(this.aisle, _aisleHeaderCountContent.aisle)) {
			return false;
		}

		// count is compared as a plain int, so the same aisle with a different count is unequal.
		if (this.count != _aisleHeaderCountContent.count) {
			return false;
		}

		return true;
	}

	@Override
	public final int hashCode()
	{
		// Uses the usual 31-multiplier combination: for aisle "A" (String hash 65) and count 3, 65
		// * 31 + 3 = 2018.
		return Integer.hashCode(this.count) + (this.aisle.hashCode() * 31);
	}

	@Override
	public final String toString()
	{
		return "AisleHeaderContent(aisle=" + this.aisle + ", count=" + this.count + ")";
	}
}
