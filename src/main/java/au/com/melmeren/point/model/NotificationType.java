/*
 * Four notification kinds, which Moshi reads and writes as the lowercase names given in Json.
 */
package au.com.melmeren.point.model;

import com.squareup.moshi.Json;

public enum NotificationType {
    @Json(name = "entry") ENTRY,
    @Json(name = "exit") EXIT,
    @Json(name = "tempo") TEMPO,
    @Json(name = "lifecycle") LIFECYCLE
}
