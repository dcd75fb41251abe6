/*
 * Immutable title, image URL and content text for an order summary block, with value equality over
 * all three fields.
 */
package app.orderconfirm;

import com.google.android.play.core.assetpacks.z0_2;

public final class OrderSummaryContent {
    public final String content;
    public final String imageUrl;
    public final String title;

    public OrderSummaryContent(String title, String imageUrl, String content) {
        z0_2.r("title", title);
        this.title = title;
        // imageUrl is stored without a z0_2.r call, and hashCode allows it to be null.
        this.imageUrl = imageUrl;
        this.content = content;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderSummaryContent)) {
            return false;
        }
        OrderSummaryContent orderSummaryContent = (OrderSummaryContent) obj;
        return z0_2.g(this.title, orderSummaryContent.title) && z0_2.g(this.imageUrl, orderSummaryContent.imageUrl) && z0_2.g(this.content, orderSummaryContent.content);
    }

    public final int hashCode() {
        int hashCode = this.title.hashCode() * 31;
        String imageUrl = this.imageUrl;
        // imageUrl adds 0 when null. With a title hash of 1, no image and a content hash of 2, the
        // result is (1 * 31 + 0) * 31 + 2 = 963.
        return this.content.hashCode() + ((hashCode + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("OrderSummaryContent(title=");
        builder.append(this.title);
        builder.append(", imageUrl=");
        builder.append(this.imageUrl);
        builder.append(", content=");
        // The last field and the closing parenthesis are passed to a0.b_2.n together with the
        // builder.
        return a0.b_2.n(builder, this.content, ")");
    }
}
