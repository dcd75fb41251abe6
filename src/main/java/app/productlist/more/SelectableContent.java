/*
 * Contract for list content that can be marked selected and reports its AppDestination.
 */
package app.productlist.more;

import app.navigation3.AppDestination;

public interface SelectableContent {
	void setSelected(boolean isSelected);

	AppDestination getType();
}
