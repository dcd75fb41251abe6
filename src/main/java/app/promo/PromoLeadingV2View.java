/*
 * Custom view that inflates promo_leading_v2_view and looks up five child views by id. It stores
 * them, with the root card, in an e4_2 binding and adds the card as its child. If any lookup
 * returns null, the constructor throws an exception that names the missing view.
 */
package app.promo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.e4_2;

import com.dorredor.android.dortatia.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.play.core.assetpacks.z0_2;
import com.medallia.digital.mobilesdk.r4_2;

public final class PromoLeadingV2View extends FrameLayout {
    public static final int DEFAULT_VALUE = 0;
    public final e4_2 binding;

    public PromoLeadingV2View(Context context) {
        super(context, null, 0);
        z0_2.r("context", context);
        // The layout is inflated without a parent and not attached, so the card has to be added by
        // hand with addView below.
        View inflate = LayoutInflater.from(context).inflate(R.layout.promo_leading_v2_view, null, false);
        // Before each lookup, i is set to the id being looked up, so the failure path after the
        // nested ifs reports the view that was missing.
        int i = R.id.promo_leading_v2_background;
        ImageView imageView = (ImageView) r4_2.L(inflate, R.id.promo_leading_v2_background);
        if (imageView != null) {
            i = R.id.promo_leading_v2_background_overlay;
            View overlay = r4_2.L(inflate, R.id.promo_leading_v2_background_overlay);
            if (overlay != null) {
                // The inflated root is cast to MaterialCardView, so the layout's root must be a
                // card. The same card is passed to the binding twice.
                MaterialCardView materialCardView = (MaterialCardView) inflate;
                i = R.id.promo_leading_v2_cta;
                MaterialButton materialButton = (MaterialButton) r4_2.L(inflate, R.id.promo_leading_v2_cta);
                if (materialButton != null) {
                    i = R.id.promo_leading_v2_hero_image;
                    ImageView imageView2 = (ImageView) r4_2.L(inflate, R.id.promo_leading_v2_hero_image);
                    if (imageView2 != null) {
                        i = R.id.promo_leading_v2_title;
                        TextView textView = (TextView) r4_2.L(inflate, R.id.promo_leading_v2_title);
                        if (textView != null) {
                            this.binding = new e4_2(materialCardView, imageView, overlay, materialCardView, materialButton, imageView2, textView);
                            addView((MaterialCardView) this.binding.b);
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the id held in i into a
        // readable name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
