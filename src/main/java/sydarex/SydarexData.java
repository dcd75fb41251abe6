package sydarex;

/**
 * Data that a loyalty provider hands back once connected; SydarexUserProfile is the profile.
 */
public abstract class SydarexData {
}
