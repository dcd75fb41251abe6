/*
 * Custom view that inflates the promo centre card layout and finds its background, overlay,
 * call-to-action button and title. It wraps them in a ViewHelper and adds the card to itself. If
 * any of the four children is missing, construction fails with a NullPointerException that names
 * that view's resource.
 */
package app.promo.center;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.ui.support2.ViewHelper;

import com.dorredor.android.core_ui.custom_views.AutoSizingTextView;
import com.dorredor.android.dortatia.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.play.core.assetpacks.z0_2;
import com.medallia.digital.mobilesdk.r4_2;

public final class PromoCenterView extends FrameLayout {
    public final ViewHelper binding;

    public static final int defaultStyle = 0;

    public PromoCenterView(Context context) {
        // A default style attribute of 0 means no theme attribute supplies default styling.
        super(context, null, defaultStyle);
        z0_2.r("context", context);

        // The layout is inflated with no parent and not attached, and the root is added explicitly
        // only once every child has been found.
        View inflated = LayoutInflater.from(context).inflate(R.layout.promo_center_view, null, false);
        int backgroundId = R.id.promo_center_background;
        ImageView background = (ImageView) r4_2.L(inflated, backgroundId);
        if (background != null) {
            backgroundId = R.id.promo_center_background_overlay;
            View backgroundOverlay = r4_2.L(inflated, backgroundId);
            if (backgroundOverlay != null) {
                // The layout's root must be a MaterialCardView or this cast throws, and it is
                // passed to ViewHelper twice.
                MaterialCardView card = (MaterialCardView) inflated;
                backgroundId = R.id.promo_center_cta;
                MaterialButton cta = (MaterialButton) r4_2.L(inflated, backgroundId);
                if (cta != null) {
                    backgroundId = R.id.promo_center_title;
                    AutoSizingTextView title = (AutoSizingTextView) r4_2.L(inflated, backgroundId);
                    if (title != null) {
                        binding = new ViewHelper(card, background, backgroundOverlay, card, cta, title, 7);

                        addView(binding.getCardView());
                        return;
                    }
                }
            }
        }
        // A required child view is missing from the inflated layout
        String resName = inflated.getResources().getResourceName(backgroundId);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
