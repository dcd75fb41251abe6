/*
 * Names two trolley error kinds: a network one and a generic one.
 */
package ui.pelvelor;

public enum TrolleyErrorType {
    NETWORK,
    GENERIC
}
