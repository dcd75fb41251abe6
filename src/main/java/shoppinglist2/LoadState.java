/*
 * Three load states; declaration order fixes the ordinals EMPTY=0, LOADING=1 and IDLE=2.
 */
package shoppinglist2;

public enum LoadState {
    EMPTY,
    LOADING,
    IDLE
}
