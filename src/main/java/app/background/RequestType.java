/*
 * Three request kinds, RDI, SYNC and PAGING, with no fields or behaviour.
 */
package app.background;

public enum RequestType {
    RDI,
    SYNC,
    PAGING;
}
