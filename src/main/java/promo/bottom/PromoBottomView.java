/*
 * A frame layout that inflates promo_bottom_view and looks up five child views by id. The lookups
 * run in order: background, overlay, call-to-action button, hero image, title. The first lookup
 * that r4_2.L returns null for stops the chain and leads to the exception. On success, the views
 * are bundled with the card root into a MultiLineButtonViews binding, and the root is added as a
 * child.
 */
package promo.bottom;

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

public final class PromoBottomView extends FrameLayout {
    /**
     * Passed to the superclass as the default style attribute; 0 means no default style is
     * applied.
     */
    public static final int NO_FLAGS = 0;
    public final MultiLineButtonViews binding;

    public PromoBottomView(Context context) {
        super(context, null, NO_FLAGS);
        z0_2.r("context", context);
        // Inflated with no parent and attachToRoot false, so the root only joins this layout
        // through the addView call below.
        View contentView = LayoutInflater.from(context).inflate(R.layout.promo_bottom_view, null, false);
        // i always holds the id of the lookup in progress, so the exception can name the first
        // missing view; for example, if the hero image is absent, i holds promo_bottom_hero_image.
        int i = R.id.promo_bottom_background;
        ImageView bgImage = (ImageView) r4_2.L(contentView, R.id.promo_bottom_background);
        if (bgImage != null) {
            i = R.id.promo_bottom_background_overlay;
            View overlayView = r4_2.L(contentView, R.id.promo_bottom_background_overlay);
            if (overlayView != null) {
                // The inflated root is cast to MaterialCardView and passed to the binding in two
                // argument positions.
                MaterialCardView rootView = (MaterialCardView) contentView;
                i = R.id.promo_bottom_cta;
                MaterialButton actionButton = (MaterialButton) r4_2.L(contentView, R.id.promo_bottom_cta);
                if (actionButton != null) {
                    i = R.id.promo_bottom_hero_image;
                    ImageView heroImage = (ImageView) r4_2.L(contentView, R.id.promo_bottom_hero_image);
                    if (heroImage != null) {
                        i = R.id.promo_bottom_title;
                        AutoSizingTextView titleText = (AutoSizingTextView) r4_2.L(contentView, R.id.promo_bottom_title);
                        if (titleText != null) {
                            this.binding = new MultiLineButtonViews(rootView, bgImage, overlayView, rootView, actionButton, heroImage, titleText, 0);
                            addView(rootView);
                            return;
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returns null; getResourceName turns the recorded id into
        // readable text for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(i)));
    }
}
