/*
 * Immutable render model for the review screen, produced by TrolleyReviewViewState.buildUiState
 * and published through the ViewModel's uiState flow. Because it has value equality, the StateFlow
 * treats a recomputed identical state as unchanged.
 */
package app.trolley.review;

import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import app.ordering.model.SubstitutionPolicy;

import java.util.ArrayList;
import java.util.List;

/**
 * Grouped trolley review items, the number of substitutable items and the substitution choice.
 */
public final class TrolleyReviewUiState {
   /**
    * Flat list of section headers and section rows in display order, as built by buildUiState.
    */
   public final List items;
   /**
    * Count of the items treated as substitutable under the chosen policy, not the size of items.
    */
   public final int numberOfSubstitutableItems;
   /**
    * The effective policy after buildUiState's override, so it can differ from the stored choice.
    */
   public final SubstitutionPolicy trolleyReviewSubstitute;
   
   public TrolleyReviewUiState(ArrayList items, int numberOfSubstitutableItems, SubstitutionPolicy trolleyReviewSubstitute) {
      super();
      this.items = items;
      this.numberOfSubstitutableItems = numberOfSubstitutableItems;
      this.trolleyReviewSubstitute = trolleyReviewSubstitute;
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      }
      if (!(object instanceof TrolleyReviewUiState)) {
         return false;
      }
      TrolleyReviewUiState other = (TrolleyReviewUiState) object;
      if (!z0_2.g(this.items, other.items)) {
         return false;
      }
      if (numberOfSubstitutableItems != other.numberOfSubstitutableItems) {
         return false;
      }
      // Enum constants are compared by identity, which for enums equals value equality.
      return this.trolleyReviewSubstitute == other.trolleyReviewSubstitute;
   }

   @Override
   public final int hashCode() {
      // Follows the usual 31-multiplier scheme; a null items list or a null policy throws
      // NullPointerException here.
      int itemsHash = this.items.hashCode() * 31;
      int combined = a0_2.c(numberOfSubstitutableItems, itemsHash, 31);
      return this.trolleyReviewSubstitute.hashCode() + combined;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("TrolleyReviewUIState(items=");
      builder.append(this.items);
      builder.append(", numberOfSubstitutableItems=");
      builder.append(numberOfSubstitutableItems);
      builder.append(", trolleyReviewSubstitute=");
      builder.append(this.trolleyReviewSubstitute);
      builder.append(")");
      return builder.toString();
   }
}
