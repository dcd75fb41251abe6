// Accessor in appcompat's own menu package for what a merged copy of the action menu presenter's popup callback reads: the
// presenter's protected menu.
package androidx.appcompat.view.menu;

public final class MenuPresenterAccess {
    private MenuPresenterAccess() {
    }

    public static MenuBuilder menu(BaseMenuPresenter presenter) {
        return presenter.mMenu;
    }
}
