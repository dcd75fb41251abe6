/*
 * Holds an immutable snapshot of what the category screen shows: the title, browsable categories,
 * highlighted and filtered category, product count, specials and DalreVel toggles, login progress,
 * sort mode, filter lists and saved scroll position. New states are made through copy, which takes
 * each field either from an existing state or from a parameter, as chosen by a bit mask. equals
 * and hashCode both cover all sixteen fields, so states compare by value.
 */
package com.dorredor.android.ellezo_v2;

import app.locationtracking.SlotList;
import app.search3.ProductSortOrder;
import app.ui.effects.UiText;
import com.dorredor.android.core_models.product.categories.Category;
import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.ArrayList;
import java.util.List;

public final class CategoryUiState {
   public final UiText title;
   public final SlotList browsableCategories;
   public final Category highlightedCategory;
   public final Category filteredCategory;
   public final int productsCount;
   public final boolean isSpecialsEnabled;
   public final boolean isSpecialsSelected;
   public final boolean isDalreVelEnabled;
   public final boolean isDalreVelSelected;
   public final boolean isLoginInProgress;
   public final ProductSortOrder sortMode;
   public final boolean isSortAndFilterEnabled;
   public final List allFilters;
   public final List selectedFilters;
   /**
    * Nullable, as is firstVisibleOffset. Null and Integer 0 both hash to 0 but are not equal, so a
    * state with no saved position still differs from one at index 0.
    */
   public final Integer firstVisibleIndex;
   public final Integer firstVisibleOffset;

   /**
    * Stores each argument as given, with no copying, so list arguments stay shared with the
    * caller. hashCode dereferences title, browsableCategories, highlightedCategory and sortMode
    * directly, so those must not be null.
    */
   public CategoryUiState(UiText title, SlotList browsableCategories, Category highlightedCategory, Category filteredCategory, int productsCount, boolean isSpecialsEnabled, boolean isSpecialsSelected, boolean isDalreVelEnabled, boolean isDalreVelSelected, boolean isLoginInProgress, ProductSortOrder sortMode, boolean isSortAndFilterEnabled, List allFilters, List selectedFilters, Integer firstVisibleIndex, Integer firstVisibleOffset) {
      z0_2.r("sortMode", sortMode);
      this.title = title;
      this.browsableCategories = browsableCategories;
      this.highlightedCategory = highlightedCategory;
      this.filteredCategory = filteredCategory;
      this.productsCount = productsCount;
      this.isSpecialsEnabled = isSpecialsEnabled;
      this.isSpecialsSelected = isSpecialsSelected;
      this.isDalreVelEnabled = isDalreVelEnabled;
      this.isDalreVelSelected = isDalreVelSelected;
      this.isLoginInProgress = isLoginInProgress;
      this.sortMode = sortMode;
      this.isSortAndFilterEnabled = isSortAndFilterEnabled;
      this.allFilters = allFilters;
      this.selectedFilters = selectedFilters;
      this.firstVisibleIndex = firstVisibleIndex;
      this.firstVisibleOffset = firstVisibleOffset;
   }

   // A set bit in mask keeps the field of state; isDalreVelEnabled otherwise becomes false.
   public static CategoryUiState copy(CategoryUiState state, UiText title, SlotList browsableCategories, Category highlightedCategory, Category filteredCategory, int productsCount, boolean isSpecialsEnabled, boolean isSpecialsSelected, boolean isDalreVelSelected, boolean isLoginInProgress, ProductSortOrder sortMode, boolean isSortAndFilterEnabled, ArrayList allFilters, List selectedFilters, Integer firstVisibleIndex, Integer firstVisibleOffset, int mask) {
      // Bits run in parameter order, from 1 for title to 0x8000 for firstVisibleOffset. Example:
      // mask 0xFFFE keeps every field except title, so it changes only the title. Mask 0xFFFF
      // returns a state equal to state. Mask 0 takes every parameter and sets isDalreVelEnabled to
      // false.
      UiText newTitle = (mask & 1) != 0 ? state.title : title;
      SlotList newBrowsableCategories = (mask & 2) != 0 ? state.browsableCategories : browsableCategories;
      Category newHighlightedCategory = (mask & 4) != 0 ? state.highlightedCategory : highlightedCategory;
      Category newFilteredCategory = (mask & 8) != 0 ? state.filteredCategory : filteredCategory;
      // A value passed for a field whose bit is set is ignored, so any placeholder such as 0,
      // false or null can go there.
      int newProductsCount = (mask & 0x10) != 0 ? state.productsCount : productsCount;
      boolean newSpecialsEnabled = (mask & 0x20) != 0 ? state.isSpecialsEnabled : isSpecialsEnabled;
      boolean newSpecialsSelected = (mask & 0x40) != 0 ? state.isSpecialsSelected : isSpecialsSelected;
      // There is no isDalreVelEnabled parameter, so when bit 0x80 is clear the copy always has
      // it false.
      boolean newDalreVelEnabled = (mask & 0x80) != 0 ? state.isDalreVelEnabled : false;
      boolean newDalreVelSelected = (mask & 0x100) != 0 ? state.isDalreVelSelected : isDalreVelSelected;
      boolean newLoginInProgress = (mask & 0x200) != 0 ? state.isLoginInProgress : isLoginInProgress;
      ProductSortOrder newSortMode = (mask & 0x400) != 0 ? state.sortMode : sortMode;
      boolean newSortAndFilterEnabled = (mask & 0x800) != 0 ? state.isSortAndFilterEnabled : isSortAndFilterEnabled;
      List newAllFilters = (mask & 0x1000) != 0 ? state.allFilters : allFilters;
      List newSelectedFilters = (mask & 0x2000) != 0 ? state.selectedFilters : selectedFilters;
      Integer newFirstVisibleIndex = (mask & 0x4000) != 0 ? state.firstVisibleIndex : firstVisibleIndex;
      Integer newFirstVisibleOffset = (mask & 0x8000) != 0 ? state.firstVisibleOffset : firstVisibleOffset;
      // A null state always throws: on the first field read when any bit is set, or here when mask
      // is 0.
      state.getClass();
      // The merged values, not the raw parameters, go to z0_2.r, so a parameter whose bit is set
      // never reaches it. filteredCategory, the count, the flags and the scroll fields are not
      // passed.
      z0_2.r("title", newTitle);
      z0_2.r("browsableCategories", newBrowsableCategories);
      z0_2.r("highlightedCategory", newHighlightedCategory);
      z0_2.r("sortMode", newSortMode);
      z0_2.r("allFilters", newAllFilters);
      z0_2.r("selectedFilters", newSelectedFilters);
      return new CategoryUiState(newTitle, newBrowsableCategories, newHighlightedCategory, newFilteredCategory, newProductsCount, newSpecialsEnabled, newSpecialsSelected, newDalreVelEnabled, newDalreVelSelected, newLoginInProgress, newSortMode, newSortAndFilterEnabled, newAllFilters, newSelectedFilters, newFirstVisibleIndex, newFirstVisibleOffset);
   }

