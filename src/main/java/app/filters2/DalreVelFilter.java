/*
 * Two constants whose declaration order fixes their ordinals at 0 and 1.
 */
package app.filters2;

public enum DalreVelFilter {
    NONE,
    BOUGHT_BEFORE
}
