/*
 * Contract for screen states: their menu items and whether a loading dialog shows.
 */
package app.shoppinglist5;

import java.util.List;

public interface ScreenState {
    List getMenuItems();

    boolean getShowLoadingDialog();
}
