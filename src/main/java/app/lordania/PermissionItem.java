/*
 * Adapter row wrapping one RequiredPermission, which OrderPermissionsDelegate binds into a
 * permission prompt.
 */
package app.lordania;

import com.dorredor.android.core_models.RequiredPermission;
import com.google.android.play.core.assetpacks.z0_2;

import app.adapter.DiffItem;
import app.adapter.DiffResult;
import app.compose.helpers.ComposeUiHelpers;
import app.checkout.review.ItemChangeKind;

public final class PermissionItem implements DiffItem {
    public final RequiredPermission permission;

    public PermissionItem(RequiredPermission permission) {
        z0_2.r("content", permission);
        this.permission = permission;
    }

    @Override
    public Object getItemId() {
        // The permission object itself serves as the row id.
        return this.permission;
    }

    @Override
    public Object getContent() {
        return "";
    }

    @Override
    public DiffResult computeChange(Object other) {
        ComposeUiHelpers.requireOther(other);
        // Returns UNCHANGED for any other item once the helper call returns, so this method never
        // reports a change for a permission row.
        return ItemChangeKind.UNCHANGED;
    }
}
