package app.shoppinglist.item2;

import app.accessibility.Accessibility;

/**
 * A list row's check-box state for the edit and generic rows: checked as given, never flagged,
 * always enabled.
 */
public final class RowAccessibility implements Accessibility {
    public final boolean checked;

    public RowAccessibility(boolean checked) {
        this.checked = checked;
    }

    @Override
    public boolean isChecked() {
        return this.checked;
    }

    @Override
    public boolean isFlagged() {
        return false;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
