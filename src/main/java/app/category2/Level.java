/*
 * Four level values: L1, L2, L3 and a catch-all Unknown.
 */
package app.category2;

public enum Level {
    L1,
    L2,
    L3,
    Unknown,
}
