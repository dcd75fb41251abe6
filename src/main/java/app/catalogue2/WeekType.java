/*
 * Catalogue week kinds; CatalogueItemDelegate picks titles by ordinal, so their order matters.
 */
package app.catalogue2;

public enum WeekType {
    THIS_WEEK,
    SNEAK_PEEK,
    NONE
}
