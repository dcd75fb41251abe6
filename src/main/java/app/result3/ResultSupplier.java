/*
 * Supplies one untyped result through get2, which callers must cast.
 */
package app.result3;

public interface ResultSupplier {
    Object get2();
}
