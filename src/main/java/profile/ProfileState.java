package profile;

/**
 * What the profile screen shows: idle or loading, the signed-in profile, or an error.
 */
public abstract class ProfileState {
}
