/*
 * Declares an empty abstract class with no members or behaviour.
 */
package app.ellezo.bottomnav;

public abstract class LoadPhaseMapping {}
