/*
 * Gives shopping list items the ProductPricingInfo contract without adding members.
 */
package app.shoppinglist2;

import app.pricing.ProductPricingInfo;

public interface ShoppingListItem2 extends ProductPricingInfo {}
