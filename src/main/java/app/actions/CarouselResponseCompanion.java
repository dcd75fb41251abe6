package app.actions;

import com.dorredor.android.core_ui.compose.component.MenuItemType;

/**
 * The kinds of entry in a purchase's overflow menu.
 */
public interface CarouselResponseCompanion extends MenuItemType {
}
