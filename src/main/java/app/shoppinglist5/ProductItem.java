/*
 * Common view of list rows, implemented by Product2 and by the NonProduct rows built in
 * PreviewData.
 */
package app.shoppinglist5;

public interface ProductItem {
    String getProductName();

    int getQty();

    long getId();
}
