/*
 * Two kinds of line item; Item stores one and compares it by identity.
 */
package app.checkout.model;

public enum ItemType {
    PRODUCT,
    MISC;
}
