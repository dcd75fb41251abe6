/*
 * Three app process states, which Moshi reads and writes under the lowercase JSON names given
 * below.
 */
package au.com.melmeren.point.net.engine;

import com.squareup.moshi.Json;

public enum AppProcessState {
    @Json(name = "background")
    BACKGROUND,
    @Json(name = "foreground")
    FOREGROUND,
    @Json(name = "foreground_service")
    FOREGROUND_SERVICE
}
