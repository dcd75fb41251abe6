/*
 * Supplies an expandable product list with its renderers: one AppHelper instance serves every
 * group row, and the child renderers come from a map built from a single pair of key 0 and a
 * ProductInfoBinder.
 */
package app.catalogue;

import kotlin.Pair;

import app.ui.support.AppHelper;

import app.view.ExpandableProductAdapter;

import app.view.ItemBinder;

import app.view.ItemRenderer;

import java.util.Map;

import kotlinx.coroutines.e0_2;

public final class ProductSectionAdapter extends ExpandableProductAdapter {
    public final AppHelper listener =
            new AppHelper();

    public final Map<Integer, ItemRenderer> childMap = e0_2.G0(new Pair(
            0, new ProductInfoBinder()
    ));

    @Override
    public final Map<Integer, ItemRenderer> getChildRenderers() {
        return this.childMap;
    }

    @Override
    public final ItemBinder getGroupRenderer() {
        return this.listener;
    }

    /**
     * No child can be selected, whatever the group and child positions.
     */
    @Override
    public final boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}
