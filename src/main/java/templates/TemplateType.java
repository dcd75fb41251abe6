/*
 * Template kinds, each tied to a name string; findByName on the Companion maps a name back to its
 * constant. Names do not always mirror the constant: OPTIONAL_UPGRADE carries "optionalUpdate" and
 * PROMO_BANNER_LARGE carries "promoBannerLargeV2".
 */
package templates;

public enum TemplateType {
    INFO_MESSAGE("infoMessage"),
    SINGLE_LINE_BUTTON("singleLineButton"),
    MULTI_LINE_BUTTON("multiLineButton"),
    PROMO_LEADING("promoLeading"),
    PROMO_LEADING_V2("promoLeadingV2"),
    PROMO_TRAILING("promoTrailing"),
    PROMO_CENTRE("promoCentre"),
    CAROUSEL("carousel"),
    CAROUSEL_CURATED("carouselCurated"),
    SUGGESTED_LISTS("suggestedLists"),
    SYDAREX("sydarexAccount"),
    LINK_SYDAREX("linkSydarex"),
    BOUGHT_BEFORE("dalreVel"),
    BOUGHT_BEFORE_V2("boughtBeforeV2"),
    BROWSE_BY_CATEGORY_V3("browseByCategoryV3"),
    CATALOG("catalog"),
    PROMO_BANNER_LARGE("promoBannerLargeV2"),
    PROMO_BANNER_SMALL("promoBannerSmall"),
    OPTIONAL_UPGRADE("optionalUpdate");
    
    /**
     * findByName is static, so this instance is only another way to reach it.
     */
    public static final TemplateNameLookup Companion = new TemplateNameLookup();
    private final String templateName;

    private TemplateType(String templateName) {
        this.templateName = templateName;
    }

    public final String getTemplateName() {
        return this.templateName;
    }
}
