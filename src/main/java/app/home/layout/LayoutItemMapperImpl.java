/*
 * Converts home layout entries into display items, keeping input order and producing at most one
 * item per entry. For each LayoutItem, the template name is resolved to a TemplateType through
 * TemplateNameLookup, and that enum's ordinal is turned into a case number by the
 * LayoutTypeOrdinalsV2 table. The switch then wraps the LayoutItem in a content object, and that
 * content object in the matching item class. Loadable sections get a starting state; for curated
 * carousels and suggested lists, that state is picked from the carousel's items. Entries whose
 * template can't be resolved or has no table entry are dropped.
 */
package app.home.layout;

import com.dorredor.android.core_models.home.Carousel;
import com.dorredor.android.core_models.home.LayoutItem;
import com.google.android.play.core.assetpacks.z0_2;

import app.home.delegate.CarouselDelegateContent;
import app.home.delegate.CarouselDelegateItem;
import app.home.delegate.CarouselCuratedDelegateContent;
import app.home.delegate.CarouselCuratedDelegateItem;
import app.home.suggested.SuggestedListsDelegateContent;
import app.home.suggested.SuggestedListsDelegateItem;

import app.list.model2.ColumnSpan;

import app.home.width.LayoutWidthController;

import app.state.EmptyState;
import app.state.ErrorState;
import app.state.InitialState;

import app.promo.center.PromoCenterContent;
import app.promo.center.PromoCenterDiffItem;
import app.promo.left.PromoLeftContent;
import app.promo.left.PromoLeftItem;
import promo.right.PromoRightContent;
import promo.right.PromoRightDiffItem;
import app.browse.category.BrowseByCategoryContent;
import app.browse.category.BrowseByCategoryItem;
import app.catalogue.ui.CatalogueContent;
import app.catalogue.ui.CatalogueContentKey;
import home.sydarex.delegate.SydarexDelegateContent;
import home.sydarex.delegate.SydarexDelegateItem;
import home.sydarex.delegate.LinkSydarexTileContent;
import home.sydarex.delegate.LinkSydarexTileDelegateItem;
import app.misatix.DalreVelV2DelegateContent;
import app.misatix.DalreVelV2DelegateItem;
import app.home2.PromoBannerLargeContent;
import app.home2.PromoBannerLargeItem;
import app.home.tiles.PromoBannerSmallContent;
import app.home.tiles.PromoBannerSmallItem;
import home.content.ContentListItem;
import home.content.LayoutItemContent;
import app.infomessage.InfoMessageContent;
import app.infomessage.InfoMessageItem;
import ui.content.SingleLineButtonContent;
import ui.content.SingleLineButtonAdapter;
import app.ui.multiline.MultiLineButtonContent;
import app.ui.multiline.MultiLineButtonDelegateItem;

import templates.TemplateNameLookup;
import templates.TemplateType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

public final class LayoutItemMapperImpl implements LayoutItemMapper {
    public final LayoutWidthController widthController = new LayoutWidthController();

