/*
 * Home event holding a survey error message, which is compared, hashed and printed by that single
 * string.
 */
package app.home;

import app.screens.ViewHelpers;

import com.google.android.play.core.assetpacks.z0_2;

/**
 * Home event carrying the error message shown in a snackbar for the survey.
 */
public final class ShowSurveyErrorSnackbar extends HomeEvent {
    public final String message;

    public ShowSurveyErrorSnackbar(String message) {
        super();
        // The message is passed through z0_2.r before the field is set.
        z0_2.r("message", message);
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShowSurveyErrorSnackbar)) return false;
        ShowSurveyErrorSnackbar that = (ShowSurveyErrorSnackbar) other;
        if (!z0_2.g(message, that.message)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the string's own, so messages with the same characters give the same hash.
        return message.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ShowSurveyErrorSnackbar(message=");
        // The prefix is already in the builder, so ViewHelpers.appendTwo receives only the message
        // and the closing parenthesis.
        return ViewHelpers.appendTwo(sb, message, ")");
    }
}
