/*
 * Lists three token kinds and exposes an empty Companion holder instance.
 */
package app.auth2;

public enum TokenType {
    COLES_ACCESS_TOKEN,
    GUEST,
    NONE;

    public static final ApiListSyncRequestCompanion Companion = new ApiListSyncRequestCompanion();

    public static final class ApiListSyncRequestCompanion {
    }
}
