/*
 * Maps the layout resource ids of the checkout and trolley screens to their generated binding
 * classes. A static block fills INTERNAL_LAYOUT_ID_LOOKUP, which turns each R.layout id into a
 * local constant from 1 to 17. getDataBinder(View) translates the id, reads the root view's tag
 * and matches the tag string to pick a binding class. Several layouts have a default variant and a
 * layout-sw760dp variant that produce different classes. An unknown id returns null, a missing tag
 * throws RuntimeException, and a tag that matches no variant throws IllegalArgumentException.
 * collectDependencies, BR-id names and tag lookups are delegated to other mappers and static
 * tables.
 */
package com.dorredor.android.trolley;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorredor.android.dortatia.R;

import java.util.ArrayList;
import java.util.List;

import app.checkout.databinding.ChipBinding;
import app.checkout.databinding.CheckoutDeliveryBinding;
import app.checkout.databinding.CheckoutSlotSelectionBinding;
import app.checkout.databinding.CheckoutTotalBinding;
import app.checkout.databinding.CheckoutTrolleyReviewBinding;
import app.checkout.databinding.CheckoutTrolleyReviewCardBinding;
import app.checkout.databinding.ContinueButtonBinding;
import app.checkout.databinding.ContinueLoadingBinding;
import app.checkout.databinding.DateSlotBinding;
import app.checkout.databinding.ErrorCardBinding;
import app.checkout.databinding.ErrorHeaderBinding;
import app.checkout.databinding.ProductCardBinding;
import app.checkout.databinding.ProductItemBinding;
import app.checkout.databinding.RestrictedBannerBinding;
import app.checkout.databinding.BrateNixBinding;
import app.checkout.databinding.SingleFrameBinding;
import app.checkout.databinding.SlotBinding;
import app.checkout.databinding.TrolleyGroupBinding;
import app.checkout.databinding.TrolleyItemBinding;
import app.checkout.databinding.TrolleyItemDetailsBinding;
import app.checkout.databinding.TrolleyItemDetailsCompactBinding;
import app.checkout.databinding.TrolleyListBinding;
import app.checkout.databinding.UpdateButtonsBinding;

import app.trolley.ui.TrolleyTags;
import trolleyids.TrolleyLayoutIdLookup;

