/*
 * Three outcomes of an update: success, generic error or expired session.
 */
package app.session2;

public enum UpdateResult {
    UPDATE_SUCCESSFUL,
    GENERIC_ERROR,
    SESSION_EXPIRED;
    ;

    UpdateResult() {
    }
}
