/*
 * Builds the TemplateType ordinal table that LayoutItemMapperImpl switches on; its values 1 to 18
 * match that switch's case labels one to one. It differs from LayoutTypeOrdinals only in the promo
 * numbering: PROMO_CENTRE 4, PROMO_TRAILING 5, PROMO_LEADING 6 and PROMO_LEADING_V2 7. Constants
 * that are not listed read as 0, which sends them to the mapper's default branch.
 */
package app.home.layout;

import templates.TemplateType;

public abstract class LayoutTypeOrdinalsV2 {
    public static final int[] $SwitchMap$templates$TemplateType;

    static {
        // One slot per current constant, filled completely before it is published to the static
        // field.
        int[] ordinals = new int[TemplateType.values().length];
        // A constant missing at run time throws NoSuchFieldError, which is caught so the other
        // slots are still filled.
        try {
            ordinals[TemplateType.INFO_MESSAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TemplateType.SINGLE_LINE_BUTTON.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TemplateType.MULTI_LINE_BUTTON.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TemplateType.PROMO_CENTRE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TemplateType.PROMO_TRAILING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TemplateType.PROMO_LEADING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TemplateType.PROMO_LEADING_V2.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        // This store comes before CAROUSEL in the code but still writes 14, which matches the
        // BROWSE_BY_CATEGORY_V3 case in the mapper. Only the stored value matters, because each
        // store targets its own slot.
        try {
            ordinals[TemplateType.BROWSE_BY_CATEGORY_V3.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TemplateType.CAROUSEL.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TemplateType.CAROUSEL_CURATED.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TemplateType.SUGGESTED_LISTS.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TemplateType.SYDAREX.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TemplateType.LINK_SYDAREX.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TemplateType.BOUGHT_BEFORE_V2.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TemplateType.CATALOG.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TemplateType.PROMO_BANNER_LARGE.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TemplateType.PROMO_BANNER_SMALL.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TemplateType.OPTIONAL_UPGRADE.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$templates$TemplateType = ordinals;
    }
}
