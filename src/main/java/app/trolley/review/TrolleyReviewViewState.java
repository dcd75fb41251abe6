/*
 * Immutable snapshot of the review items and the stored substitution choice, turned into a
 * TrolleyReviewUiState by buildUiState. That method first decides the effective policy. It then
 * builds the header-and-section list for that policy through the DelegateFactory. Finally it
 * counts the substitutable items with a rule that also depends on the policy. Equality and hashing
 * cover both fields.
 */
package app.trolley.review;

import com.dorredor.android.core_models.checkout.CheckoutTrolleyItem;
import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

import collections.CollectionUtils;
import app.delegate.DelegateFactory;
import app.logging.DortatiaHelpers;
import app.ordering.model.SubstitutionPolicy;
import app.trolley.review2.SubstituteHeaderItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Reactive state for the Trolley Review screen.
 *
 * @param items the trolley items under review
 * @param trolleyReviewSubstitute stored substitution choice; replaced by SUBSTITUTE_NONE when no
 *   item is both substitutable and selected
 */
public final class TrolleyReviewViewState {
   public final SubstitutionPolicy trolleyReviewSubstitute;
   public final List<CheckoutTrolleyItem> items;
   
   public TrolleyReviewViewState(List items, SubstitutionPolicy trolleyReviewSubstitute) {
      super();
      this.items = items;
      this.trolleyReviewSubstitute = trolleyReviewSubstitute;
   }

   /**
    * Maps this state to a [TrolleyReviewUiState]: applies the substitution choice, groups the items
    * into sections with headers and counts the substitutable items.
    */
   public final TrolleyReviewUiState buildUiState(DelegateFactory delegateFactory) {
      z0_2.r("delegateFactory", delegateFactory);
      List items = this.items;
      Iterable iterable = (Iterable) items;
      // Starts true and becomes false at the first item that is both not excluded and selected; an
      // empty list keeps it true, so empty input yields SUBSTITUTE_NONE with a count of 0.
      boolean noneSubstitutable = true;
      // The isEmpty shortcut applies only to Collections; other iterables are always scanned.
      if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
         Iterator iterator = iterable.iterator();
         while (iterator.hasNext()) {
            CheckoutTrolleyItem item = (CheckoutTrolleyItem) iterator.next();
            if (!item.getExcludedFromSubstitution() && item.isSelected()) {
               noneSubstitutable = false;
               break;
            }
         }
      }

      SubstitutionPolicy choice;
      if (noneSubstitutable) {
         choice = SubstitutionPolicy.SUBSTITUTE_NONE;
      } else {
         // Example: a selected, non-excluded item with a stored SUBSTITUTE_ALL keeps
         // SUBSTITUTE_ALL, but if every item is excluded or deselected the choice becomes
         // SUBSTITUTE_NONE whatever was stored.
         choice = this.trolleyReviewSubstitute;
      }

      z0_2.r("items", items);
      z0_2.r("choice", choice);
      ArrayList notSubstitutable = new ArrayList();
      ArrayList substitutable = new ArrayList();
      ArrayList sections;
      if (choice == SubstitutionPolicy.SUBSTITUTE_NONE) {
         // Under SUBSTITUTE_NONE there is one section, headed your_trolley, sized by the full item
         // count, holding every item, and with the last buildSection flag false.
         Collection header = (Collection) DortatiaHelpers.listOfOne(new SubstituteHeaderItem(R.string.your_trolley, true));
         ArrayList clearedItems = new ArrayList(CollectionUtils.collectionSizeOrDefault((Iterable) items, 10));
         for (CheckoutTrolleyItem item : (Iterable<CheckoutTrolleyItem>) items) {
            if (item.getExcludedFromSubstitution()) {
               // Excluded items are rebuilt through copy, with each field read back from its own
               // getter except the one argument given false; non-excluded items are added as they
               // are.
               item = item.copy(item.getBrand(), false, item.getImageUris(), item.getItemId(), item.getItemTotal(), item.getName(), item.getPricing(), item.getProductId(), item.getQty(), item.getRestrictions(), item.getSize(), item.isSelected());
            }
            clearedItems.add(item);
         }
         sections = new ArrayList(CollectionUtils.plus(header, delegateFactory.buildSection(items.size(), clearedItems, false)));
      } else {
         // Any other policy splits the items by their exclusion flag alone, keeping input order
         // within each group; selection plays no part in the split.
         for (CheckoutTrolleyItem item : (List<CheckoutTrolleyItem>) items) {
            if (item.getExcludedFromSubstitution()) {
               notSubstitutable.add(item);
               continue;
            }
            substitutable.add(item);
         }

         sections = new ArrayList();
         if (!substitutable.isEmpty()) {
            Collection header = (Collection) DortatiaHelpers.listOfOne(new SubstituteHeaderItem(R.string.substitute_title, true));
            sections.addAll(CollectionUtils.plus(header, delegateFactory.buildSection(items.size(), substitutable, true)));
         }
         if (!notSubstitutable.isEmpty()) {
            // This header gets true only when no substitutable section comes before it, matching
            // the true given to the first header above.
            Collection header = (Collection) DortatiaHelpers.listOfOne(new SubstituteHeaderItem(R.string.not_substitute_title, substitutable.isEmpty()));
            // The size argument is the count of excluded items: with 5 items of which 3 are
            // substitutable, it is 5 - 3 = 2.
            sections.addAll(CollectionUtils.plus(header, delegateFactory.buildSection(items.size() - substitutable.size(), notSubstitutable, false)));
         }
      }

      // Counting reads the original items, not the copies made for the SUBSTITUTE_NONE section.
      ArrayList substitutableItems = new ArrayList();
      for (Object element : (Iterable) items) {
         CheckoutTrolleyItem item = (CheckoutTrolleyItem) element;
         boolean counted;
         if (choice == SubstitutionPolicy.SUBSTITUTE_NONE) {
            counted = !item.getExcludedFromSubstitution();
         } else {
            // Example: items A (selected), B (deselected) and C (excluded) give a count of 1 (A)
            // under SUBSTITUTE_ALL, while a stored SUBSTITUTE_NONE ignores selection and gives 2
            // (A and B).
            counted = !item.getExcludedFromSubstitution() && item.isSelected();
         }

         if (counted) {
            substitutableItems.add(element);
         }
      }

      return new TrolleyReviewUiState(sections, substitutableItems.size(), choice);
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (!(object instanceof TrolleyReviewViewState)) {
         return false;
      } else if (!z0_2.g(this.items, ((TrolleyReviewViewState) object).items)) {
         return false;
      } else {
         return this.trolleyReviewSubstitute == ((TrolleyReviewViewState) object).trolleyReviewSubstitute;
      }
   }

   @Override
   public final int hashCode() {
      // Uses the same 31-multiplier scheme over both fields and throws NullPointerException if
      // either field is null.
      return this.trolleyReviewSubstitute.hashCode() + this.items.hashCode() * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("TrolleyReviewViewState(items=");
      builder.append(this.items);
      builder.append(", trolleyReviewSubstitute=");
      builder.append(this.trolleyReviewSubstitute);
      builder.append(")");
      return builder.toString();
   }
}
