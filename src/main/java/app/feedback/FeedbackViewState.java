/*
 * Immutable snapshot of the feedback form: the phase, the chosen category, and for each of the
 * four text fields its text plus a validity flag, along with showFeedbackIsInvalid and
 * responseRequired. A snapshot is never changed; copy builds a new one, taking each field from the
 * old snapshot or from its own arguments according to a bit mask. equals and hashCode work field
 * by field, so two snapshots with the same content count as equal.
 */
package app.feedback;

import app.navigation3.FeedbackCategory;
import app.util.HashUtils;

import com.google.android.play.core.assetpacks.z0_2;

public final class FeedbackViewState {
    public final  FeedbackState state;
    public final  FeedbackCategory selectedFeedbackType;
    public final  boolean showFeedbackIsInvalid;
    public final  String firstName;
    public final  boolean isFirstNameValid;
    public final  String lastName;
    public final  boolean isLastNameValid;
    public final  String email;
    public final  boolean isEmailValid;
    public final  String comments;
    public final  boolean isCommentsValid;
    public final  boolean responseRequired;

    /**
     * The category is the one reference not checked here; it may be null, and equals and hashCode
     * allow for that.
     */
    public FeedbackViewState(FeedbackState state, FeedbackCategory selectedFeedbackType, boolean showFeedbackIsInvalid, String firstName, boolean isFirstNameValid, String lastName, boolean isLastNameValid, String email, boolean isEmailValid, String comments, boolean isCommentsValid, boolean responseRequired) {
        z0_2.r("state", state);
        z0_2.r("firstName", firstName);
        z0_2.r("lastName", lastName);
        z0_2.r("email", email);
        z0_2.r("comments", comments);
        this.state = state;
        this.selectedFeedbackType = selectedFeedbackType;
        this.showFeedbackIsInvalid = showFeedbackIsInvalid;
        this.firstName = firstName;
        this.isFirstNameValid = isFirstNameValid;
        this.lastName = lastName;
        this.isLastNameValid = isLastNameValid;
        this.email = email;
        this.isEmailValid = isEmailValid;
        this.comments = comments;
        this.isCommentsValid = isCommentsValid;
        this.responseRequired = responseRequired;
    }

