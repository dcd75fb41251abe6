/*
 * Value object for one page of carousel results: a total count, a start offset and the result
 * list. Equality, hashing and the text form all cover the three fields.
 */
package carousel;

import com.google.android.play.core.assetpacks.a0_2;

import com.google.android.play.core.assetpacks.z0_2;

import java.util.List;

import app.ui.lambda.MessageFormatter;

public final class CarouselData {

  public final int noOfResults;
  public final List results;
  public final int start;

  public CarouselData(final int noOfResults, final int start, final List results) {
    z0_2.r("results", results);
    this.noOfResults = noOfResults;
    this.results = results;
    this.start = start;
  }

  /**
   * Reads noOfResults as stored; nothing here ties it to the size of results.
   */
  public final int getTotalCount() {
    return this.noOfResults;
  }

  /**
   * Hands back the same list, unchecked, as a list of Product; an element of another type fails
   * only when it is read as a Product.
   */
  @SuppressWarnings("unchecked")
  public final List<com.dorredor.android.core_models.product.Product> getProducts() {
    return this.results;
  }

  @Override
  public final boolean equals(final Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof CarouselData)) {
      return false;
    }
    final CarouselData carouselData = (CarouselData) object;
    if (this.noOfResults != carouselData.noOfResults) {
      return false;
    }
    if (!z0_2.g(this.results, carouselData.results)) {
      return false;
    }
    return this.start == carouselData.start;
  }

  @Override
  public final int hashCode() {
    return Integer.hashCode(this.start) + a0_2.g(this.results, Integer.hashCode(this.noOfResults) * 31, 31);
  }

  @Override
  public final String toString() {
    return MessageFormatter.format(new StringBuilder("CarouselData(noOfResults=").append(this.noOfResults).append(", results=").append(this.results).append(", start="), this.start, ")");
  }
}
