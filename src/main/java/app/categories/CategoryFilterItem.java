/*
 * Immutable row model for the category filter list: a category id, its parent id, title, depth,
 * product count, and its expandable, expanded, selected and loading flags. equals compares all ten
 * fields, and hashCode folds the same ten into a running hash with multiplier 31, so the two stay
 * consistent. Changing any single field makes two rows unequal.
 */
package app.categories;

import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import j1.HashUtils;

import app.screens.ViewHelpers;

public final class CategoryFilterItem {
    public final int count;
    public final boolean expandable;
    public final boolean expanded;
    /**
     * hashCode calls id.hashCode() without a null guard, so a row with a null id throws
     * NullPointerException when hashed. parentId and selectedChildName are guarded instead.
     */
    public final String id;
    public final int indentationLevel;
    public final boolean isLoading;
    public final String parentId;
    /**
     * May be null. equals treats two nulls as equal, and hashCode counts null as 0.
     */
    public final String selectedChildName;
    public final boolean selected;
    public final String title;

    public CategoryFilterItem(String id, String parentId, String title, int indentationLevel, int count, boolean expandable, boolean expanded, boolean selected, String selectedChildName, boolean isLoading) {
        z0_2.r("id", id);
        this.id = id;
        this.parentId = parentId;
        this.title = title;
        this.indentationLevel = indentationLevel;
        this.count = count;
        this.expandable = expandable;
        this.expanded = expanded;
        this.selected = selected;
        this.selectedChildName = selectedChildName;
        this.isLoading = isLoading;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryFilterItem)) {
            return false;
        }
        CategoryFilterItem other = (CategoryFilterItem) obj;
        if (!z0_2.g(this.id, other.id)) {
            return false;
        }
        if (!z0_2.g(this.parentId, other.parentId)) {
            return false;
        }
        if (!z0_2.g(this.title, other.title)) {
            return false;
        }
        if (this.indentationLevel != other.indentationLevel) {
            return false;
        }
        if (this.count != other.count) {
            return false;
        }
        if (this.expandable != other.expandable) {
            return false;
        }
        if (this.expanded != other.expanded) {
            return false;
        }
        if (this.selected != other.selected) {
            return false;
        }
        if (!z0_2.g(this.selectedChildName, other.selectedChildName)) {
            return false;
        }
        return this.isLoading == other.isLoading;
    }

    @Override
    public final int hashCode() {
        // Starts from the id's hash times 31, adds parentId's hash (0 when null), then folds in
        // title, indentationLevel and count, each with multiplier 31.
        int hashCode = this.id.hashCode() * 31;
        String parentId = this.parentId;
        int result = a0_2.c(this.count, a0_2.c(this.indentationLevel, HashUtils.addHash(this.title, (hashCode + (parentId == null ? 0 : parentId.hashCode())) * 31, 31), 31), 31);
        // Each flag adds 1 or 0 before the next multiply by 31. isLoading is added last with no
        // multiply, so two rows that differ only in isLoading hash exactly 1 apart.
        result = (result + (this.expandable ? 1 : 0)) * 31;
        result = (result + (this.expanded ? 1 : 0)) * 31;
        result = (result + (this.selected ? 1 : 0)) * 31;
        String selectedChildName = this.selectedChildName;
        result = (result + (selectedChildName == null ? 0 : selectedChildName.hashCode())) * 31;
        return result + (this.isLoading ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Fields appear in constructor order, which keeps the text easy to match against the
        // constructor call that built the row.
        StringBuilder sb = new StringBuilder("CategoryFilterItem(id=");
        sb.append(this.id);
        sb.append(", parentId=");
        sb.append(this.parentId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", indentationLevel=");
        sb.append(this.indentationLevel);
        sb.append(", count=");
        sb.append(this.count);
        sb.append(", expandable=");
        sb.append(this.expandable);
        sb.append(", expanded=");
        sb.append(this.expanded);
        sb.append(", selected=");
        sb.append(this.selected);
        sb.append(", selectedChildName=");
        sb.append(this.selectedChildName);
        sb.append(", isLoading=");
        return ViewHelpers.appendBooleanAndClose(sb, this.isLoading, ")");
    }
}
