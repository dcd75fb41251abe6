/*
 * Maps four Android runtime permissions to a numeric code, the manifest permission string and a
 * request key. It can also look up a constant from its permission string.
 */
package com.evdenor.manager;

import android.text.TextUtils;

public enum PermissionType {

    LOCATION_FINE(1, "android.permission.ACCESS_FINE_LOCATION", "PERMISSION_FINE_LOCATION_REQUESTED"),
    LOCATION_COARSE(2, "android.permission.ACCESS_COARSE_LOCATION", "PERMISSION_COARSE_LOCATION_REQUESTED"),
    LOCATION_BACKGROUND(3, "android.permission.ACCESS_BACKGROUND_LOCATION", "PERMISSION_BG_LOCATION_REQUESTED"),
    PUSH_NOTIFICATION(4, "android.permission.POST_NOTIFICATIONS", "PERMISSION_PUSH_NOTIFICATION_REQUESTED");

    private final int code;
    private final String name;
    private final String key;

    PermissionType(final int code, final String name, final String key) {
        this.code = code;
        this.name = name;
        this.key = key;
    }

    /**
     * Returns the permission string, not the constant's name(). getPermission and
     * getPermissionName return the same string.
     */
    public final String getName() {
        return this.name;
    }

    public final String getPermission() {
        return this.name;
    }

    public final String getPermissionName() {
        return this.name;
    }

    /**
     * Matches the input case-insensitively against each permission string. For example,
     * "android.permission.post_notifications" gives PUSH_NOTIFICATION. Null, empty or unmatched
     * input returns null.
     */
    public static PermissionType fromPermissionName(final String permissionName) {
        if (!TextUtils.isEmpty(permissionName)) {
            for (final PermissionType permissionType : PermissionType.values()) {
                if (permissionName.equalsIgnoreCase(permissionType.name)) {
                    return permissionType;
                }
            }
        }
        return null;
    }

}