    @Override // app.home.layout.LayoutItemMapper
    public final ArrayList mapLayoutItems(List list) {
        ArrayList arrayList = new ArrayList();
        for (LayoutItem layoutItem : (List<LayoutItem>) list) {
            TemplateType.Companion.getClass();
            // A null result from findByName becomes -1 below, so that entry falls to the default
            // branch.
            TemplateType byName = TemplateNameLookup.findByName(layoutItem.getTemplate());
            // Unknown templates map to no item
            int ordinal = byName == null ? -1 : LayoutTypeOrdinalsV2.$SwitchMap$templates$TemplateType[byName.ordinal()];
            // Stays null unless a case builds an item, and the null check after the switch keeps
            // it out of the result.
            Object delegateItem2 = null;
            // Read once before the switch; only the curated carousel and suggested lists cases use
            // it, and it may be null.
            Carousel carousel = layoutItem.getCarousel();
            switch (ordinal) {
                case 1: // INFO_MESSAGE
                    delegateItem2 = new InfoMessageItem(new InfoMessageContent(layoutItem));
                    break;
                case 2: // SINGLE_LINE_BUTTON
                    delegateItem2 = new SingleLineButtonAdapter(new SingleLineButtonContent(layoutItem));
                    break;
                case 3: // MULTI_LINE_BUTTON
                    delegateItem2 = new MultiLineButtonDelegateItem(new MultiLineButtonContent(layoutItem));
                    break;
                case 4: // PROMO_CENTRE
                    {
                        PromoCenterDiffItem promoCenterDiffItem = new PromoCenterDiffItem(new PromoCenterContent(layoutItem));
                        delegateItem2 = promoCenterDiffItem;
                        Objects.requireNonNull(this.widthController);
                        z0_2.r("<set-?>", ColumnSpan.WIDTH_FULL);
                        Objects.requireNonNull(promoCenterDiffItem.itemCache);
                        break;
                    }
                case 5: // PROMO_TRAILING
                    {
                        PromoLeftItem promoLeftItem = new PromoLeftItem(new PromoLeftContent(layoutItem));
                        delegateItem2 = promoLeftItem;
                        Objects.requireNonNull(this.widthController);
                        z0_2.r("<set-?>", ColumnSpan.WIDTH_FULL);
                        Objects.requireNonNull(promoLeftItem.diffCallbacks);
                        break;
                    }
                // PROMO_LEADING and PROMO_LEADING_V2 share this branch, so both build the same
                // PromoRightDiffItem type.
                case 6: // PROMO_LEADING
                case 7: // PROMO_LEADING_V2
                    {
                        PromoRightDiffItem promoRightDiffItem = new PromoRightDiffItem(new PromoRightContent(layoutItem));
                        delegateItem2 = promoRightDiffItem;
                        Objects.requireNonNull(this.widthController);
                        z0_2.r("<set-?>", ColumnSpan.WIDTH_FULL);
                        Objects.requireNonNull(promoRightDiffItem.bindingHelper);
                        break;
                    }
                case 8: // CAROUSEL
                    // A plain carousel always starts in InitialState, whatever its carousel data
                    // holds.
                    delegateItem2 = new CarouselDelegateItem(new CarouselDelegateContent(layoutItem, new InitialState()));
                    break;
                case 9: // CAROUSEL_CURATED
                    // A curated carousel starts in InitialState when both the carousel and its
                    // item list are non-null; if either is null, it starts in ErrorState(null). An
                    // empty but non-null list still counts as InitialState here.
                    delegateItem2 = new CarouselCuratedDelegateItem(new CarouselCuratedDelegateContent(layoutItem, (carousel != null ? carousel.getItems() : null) != null ? new InitialState() : new ErrorState(null)));
                    break;
                case 10: // SUGGESTED_LISTS
                    {
                        Collection collection = carousel != null ? carousel.getItems() : null;
                        // Suggested lists need at least one item: a null carousel, null items or
                        // an empty collection all give EmptyState. For example, a carousel with 3
                        // items yields InitialState and one with 0 items yields EmptyState, unlike
                        // the curated case above.
                        delegateItem2 = new SuggestedListsDelegateItem(new SuggestedListsDelegateContent(layoutItem, collection != null && !collection.isEmpty() ? new InitialState() : new EmptyState()));
                        break;
                    }
                case 11: // SYDAREX
                    delegateItem2 = new SydarexDelegateItem(new SydarexDelegateContent(layoutItem, new InitialState()));
                    break;
                case 12: // LINK_SYDAREX
                    delegateItem2 = new LinkSydarexTileDelegateItem(new LinkSydarexTileContent(layoutItem));
                    break;
                case 13: // BOUGHT_BEFORE_V2
                    delegateItem2 = new DalreVelV2DelegateItem(new DalreVelV2DelegateContent(layoutItem));
                    break;
                case 14: // BROWSE_BY_CATEGORY_V3
                    delegateItem2 = new BrowseByCategoryItem(new BrowseByCategoryContent(layoutItem, new InitialState()));
                    break;
                case 15: // CATALOG
                    // The catalogue section is wrapped in CatalogueContentKey and starts from
                    // InitialState, like the other loadable sections.
                    delegateItem2 = new CatalogueContentKey(new CatalogueContent(layoutItem, new InitialState()));
                    break;
                case 16: // PROMO_BANNER_LARGE
                    delegateItem2 = new PromoBannerLargeItem(new PromoBannerLargeContent(layoutItem));
                    break;
                case 17: // PROMO_BANNER_SMALL
                    delegateItem2 = new PromoBannerSmallItem(new PromoBannerSmallContent(layoutItem));
                    break;
                case 18: // OPTIONAL_UPGRADE
                    // OPTIONAL_UPGRADE uses the generic ContentListItem around LayoutItemContent
                    // rather than a dedicated item class.
                    delegateItem2 = new ContentListItem(new LayoutItemContent(layoutItem));
                    break;
                // Reached for -1 (no matching template) and for 0 (a template with no table
                // entry), so no item is built.
                default:
                    break;
            }
            // Because nulls are skipped, the result can be shorter than the input but never holds
            // placeholders.
            if (delegateItem2 != null) {
                arrayList.add(delegateItem2);
            }
        }
        return arrayList;
    }
}
