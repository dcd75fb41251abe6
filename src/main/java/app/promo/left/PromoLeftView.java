/*
 * Inflates the promo_left_view layout and binds its five required child views into a
 * MultiLineButtonViews held in binding. Each child is fetched with r4_2.L in a fixed nested order.
 * The first one that comes back null ends the chain, and the constructor throws
 * NullPointerException naming that view's resource. Only when all five are present is the inflated
 * root, a MaterialCardView, added as this FrameLayout's child.
 */
package app.promo.left;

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

public final class PromoLeftView extends FrameLayout {
    public final MultiLineButtonViews binding;

    public PromoLeftView(Context context) {
        // Passes no attribute set and a default style of 0, so no XML attributes are applied to
        // this frame itself.
        super(context, null, 0);
        z0_2.r("context", context);

        // Inflated with no parent and attachToRoot false; the root is attached later by addView,
        // and only after every child check passes.
        View inflated = LayoutInflater.from(context).inflate(R.layout.promo_left_view, null, false);

        // id always holds the view currently being looked up, so the error at the end names the
        // exact one that was missing.
        int id = R.id.promo_left_background;
        ImageView backgroundImage = (ImageView) r4_2.L(inflated, id);
        if (backgroundImage != null) {
            id = R.id.promo_left_background_overlay;
            View overlayView = r4_2.L(inflated, id);
            if (overlayView != null) {
                MaterialCardView cardView = (MaterialCardView) inflated;
                id = R.id.promo_left_cta;
                MaterialButton button = (MaterialButton) r4_2.L(inflated, id);
                if (button != null) {
                    id = R.id.promo_left_hero_image;
                    ImageView heroImage = (ImageView) r4_2.L(inflated, id);
                    if (heroImage != null) {
                        id = R.id.promo_left_title;
                        AutoSizingTextView titleText = (AutoSizingTextView) r4_2.L(inflated, id);
                        if (titleText != null) {
                            // cardView is passed twice, once as the binding root and once as the
                            // card, followed by the constant 1.
                            this.binding = new MultiLineButtonViews(
                                    cardView,
                                    backgroundImage,
                                    overlayView,
                                    cardView,
                                    button,
                                    heroImage,
                                    titleText,
                                    1
                            );
                            this.addView(cardView);

                            return;
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(
                inflated.getResources().getResourceName(id)
        ));
    }
}
