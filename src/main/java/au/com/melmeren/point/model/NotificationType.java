package au.com.melmeren.point.model;

import y30.p_2;

public enum NotificationType {
    /**
     * Each constant is annotated with its lowercase name; keep these strings when renaming a
     * constant.
     */
    @p_2(name = "entry") ENTRY,
    @p_2(name = "exit") EXIT,
    @p_2(name = "tempo") TEMPO,
    @p_2(name = "lifecycle") LIFECYCLE
}