    /**
     * Callers pass null or false for fields they leave alone and must set those fields' bits,
     * because a clear bit writes whatever argument was passed into the new snapshot.
     */
    public static FeedbackViewState copy(FeedbackViewState feedbackViewState, FeedbackState state, FeedbackCategory selectedFeedbackType, boolean showFeedbackIsInvalid, String firstName, boolean isFirstNameValid, String lastName, boolean isLastNameValid, String email, boolean isEmailValid, String comments, boolean isCommentsValid, boolean responseRequired, int mask) {
        String newFirstName;
        String newLastName;
        String newEmail;
        String newComments;
        // Mask bits follow field order: 1 state, 2 selectedFeedbackType, 4 showFeedbackIsInvalid,
        // 8 firstName, 16 isFirstNameValid, 32 lastName, 64 isLastNameValid, 128 email, 256
        // isEmailValid, 512 comments, 1024 isCommentsValid, 2048 responseRequired. A set bit keeps
        // the old value and ignores the argument, while a clear bit takes the argument. So 4095
        // copies the snapshot unchanged, and 2047 replaces only responseRequired.
        FeedbackState newState = (mask & 1) != 0 ? feedbackViewState.state : state;
        FeedbackCategory newFeedbackType = (mask & 2) != 0 ? feedbackViewState.selectedFeedbackType : selectedFeedbackType;
        boolean newShowFeedbackIsInvalid = (mask & 4) != 0 ? feedbackViewState.showFeedbackIsInvalid : showFeedbackIsInvalid;
        if ((mask & 8) != 0) {
            newFirstName = feedbackViewState.firstName;
        } else {
            newFirstName = firstName;
        }
        boolean newIsFirstNameValid = (mask & 16) != 0 ? feedbackViewState.isFirstNameValid : isFirstNameValid;
        if ((mask & 32) != 0) {
            newLastName = feedbackViewState.lastName;
        } else {
            newLastName = lastName;
        }
        boolean newIsLastNameValid = (mask & 64) != 0 ? feedbackViewState.isLastNameValid : isLastNameValid;
        if ((mask & 128) != 0) {
            newEmail = feedbackViewState.email;
        } else {
            newEmail = email;
        }
        boolean newIsEmailValid = (mask & 256) != 0 ? feedbackViewState.isEmailValid : isEmailValid;
        if ((mask & 512) != 0) {
            newComments = feedbackViewState.comments;
        } else {
            newComments = comments;
        }
        boolean newIsCommentsValid = (mask & 1024) != 0 ? feedbackViewState.isCommentsValid : isCommentsValid;
        boolean newResponseRequired = (mask & 2048) != 0 ? feedbackViewState.responseRequired : responseRequired;
        // Dereferences the source, so a null source throws NullPointerException here even when the
        // mask is 0 and no field above was read.
        feedbackViewState.getClass();
        z0_2.r("state", newState);
        z0_2.r("firstName", newFirstName);
        z0_2.r("lastName", newLastName);
        z0_2.r("email", newEmail);
        z0_2.r("comments", newComments);
        return new FeedbackViewState(newState, newFeedbackType, newShowFeedbackIsInvalid, newFirstName, newIsFirstNameValid, newLastName, newIsLastNameValid, newEmail, newIsEmailValid, newComments, newIsCommentsValid, newResponseRequired);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedbackViewState)) {
            return false;
        }
        FeedbackViewState feedbackViewState = (FeedbackViewState) obj;
        // state and selectedFeedbackType are compared by reference, the strings through z0_2.g and
        // the flags by value; the first difference found returns false.
        if (this.state != feedbackViewState.state || this.selectedFeedbackType != feedbackViewState.selectedFeedbackType || this.showFeedbackIsInvalid != feedbackViewState.showFeedbackIsInvalid) {
            return false;
        }
        if (!z0_2.g(this.firstName, feedbackViewState.firstName) || this.isFirstNameValid != feedbackViewState.isFirstNameValid) {
            return false;
        }
        if (!z0_2.g(this.lastName, feedbackViewState.lastName) || this.isLastNameValid != feedbackViewState.isLastNameValid) {
            return false;
        }
        if (!z0_2.g(this.email, feedbackViewState.email) || this.isEmailValid != feedbackViewState.isEmailValid) {
            return false;
        }
        if (!z0_2.g(this.comments, feedbackViewState.comments) || this.isCommentsValid != feedbackViewState.isCommentsValid) {
            return false;
        }
        return this.responseRequired == feedbackViewState.responseRequired;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field, in declaration
        // order, with booleans adding 1 or 0.
        int hashCode = this.state.hashCode() * 31;
        FeedbackCategory feedbackCategory = this.selectedFeedbackType;
        int feedbackTypeHash;
        // A null category contributes 0, so hashCode still works when no category is selected.
        if (feedbackCategory == null) {
            feedbackTypeHash = 0;
        } else {
            feedbackTypeHash = feedbackCategory.hashCode();
        }
        int result = (hashCode + feedbackTypeHash) * 31;
        int firstNameHash = HashUtils.combine(this.firstName, (result + (this.showFeedbackIsInvalid ? 1 : 0)) * 31, 31);
        int lastNameHash = HashUtils.combine(this.lastName, (firstNameHash + (this.isFirstNameValid ? 1 : 0)) * 31, 31);
        int emailHash = HashUtils.combine(this.email, (lastNameHash + (this.isLastNameValid ? 1 : 0)) * 31, 31);
        int commentsHash = HashUtils.combine(this.comments, (emailHash + (this.isEmailValid ? 1 : 0)) * 31, 31);
        int withCommentsValid = (commentsHash + (this.isCommentsValid ? 1 : 0)) * 31;
        // The last field is added without a further multiply, so two snapshots that differ only in
        // responseRequired have hash codes exactly 1 apart.
        return withCommentsValid + (this.responseRequired ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Prints every field, including the names, email and comment text as entered.
        return "FeedbackViewState(state=" + this.state + ", selectedFeedbackType=" + this.selectedFeedbackType + ", showFeedbackIsInvalid=" + this.showFeedbackIsInvalid + ", firstName=" + this.firstName + ", isFirstNameValid=" + this.isFirstNameValid + ", lastName=" + this.lastName + ", isLastNameValid=" + this.isLastNameValid + ", email=" + this.email + ", isEmailValid=" + this.isEmailValid + ", comments=" + this.comments + ", isCommentsValid=" + this.isCommentsValid + ", responseRequired=" + this.responseRequired + ')';
    }
}
