/*
 * Holds one bottom navigation entry: a menu id, resource ids for the checked and unchecked icons
 * and the title, and two mutable state holders. The checked state comes from the caller, while
 * each item creates its own badge state. isChecked reads the checked state. equals and hashCode
 * use all six fields, and the two state holders are compared as objects rather than by their
 * current values.
 */
package com.dorredor.android.core_ui.compose.component;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

public final class BottomNavItem {
    public final int id;
    public final int iconChecked;
    public final int iconNotChecked;
    public final int title;
    /**
     * Must hold a non-null Boolean, because isChecked casts and unboxes whatever value it holds.
     */
    public final androidx.compose.runtime.MutableState _isChecked;
    /**
     * BottomNavRegistry.setBadge writes the BadgeStyle into this holder for the home and trolley
     * items.
     */
    public final androidx.compose.runtime.MutableState _badge;

    public BottomNavItem(int id, int iconChecked, int iconNotChecked, int title,
            androidx.compose.runtime.MutableState isChecked) {
        // The badge starts out empty
        androidx.compose.runtime.MutableState badgeState = dx.a_2.J0(null);
        this.id = id;
        this.iconChecked = iconChecked;
        this.iconNotChecked = iconNotChecked;
        this.title = title;
        this._isChecked = isChecked;
        this._badge = badgeState;
    }

    public final boolean isChecked() {
        // Throws ClassCastException if the state holds a non-Boolean, and NullPointerException if
        // it holds null.
        return (Boolean) _isChecked.getValue();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BottomNavItem)) {
            return false;
        }
        BottomNavItem other = (BottomNavItem) o;
        if (id != other.id) {
            return false;
        }
        if (iconChecked != other.iconChecked) {
            return false;
        }
        if (iconNotChecked != other.iconNotChecked) {
            return false;
        }
        if (title != other.title) {
            return false;
        }
        // The state holders go through z0_2.g here, and hashCode hashes the holders themselves, so
        // two items with equal values in separate holders may still differ.
        if (!z0_2.g(_isChecked, other._isChecked)) {
            return false;
        }
        if (!z0_2.g(_badge, other._badge)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int idHash = Integer.hashCode(id) * 31;
        int iconCheckedHash = a0_2.c(iconChecked, idHash, 31);
        int iconNotCheckedHash = a0_2.c(iconNotChecked, iconCheckedHash, 31);
        int titleHash = a0_2.c(title, iconNotCheckedHash, 31);
        int isCheckedHash = (_isChecked.hashCode() + titleHash) * 31;
        return _badge.hashCode() + isCheckedHash;
    }

    @Override
    public final String toString() {
        return "BottomNavItem(id=" + id + ", iconChecked=" + iconChecked + ", iconNotChecked=" + iconNotChecked
                + ", title=" + title + ", _isChecked=" + _isChecked + ", _badge=" + _badge + ")";
    }
}
