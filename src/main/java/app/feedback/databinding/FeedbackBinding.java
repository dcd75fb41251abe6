package app.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dorredor.android.dortatia.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of feedback_fragment: the toolbar, the four text fields with their layouts, the
 * missing-topic message, the topic chips, the response checkbox and the submit button.
 * describedField is the comments field, the one whose description follows its layout's hint.
 */
public final class FeedbackBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final TextView feedbackTypeError;
    public final ChipGroup feedbackTypes;
    public final TextInputLayout firstNameLayout;
    public final TextInputEditText firstNameInput;
    public final TextInputLayout lastNameLayout;
    public final TextInputEditText lastNameInput;
    public final TextInputLayout emailLayout;
    public final TextInputEditText emailInput;
    public final TextInputLayout commentsLayout;
    public final TextInputEditText commentsInput;
    public final TextInputEditText describedField;
    public final CheckBox responseRequired;
    public final Button submitButton;

    public FeedbackBinding(LinearLayout rootView, MaterialToolbar toolbar, TextView feedbackTypeError, ChipGroup feedbackTypes,
                           TextInputLayout firstNameLayout, TextInputEditText firstNameInput,
                           TextInputLayout lastNameLayout, TextInputEditText lastNameInput,
                           TextInputLayout emailLayout, TextInputEditText emailInput,
                           TextInputLayout commentsLayout, TextInputEditText commentsInput,
                           CheckBox responseRequired, Button submitButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.feedbackTypeError = feedbackTypeError;
        this.feedbackTypes = feedbackTypes;
        this.firstNameLayout = firstNameLayout;
        this.firstNameInput = firstNameInput;
        this.lastNameLayout = lastNameLayout;
        this.lastNameInput = lastNameInput;
        this.emailLayout = emailLayout;
        this.emailInput = emailInput;
        this.commentsLayout = commentsLayout;
        this.commentsInput = commentsInput;
        this.describedField = commentsInput;
        this.responseRequired = responseRequired;
        this.submitButton = submitButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FeedbackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.feedback_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FeedbackBinding bind(View view) {
        return new FeedbackBinding((LinearLayout) view, view.findViewById(R.id.feedback_toolbar),
                view.findViewById(R.id.feedback_type_error), view.findViewById(R.id.feedback_types),
                view.findViewById(R.id.first_name_layout),
                view.findViewById(R.id.first_name_input), view.findViewById(R.id.last_name_layout),
                view.findViewById(R.id.last_name_input), view.findViewById(R.id.email_layout),
                view.findViewById(R.id.email_input), view.findViewById(R.id.comments_layout),
                view.findViewById(R.id.comments_input), view.findViewById(R.id.response_required),
                view.findViewById(R.id.submit_button));
    }
}
