/*
 * Builds the catalogue home card: the constructor inflates catalogue_home_view, passes the
 * inflated tree and each child id to r4_2.L, wraps the results in a CatalogueItemBinding, and adds
 * the binding's root card as this FrameLayout's child. Lookups run in a fixed nested order. The
 * first required one that yields null skips the rest and ends in a NullPointerException naming
 * that id.
 */
package app.catalogue.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import app.databinding.CatalogueItemBinding;

import com.dorredor.android.dortatia.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.google.android.play.core.assetpacks.z0_2;
import com.medallia.digital.mobilesdk.r4_2;

public final class CatalogueHomeView extends FrameLayout {
    public final CatalogueItemBinding binding;

    public CatalogueHomeView(Context context) {
        super(context, null, 0);
        z0_2.r("context", context);
        // Inflated with no parent and attachToRoot false, so the tree stays detached until addView
        // below.
        View inflated = LayoutInflater.from(context).inflate(R.layout.catalogue_home_view, null, false);
        // missingId is set to each required id just before its lookup, so on a null result it
        // names the failing view. For example, a null catalogue_cta leaves it at
        // R.id.catalogue_cta when control reaches the throw.
        int missingId = R.id.catalogue_background;
        ImageView backgroundImage = (ImageView) r4_2.L(inflated, R.id.catalogue_background);
        if (backgroundImage != null) {
            missingId = R.id.catalogue_background_overlay;
            View backgroundOverlay = r4_2.L(inflated, R.id.catalogue_background_overlay);
            if (backgroundOverlay != null) {
                // The inflated root itself is cast to MaterialCardView and is passed twice to the
                // binding.
                MaterialCardView cardView = (MaterialCardView) inflated;
                missingId = R.id.catalogue_cta;
                MaterialButton cta = (MaterialButton) r4_2.L(inflated, R.id.catalogue_cta);
                if (cta != null) {
                    missingId = R.id.catalogue_image;
                    View image = r4_2.L(inflated, R.id.catalogue_image);
                    if (image != null) {
                        missingId = R.id.catalogue_title;
                        MaterialTextView title = (MaterialTextView) r4_2.L(inflated, R.id.catalogue_title);
                        if (title != null) {
                            // frameLayout and the vertical guideline below are not checked and go
                            // to the binding exactly as returned.
                            FrameLayout frameLayout = (FrameLayout) r4_2.L(inflated, R.id.frameLayout);
                            missingId = R.id.sneakPeek;
                            TextView sneakPeek = (TextView) r4_2.L(inflated, R.id.sneakPeek);
                            if (sneakPeek != null) {
                                Guideline verticalGuideline = (Guideline) r4_2.L(inflated, R.id.vertical);
                                binding = new CatalogueItemBinding(cardView, backgroundImage, backgroundOverlay, cardView, cta, image, title, frameLayout, sneakPeek, verticalGuideline);
                                addView((MaterialCardView) binding.root);
                                return;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflated.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
