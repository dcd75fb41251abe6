/*
 * Binds a hidden tobacco product's panel. bind finds the four child views by id in a fixed order
 * and stops at the first missing one, throwing with its resource name. Otherwise it casts the root
 * to CardView and stores all five views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.android.dortatia.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of the panel that stands in for a hidden tobacco product: the card itself, the
 * reveal button, the image and the two texts.
 */
public final class TobaccoHiddenBinding implements ViewBinding {
    public final CardView rootView;
    public final MaterialTextView tobaccoHiddenButton;
    public final AppCompatImageView tobaccoHiddenImage;
    public final TextView tobaccoHiddenMessage;
    public final TextView tobaccoHiddenText;

    public TobaccoHiddenBinding(CardView rootView, MaterialTextView tobaccoHiddenButton, AppCompatImageView tobaccoHiddenImage,
                                TextView tobaccoHiddenMessage, TextView tobaccoHiddenText) {
        this.rootView = rootView;
        this.tobaccoHiddenButton = tobaccoHiddenButton;
        this.tobaccoHiddenImage = tobaccoHiddenImage;
        this.tobaccoHiddenMessage = tobaccoHiddenMessage;
        this.tobaccoHiddenText = tobaccoHiddenText;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    /**
     * No null check comes first, so a null view fails at the first findViewById call.
     */
    public static TobaccoHiddenBinding bind(View view) {
        // id is reassigned before each lookup so that the exception names the view not found. For
        // example, a missing image leaves id at tobacco_hidden_image.
        int id = R.id.tobacco_hidden_button;
        MaterialTextView button = view.findViewById(id);
        if (button != null) {
            id = R.id.tobacco_hidden_image;
            AppCompatImageView image = view.findViewById(id);
            if (image != null) {
                id = R.id.tobacco_hidden_message;
                TextView message = view.findViewById(id);
                if (message != null) {
                    id = R.id.tobacco_hidden_text;
                    TextView text = view.findViewById(id);
                    if (text != null) {
                        // The cast comes only after every child is found, so a wrong root type
                        // shows up as ClassCastException only when all four children exist.
                        return new TobaccoHiddenBinding((CardView) view, button, image, message, text);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
