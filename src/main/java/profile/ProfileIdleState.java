/*
 * Two distinct shared instances, idle and loading, with no equals override, so they are told apart
 * only by reference.
 */
package profile;

public final class ProfileIdleState extends ProfileState {
    public static final ProfileIdleState idle = new ProfileIdleState();
    public static final ProfileIdleState loading = new ProfileIdleState();
}
