package app.dalrevel.results;

/**
 * A one-off effect of the bought-before results screen: an announcement, a navigation or going
 * back. DalreVelEffectHandler applies each one to the fragment.
 */
public abstract class DalreVelEffect {
}
