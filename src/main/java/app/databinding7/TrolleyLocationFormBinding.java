/*
 * Abstract binding for the trolley location form that exposes its toolbar, description, address
 * inputs, state selector, comment field and counter, submit button, progress view, disclaimer and
 * a nested stepper binding. The constructor only stores each view it is given, so every field is
 * whatever the subclass passes in that position. With fifteen arguments, many of the same type,
 * argument order is the only thing tying a field to its view. The base class is told there are no
 * observable fields.
 */
package app.databinding7;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.android.rocket.spinner.RocketSpinner;
import com.dorredor.android.core_ui.custom_views.progressbar.ProgressbarView;
import com.dorredor.android.core_ui.custom_views.spannabletextview.SpannableTextView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import viewbindings.StepperViewBinding;

public abstract class TrolleyLocationFormBinding extends ViewDataBinding {

    public final TextView commentCount;
    public final SpannableTextView description;
    public final SpannableTextView disclaimer;
    public final TextInputEditText inputComments;
    public final TextInputEditText inputPostCode;
    public final TextInputEditText inputStreetName;
    public final TextInputEditText inputStreetNumber;
    public final TextInputEditText inputSuburb;
    public final TextInputLayout postcodeLayout;
    public final ProgressbarView progressBar;
    public final RocketSpinner stateSpinner;
    public final Button submitButton;
    public final MaterialToolbar toolbar;
    /**
     * Unlike the other fields, this holds a binding object for an included layout rather than a
     * view, and the subclass passes null when that layout is absent.
     */
    public final StepperViewBinding stepperView;
    public final TextView trolleyLocationLabel;

    public TrolleyLocationFormBinding(Object _bindingComponent, View _root, TextView commentCount, SpannableTextView description, SpannableTextView disclaimer, TextInputEditText inputComments, TextInputEditText inputPostCode, TextInputEditText inputStreetName, TextInputEditText inputStreetNumber, TextInputEditText inputSuburb, TextInputLayout postcodeLayout, ProgressbarView progressBar, RocketSpinner stateSpinner, Button submitButton, MaterialToolbar toolbar, StepperViewBinding stepperView, TextView trolleyLocationLabel) {
        super(_bindingComponent, _root, 0);
        this.commentCount = commentCount;
        this.description = description;
        this.disclaimer = disclaimer;
        this.inputComments = inputComments;
        this.inputPostCode = inputPostCode;
        this.inputStreetName = inputStreetName;
        this.inputStreetNumber = inputStreetNumber;
        this.inputSuburb = inputSuburb;
        this.postcodeLayout = postcodeLayout;
        this.progressBar = progressBar;
        this.stateSpinner = stateSpinner;
        this.submitButton = submitButton;
        this.toolbar = toolbar;
        this.stepperView = stepperView;
        this.trolleyLocationLabel = trolleyLocationLabel;
    }

}
