/*
 * Four outcome constants; ErrorState2 stores one as its type and compares it by identity.
 */
package app.shoppinglist5;

public enum ErrorSellerType {
    SUCCESS,
    DUPLICATE_NAME,
    EMPTY_NAME,
    MAX_LIMIT
}
