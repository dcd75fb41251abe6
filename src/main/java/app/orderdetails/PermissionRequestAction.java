/*
 * PromoLambda that carries one RequiredPermission, which the constructor requires. equals,
 * hashCode and toString are built only from that permission, and hashCode is the permission's own
 * hash.
 */
package app.orderdetails;

import com.dorredor.android.core_models.RequiredPermission;
import com.google.android.play.core.assetpacks.z0_2;

public final class PermissionRequestAction extends PromoLambda {
    public final RequiredPermission permission;

    public PermissionRequestAction(RequiredPermission requiredPermission) {
        super();
        z0_2.r("permission", requiredPermission);
        this.permission = requiredPermission;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PermissionRequestAction)) {
            return false;
        }
        PermissionRequestAction permissionRequestAction = (PermissionRequestAction) obj;
        if (!z0_2.g(this.permission, permissionRequestAction.permission)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.permission.hashCode();
    }

    @Override
    public final String toString() {
        // The text labels the object PermissionRequest rather than with the full class name.
        return "PermissionRequest(permission=" + this.permission + ")";
    }
}
