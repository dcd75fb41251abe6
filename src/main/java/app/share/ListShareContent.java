/*
 * Pairs a subject and a message body for sharing a list, with equality, hashing and text all built
 * from both fields.
 */
package app.share;

import app.content.ComposableContent;

import com.google.android.play.core.assetpacks.z0_2;

public final class ListShareContent {

    public final ComposableContent subject;
    public final ComposableContent messageBody;

    public ListShareContent(ComposableContent composableContent, ComposableContent composableContent2) {
        super();
        this.subject = composableContent;
        this.messageBody = composableContent2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof ListShareContent)) {
            return false;
        }
        ListShareContent other = (ListShareContent) obj;
        // Instances are equal only when z0_2.g accepts both the subject pair and the messageBody
        // pair.
        return z0_2.g(this.subject, other.subject) && z0_2.g(this.messageBody, other.messageBody);
    }

    public final int hashCode() {
        // subject may be null and then counts as 0, but messageBody must be non-null here.
        // Example: a null subject and a body hashing to 7 give 7, and a subject hashing to 2
        // raises that to 69.
        return this.messageBody.hashCode() +
                (this.subject == null ? 0 : this.subject.hashCode()) * 31;
    }

    public final String toString() {
        return "ListShareContent(subject=" + this.subject + ", messageBody=" + this.messageBody + ")";
    }
}
