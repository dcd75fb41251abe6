/*
 * Contract that turns a raw List into a new ArrayList; the implementation shown maps LayoutItem
 * entries to display items.
 */
package app.home.layout;

import java.util.ArrayList;
import java.util.List;

public interface LayoutItemMapper {
    ArrayList mapLayoutItems(List list);
}