import app.ui.lambda.MessageFormatter;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for absent keys, so 0 must stay free
   * to mean the layout does not belong to this module.
   */
  private static final int LAYOUT_CHECKOUTERRORREVIEWBANNER = 1;

  private static final int LAYOUT_CHECKOUTERRORREVIEWPRODUCT = 2;

  private static final int LAYOUT_CHECKOUTERRORREVIEWSECTIONHEADER = 3;

  private static final int LAYOUT_CHECKOUTFRAGMENT = 4;

  private static final int LAYOUT_DAYSELECTORLAYOUTITEM = 5;

  private static final int LAYOUT_LAYOUTCHECKOUTERRORREVIEWBOTTOMBUTTON = 6;

  private static final int LAYOUT_LAYOUTCHECKOUTTROLLEYREVIEWBOTTOMBUTTON = 7;

  private static final int LAYOUT_LAYOUTSUBSTITUTETROLLEY = 8;

  private static final int LAYOUT_PERIODSELECTORLAYOUTITEM = 9;

  private static final int LAYOUT_SLOTSELECTORLAYOUTITEM = 10;

  private static final int LAYOUT_SLOTTAGITEM = 11;

  private static final int LAYOUT_TOBACCORESTRICTEDBANNERITEM = 12;

  private static final int LAYOUT_TRANSAPARENTITEMROW = 13;

  private static final int LAYOUT_TROLLEYORDERLAYOUTITEM = 14;

  private static final int LAYOUT_TROLLEYREVIEWFRAGMENT = 15;

  private static final int LAYOUT_TROLLEYREVIEWITEM = 16;

  private static final int LAYOUT_TROLLEYTOTALPRICEVIEW = 17;

  /**
   * The capacity of 17 equals the number of entries put in the static block below. Keys are
   * R.layout resource ids and values are the local constants above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Runs once at class load, before any getDataBinder call reads the table. If two resource ids
    // were equal, the later put would overwrite the earlier entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkout_error_review_banner, LAYOUT_CHECKOUTERRORREVIEWBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkout_error_review_product, LAYOUT_CHECKOUTERRORREVIEWPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkout_error_review_section_header, LAYOUT_CHECKOUTERRORREVIEWSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkout_fragment, LAYOUT_CHECKOUTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.day_selector_layout_item, LAYOUT_DAYSELECTORLAYOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_checkout_error_review_bottom_button, LAYOUT_LAYOUTCHECKOUTERRORREVIEWBOTTOMBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_checkout_trolley_review_bottom_button, LAYOUT_LAYOUTCHECKOUTTROLLEYREVIEWBOTTOMBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_substitute_trolley, LAYOUT_LAYOUTSUBSTITUTETROLLEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.period_selector_layout_item, LAYOUT_PERIODSELECTORLAYOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slot_selector_layout_item, LAYOUT_SLOTSELECTORLAYOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slot_tag_item, LAYOUT_SLOTTAGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tobacco_restricted_banner_item, LAYOUT_TOBACCORESTRICTEDBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaparent_item_row, LAYOUT_TRANSAPARENTITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trolley_order_layout_item, LAYOUT_TROLLEYORDERLAYOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trolley_review_fragment, LAYOUT_TROLLEYREVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trolley_review_item, LAYOUT_TROLLEYREVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trolley_total_price_view, LAYOUT_TROLLEYTOTALPRICEVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent componentRoot, View view,
      int layoutId) {
    // Passing R.layout.slot_tag_item gives 11, which selects the ChipBinding case. Any id not put
    // in the static block gives 0 and skips straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Tags take the form folder/name_0, and the folder part tells the default layout apart from
      // a layout-sw760dp variant.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout without a tag cannot be matched to a variant, so this throws instead of
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares exact strings with String.equals. A tag that is not a String never
      // matches and reaches the case's throw.
      switch(localizedLayoutId) {
        case  LAYOUT_CHECKOUTERRORREVIEWBANNER: {
          // checkout_error_review_banner has two variants: the default folder yields
          // ErrorHeaderBinding and layout-sw760dp yields ErrorCardBinding.
          if("layout/checkout_error_review_banner_0".equals(tag)) {
            return new ErrorHeaderBinding(view);
          }
          if("layout-sw760dp/checkout_error_review_banner_0".equals(tag)) {
            return new ErrorCardBinding(view);
          }
          // Reached for any other tag, such as one from a qualifier folder not listed above. The
          // message is built from the fixed prefix and the received tag.
          throw new IllegalArgumentException(MessageFormatter.format("The tag for checkout_error_review_banner is invalid. Received: ", tag));
        }
        // This layout has one variant. Only the default-folder tag is accepted, and a
        // layout-sw760dp tag would throw.
        case  LAYOUT_CHECKOUTERRORREVIEWPRODUCT: {
          if("layout/checkout_error_review_product_0".equals(tag)) {
            return new ProductCardBinding(view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for checkout_error_review_product is invalid. Received: ", tag));
        }
        case  LAYOUT_CHECKOUTERRORREVIEWSECTIONHEADER: {
          // Here the sw760dp tag is checked first. The two strings cannot both equal the tag, so
          // the order does not change which binding is returned.
          if("layout-sw760dp/checkout_error_review_section_header_0".equals(tag)) {
            return new TrolleyItemDetailsCompactBinding(view);
          }
          if("layout/checkout_error_review_section_header_0".equals(tag)) {
            return new TrolleyItemDetailsBinding(view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for checkout_error_review_section_header is invalid. Received: ", tag));
        }
        // checkout_fragment gives CheckoutSlotSelectionBinding for the default folder and
        // CheckoutDeliveryBinding for layout-sw760dp.
        case  LAYOUT_CHECKOUTFRAGMENT: {
          if("layout/checkout_fragment_0".equals(tag)) {
            return new CheckoutSlotSelectionBinding(view);
          }
          if("layout-sw760dp/checkout_fragment_0".equals(tag)) {
            return new CheckoutDeliveryBinding(view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for checkout_fragment is invalid. Received: ", tag));
        }
        // From here to slot_tag_item each layout accepts only its default-folder tag. Any other
        // tag falls to the throw in that case.
        case  LAYOUT_DAYSELECTORLAYOUTITEM: {
          if("layout/day_selector_layout_item_0".equals(tag)) {
            return new DateSlotBinding(view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for day_selector_layout_item is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTCHECKOUTERRORREVIEWBOTTOMBUTTON: {
          if("layout/layout_checkout_error_review_bottom_button_0".equals(tag)) {
            return new ContinueLoadingBinding(view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_checkout_error_review_bottom_button is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTCHECKOUTTROLLEYREVIEWBOTTOMBUTTON: {
          if("layout/layout_checkout_trolley_review_bottom_button_0".equals(tag)) {
            return new ContinueButtonBinding(view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_checkout_trolley_review_bottom_button is invalid. Received: ", tag));
        }
        // layout_substitute_trolley has two variants: the default gives TrolleyGroupBinding and
        // layout-sw760dp gives TrolleyListBinding.
        case  LAYOUT_LAYOUTSUBSTITUTETROLLEY: {
          if("layout/layout_substitute_trolley_0".equals(tag)) {
            return new TrolleyGroupBinding(view);
          }
          if("layout-sw760dp/layout_substitute_trolley_0".equals(tag)) {
            return new TrolleyListBinding(view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_substitute_trolley is invalid. Received: ", tag));
        }
        case  LAYOUT_PERIODSELECTORLAYOUTITEM: {
          if("layout/period_selector_layout_item_0".equals(tag)) {
            return new BrateNixBinding(view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for period_selector_layout_item is invalid. Received: ", tag));
        }
        case  LAYOUT_SLOTSELECTORLAYOUTITEM: {
          if("layout/slot_selector_layout_item_0".equals(tag)) {
            return new SlotBinding(view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for slot_selector_layout_item is invalid. Received: ", tag));
        }
        case  LAYOUT_SLOTTAGITEM: {
          if("layout/slot_tag_item_0".equals(tag)) {
            return new ChipBinding(view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for slot_tag_item is invalid. Received: ", tag));
        }
        // Like the single-variant cases above, only layout/tobacco_restricted_banner_item_0 is
        // accepted.
        case  LAYOUT_TOBACCORESTRICTEDBANNERITEM: {
          if("layout/tobacco_restricted_banner_item_0".equals(tag)) {
            return new RestrictedBannerBinding(view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for tobacco_restricted_banner_item is invalid. Received: ", tag));
        }
        case  LAYOUT_TRANSAPARENTITEMROW: {
          if("layout/transaparent_item_row_0".equals(tag)) {
            return new SingleFrameBinding(view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for transaparent_item_row is invalid. Received: ", tag));
        }
        case  LAYOUT_TROLLEYORDERLAYOUTITEM: {
          if("layout/trolley_order_layout_item_0".equals(tag)) {
            return new TrolleyItemBinding(view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for trolley_order_layout_item is invalid. Received: ", tag));
        }
        // trolley_review_fragment gives CheckoutTrolleyReviewBinding for the default folder and
        // CheckoutTrolleyReviewCardBinding for layout-sw760dp.
        case  LAYOUT_TROLLEYREVIEWFRAGMENT: {
          if("layout/trolley_review_fragment_0".equals(tag)) {
            return new CheckoutTrolleyReviewBinding(view);
          }
          if("layout-sw760dp/trolley_review_fragment_0".equals(tag)) {
            return new CheckoutTrolleyReviewCardBinding(view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for trolley_review_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_TROLLEYREVIEWITEM: {
          if("layout/trolley_review_item_0".equals(tag)) {
            return new ProductItemBinding(view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for trolley_review_item is invalid. Received: ", tag));
        }
        // trolley_total_price_view gives CheckoutTotalBinding for the default folder and
        // UpdateButtonsBinding for layout-sw760dp.
        case  LAYOUT_TROLLEYTOTALPRICEVIEW: {
          if("layout/trolley_total_price_view_0".equals(tag)) {
            return new CheckoutTotalBinding(view);
          }
          if("layout-sw760dp/trolley_total_price_view_0".equals(tag)) {
            return new UpdateButtonsBinding(view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for trolley_total_price_view is invalid. Received: ", tag));
        }
      }
    }
    // Only reached when the lookup gave 0. Every case for the constants 1 to 17 either returns or
    // throws, so a registered layout never arrives here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent componentRoot, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is dereferenced.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a registered layout only the first view's tag is checked for presence. Even when a tag
    // exists, no case is matched and the method returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 19 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(19);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_auth_legacy.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_companion.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_coroutines.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_dagger.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_domain.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_list.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_marketing.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_models.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_navigation.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_permissions.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_product.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_trolley.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_ui.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_usecase.DataBinderMapperImpl());
    result.add(new com.dorredor.android.sydarex.DataBinderMapperImpl());
    result.add(new com.dorredor.android.marketing.DataBinderMapperImpl());
    result.add(new com.dorredor.android.utility.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Turns a BR id into its name by reading TrolleyTags.bindingTags and casting the value to
    // String.
    return (String) TrolleyTags.bindingTags.get(localId);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is read, matching the result for a tag the map does not
    // contain.
    if (tag == null) {
      return 0;
    }
    // Unboxing a null Integer would throw, so a missing entry is mapped to 0 on the next line
    // instead.
    Integer tmpVal = TrolleyLayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
}
