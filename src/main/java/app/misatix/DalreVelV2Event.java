package app.misatix;

/**
 * One-off events of the bought-before tile: navigation back, to a destination or to login.
 */
public abstract class DalreVelV2Event {
}
