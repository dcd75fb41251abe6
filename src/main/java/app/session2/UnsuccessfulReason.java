/*
 * Two reasons carried by UnsuccessfulState, as plain constants.
 */
package app.session2;

public enum UnsuccessfulReason {
    FAILED_TO_AUTH,
    FAILED_TO_LINK_TO_CCP;
    ;
    UnsuccessfulReason() {
    }
}
