/*
 * Home event asking for a click-and-collect permission, carrying the RequiredPermission and its
 * PermissionStrings. Both values pass through z0_2.r at construction, and both take part in
 * equality and hashing.
 */
package app.home;

import com.dorredor.android.core_models.RequiredPermission;
import com.google.android.play.core.assetpacks.z0_2;
import permissions.PermissionStrings;

/**
 * Home event requesting a permission for click and collect,
 * with two fields: RequiredPermission + PermissionStrings.
 */
public final class RequestPermissionForCnC extends HomeEvent {
    public final RequiredPermission permission;
    public final PermissionStrings options;

    public RequestPermissionForCnC(RequiredPermission permission, PermissionStrings options) {
        super();
        z0_2.r("permission", permission);
        z0_2.r("options", options);
        this.permission = permission;
        this.options = options;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RequestPermissionForCnC)) return false;
        RequestPermissionForCnC that = (RequestPermissionForCnC) other;
        // Both fields must pass z0_2.g. The permission is checked first, so a permission mismatch
        // returns false without looking at the options.
        if (!z0_2.g(permission, that.permission)) return false;
        if (!z0_2.g(options, that.options)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the standard multiply-by-31 mix. With a permission hash of 2 and an options hash of
        // 5, the result is 31 × 2 + 5 = 67.
        int r = permission.hashCode();
        int i = 31 * r;
        int o = options.hashCode();
        return i + o;
    }

    @Override
    public String toString() {
        return "RequestPermissionForCnC(permission=" + permission + ", options=" + options + ")";
    }
}
