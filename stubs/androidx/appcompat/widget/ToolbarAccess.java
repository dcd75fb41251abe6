// Accessor in appcompat's own widget package for what a merged copy of the toolbar's menu callbacks reads: its package-private
// menu host helper and menu builder callback.
package androidx.appcompat.widget;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.view.MenuHostHelper;

public final class ToolbarAccess {
    private ToolbarAccess() {
    }

    public static MenuHostHelper menuHostHelper(Toolbar toolbar) {
        return toolbar.mMenuHostHelper;
    }

    public static MenuBuilder.Callback menuBuilderCallback(Toolbar toolbar) {
        return toolbar.mMenuBuilderCallback;
    }
}
