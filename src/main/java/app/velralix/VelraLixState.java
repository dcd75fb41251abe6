package app.velralix;

/**
 * Outcome of setting a Click & Collect location as the shopping method: set (VelraLixSuccess), or
 * failed for want of a network (NetworkLocationError) or otherwise (GenericLocationError).
 */
public abstract class VelraLixState {
}
