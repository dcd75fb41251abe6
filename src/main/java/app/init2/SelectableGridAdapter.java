/*
 * Expandable adapter that draws groups with one StoreTimingGroupBinder and children through a map
 * holding a single StoreTimingBinder under key 0. isChildSelectable returns false for every group
 * and child position, so no child row is ever selectable.
 */
package app.init2;

import kotlin.Pair;
import app.view.ExpandableProductAdapter;
import app.view.ItemBinder;

import java.util.Map;

import kotlinx.coroutines.e0_2;

public final class SelectableGridAdapter extends ExpandableProductAdapter {

    public final StoreTimingGroupBinder groupRenderer = new StoreTimingGroupBinder();
    public final Map childRenderers;

    public SelectableGridAdapter() {
        super();
        Integer integer = 0;
        StoreTimingBinder binder = new StoreTimingBinder();
        this.childRenderers = e0_2.G0(new Pair(integer, binder));
    }

    @Override
    public final Map getChildRenderers() {
        return this.childRenderers;
    }

    @Override
    public final ItemBinder getGroupRenderer() {
        return groupRenderer;
    }

    @Override
    public final boolean isChildSelectable(int i, int i1) {
        return false;
    }
}
