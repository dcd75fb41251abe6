package au.com.melmeren.point.net.engine;

import json.JsonName;

/**
 * The JSON names are the serialized values, so renaming a constant does not change the stored or
 * sent form.
 */
public enum PermissionState {
    @JsonName(name = "always")
    ALWAYS,
    @JsonName(name = "while_using")
    WHILE_USING,
    @JsonName(name = "denied")
    DENIED,
    @JsonName(name = "restricted")
    RESTRICTED;
}
