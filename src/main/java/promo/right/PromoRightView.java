/*
 * FrameLayout that inflates the promo_right_view layout and adds its root card as its single
 * child. The constructor passes the inflated root and five child ids, in a fixed order, to r4_2.L.
 * It keeps the results in a MultiLineButtonViews binding, and any null result stops the chain and
 * throws with the resource name of the id that failed.
 */
package promo.right;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.ui.carousel.MultiLineButtonViews;

import com.dorredor.android.core_ui.custom_views.AutoSizingTextView;
import com.dorredor.android.dortatia.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.play.core.assetpacks.z0_2;
import com.medallia.digital.mobilesdk.r4_2;

public final class PromoRightView extends FrameLayout {
    public static final int $stable;
    public final MultiLineButtonViews binding;

    static {
        $stable = 0;
    }

    public PromoRightView(Context context) {
        // The only constructor takes just a Context, so this view cannot be inflated from XML,
        // which needs a constructor that also takes an AttributeSet.
        super(context, null, 0);
        z0_2.r("context", context);
        // Inflated with no parent, so the layout params on the XML root are not applied; the root
        // is added with addView below.
        View inflate = LayoutInflater.from(context).inflate(R.layout.promo_right_view, null, false);
        // id is set before each lookup so that, if the lookup gives null, it still holds that
        // view's id when control reaches the throw.
        int id = R.id.promo_right_background;
        ImageView background = (ImageView) r4_2.L(inflate, id);
        if (background != null) {
            id = R.id.promo_right_background_overlay;
            View backgroundOverlay = r4_2.L(inflate, id);
            if (backgroundOverlay != null) {
                // The root is cast to MaterialCardView and passed twice to the binding.
                MaterialCardView materialCardView = (MaterialCardView) inflate;
                id = R.id.promo_right_cta;
                MaterialButton materialButton = (MaterialButton) r4_2.L(inflate, id);
                if (materialButton != null) {
                    id = R.id.promo_right_hero_image;
                    ImageView heroImage = (ImageView) r4_2.L(inflate, id);
                    if (heroImage != null) {
                        id = R.id.promo_right_title;
                        AutoSizingTextView autoSizingTextView = (AutoSizingTextView) r4_2.L(inflate, id);
                        if (autoSizingTextView != null) {
                            this.binding = new MultiLineButtonViews(materialCardView, background, backgroundOverlay, materialCardView, materialButton, heroImage, autoSizingTextView, 2);
                            // This return is the only path that skips the throw below.
                            addView(materialCardView);
                            return;
                        }
                    }
                }
            }
        }
        // Reached when any lookup gave null; getResourceName turns the stored id into its full
        // resource name for the message.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
