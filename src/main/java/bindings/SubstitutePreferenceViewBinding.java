/*
 * Holds the views of the substitution preference control as final fields, all set once by the
 * constructor. The allow fields and the don't-allow fields mirror each other one for one: a card,
 * its inner container, a label, a description and an icon. Code that updates one option usually
 * has to update the matching field of the other.
 */
package bindings;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding of substitute_preference_view: the allow and don't-allow option cards, each with
 * its container, label, description and tick icon.
 */
public final class SubstitutePreferenceViewBinding implements ViewBinding {
    /**
     * getRoot returns this field, not substitutePreferenceRoot, which is a separate constructor
     * argument.
     */
    public final ConstraintLayout rootView;
    /**
     * Label and description are CheckedTextViews, so each carries its own checked state apart from
     * the card's.
     */
    public final CheckedTextView allowDescription;
    public final CheckedTextView allowLabel;
    public final MaterialCardView allowSubstitute;
    public final ConstraintLayout allowSubstituteContainer;
    public final ImageView allowSubstituteIcon;
    public final CheckedTextView notAllowDescription;
    public final CheckedTextView notAllowLabel;
    public final MaterialCardView notAllowSubstitute;
    public final ConstraintLayout notAllowSubstituteContainer;
    public final ImageView notAllowSubstituteIcon;
    public final ConstraintLayout substitutePreferenceRoot;

    /**
     * Takes the views in the same order as the fields. The four CheckedTextViews and the four
     * ConstraintLayouts can be swapped within their type without a compile error, which would wire
     * the allow option's views to the don't-allow option.
     */
    public SubstitutePreferenceViewBinding(ConstraintLayout rootView, CheckedTextView allowDescription,
                                           CheckedTextView allowLabel, MaterialCardView allowSubstitute,
                                           ConstraintLayout allowSubstituteContainer, ImageView allowSubstituteIcon,
                                           CheckedTextView notAllowDescription, CheckedTextView notAllowLabel,
                                           MaterialCardView notAllowSubstitute,
                                           ConstraintLayout notAllowSubstituteContainer,
                                           ImageView notAllowSubstituteIcon, ConstraintLayout substitutePreferenceRoot) {
        this.rootView = rootView;
        this.allowDescription = allowDescription;
        this.allowLabel = allowLabel;
        this.allowSubstitute = allowSubstitute;
        this.allowSubstituteContainer = allowSubstituteContainer;
        this.allowSubstituteIcon = allowSubstituteIcon;
        this.notAllowDescription = notAllowDescription;
        this.notAllowLabel = notAllowLabel;
        this.notAllowSubstitute = notAllowSubstitute;
        this.notAllowSubstituteContainer = notAllowSubstituteContainer;
        this.notAllowSubstituteIcon = notAllowSubstituteIcon;
        this.substitutePreferenceRoot = substitutePreferenceRoot;
    }

    /**
     * ViewBinding's accessor for the control's view; it returns rootView unchanged.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
