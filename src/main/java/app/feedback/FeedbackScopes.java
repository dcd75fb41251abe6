/*
 * Eight static instances of an e0_2 subclass that adds no members of its own; one differs from
 * another only in which constant holds it.
 */
package app.feedback;

import kotlinx.coroutines.e0_2;

public final class FeedbackScopes extends e0_2 {

    public static final FeedbackScopes defaultScope = new FeedbackScopes();
    public static final FeedbackScopes ioScope = new FeedbackScopes();
    public static final FeedbackScopes mainScope = new FeedbackScopes();
    public static final FeedbackScopes unconfinedScope = new FeedbackScopes();

    public static final FeedbackScopes appScope = new FeedbackScopes();
    public static final FeedbackScopes backgroundScope = new FeedbackScopes();
    public static final FeedbackScopes timerScope = new FeedbackScopes();
    public static final FeedbackScopes sessionScope = new FeedbackScopes();
}