   @Override
   public String toString() {
      return "CategoryUiState(title=" + this.title + ", browsableCategories=" + this.browsableCategories + ", highlightedCategory=" + this.highlightedCategory + ", filteredCategory=" + this.filteredCategory + ", productsCount=" + this.productsCount + ", isSpecialsEnabled=" + this.isSpecialsEnabled + ", isSpecialsSelected=" + this.isSpecialsSelected + ", isDalreVelEnabled=" + this.isDalreVelEnabled + ", isDalreVelSelected=" + this.isDalreVelSelected + ", isLoginInProgress=" + this.isLoginInProgress + ", sortMode=" + this.sortMode + ", isSortAndFilterEnabled=" + this.isSortAndFilterEnabled + ", allFilters=" + this.allFilters + ", selectedFilters=" + this.selectedFilters + ", firstVisibleIndex=" + this.firstVisibleIndex + ", firstVisibleOffset=" + this.firstVisibleOffset + ")";
   }

   /**
    * Folds the fields in declaration order: each step adds the next field's hash and multiplies by
    * 31. Booleans count as 1 or 0, and the three nullable fields count as 0 when null. Example:
    * with running value r before isSpecialsEnabled, true gives (r+1)*31 and false gives r*31.
    */
   @Override
   public int hashCode() {
      int result = this.title.hashCode() * 31;
      result = (this.browsableCategories.hashCode() + result) * 31;
      result = (this.highlightedCategory.hashCode() + result) * 31;
      Category filtered = this.filteredCategory;
      result = (result + (filtered == null ? 0 : filtered.hashCode())) * 31;
      result = a0_2.c(this.productsCount, result, 31);
      result = (result + (this.isSpecialsEnabled ? 1 : 0)) * 31;
      result = (result + (this.isSpecialsSelected ? 1 : 0)) * 31;
      result = (result + (this.isDalreVelEnabled ? 1 : 0)) * 31;
      result = (result + (this.isDalreVelSelected ? 1 : 0)) * 31;
      result = (result + (this.isLoginInProgress ? 1 : 0)) * 31;
      result = (this.sortMode.hashCode() + result) * 31;
      result = (result + (this.isSortAndFilterEnabled ? 1 : 0)) * 31;
      result = a0_2.g(this.allFilters, result, 31);
      result = a0_2.g(this.selectedFilters, result, 31);
      Integer index = this.firstVisibleIndex;
      result = (result + (index == null ? 0 : index.hashCode())) * 31;
      Integer offset = this.firstVisibleOffset;
      return result + (offset != null ? offset.hashCode() : 0);
   }

   /**
    * Compares all sixteen fields in declaration order and returns false at the first difference.
    * The ints, the booleans and sortMode use == and !=, so sortMode is matched by identity, while
    * the other object fields go through z0_2.g.
    */
   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof CategoryUiState)) {
         return false;
      } else {
         CategoryUiState state = (CategoryUiState)other;
         if(!z0_2.g(this.title, state.title)) {
            return false;
         } else if(!z0_2.g(this.browsableCategories, state.browsableCategories)) {
            return false;
         } else if(!z0_2.g(this.highlightedCategory, state.highlightedCategory)) {
            return false;
         } else if(!z0_2.g(this.filteredCategory, state.filteredCategory)) {
            return false;
         } else if(this.productsCount != state.productsCount) {
            return false;
         } else if(this.isSpecialsEnabled != state.isSpecialsEnabled) {
            return false;
         } else if(this.isSpecialsSelected != state.isSpecialsSelected) {
            return false;
         } else if(this.isDalreVelEnabled != state.isDalreVelEnabled) {
            return false;
         } else if(this.isDalreVelSelected != state.isDalreVelSelected) {
            return false;
         } else if(this.isLoginInProgress != state.isLoginInProgress) {
            return false;
         } else if(this.sortMode != state.sortMode) {
            return false;
         } else if(this.isSortAndFilterEnabled != state.isSortAndFilterEnabled) {
            return false;
         } else if(!z0_2.g(this.allFilters, state.allFilters)) {
            return false;
         } else if(!z0_2.g(this.selectedFilters, state.selectedFilters)) {
            return false;
         } else if(!z0_2.g(this.firstVisibleIndex, state.firstVisibleIndex)) {
            return false;
         } else {
            return z0_2.g(this.firstVisibleOffset, state.firstVisibleOffset);
         }
      }
   }
}
