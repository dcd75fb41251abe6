/*
 * Shared singleton profile action that carries no data at all.
 */
package app.profile.model;

public final class NoAction extends ProfileAction {
  public static final NoAction INSTANCE = new NoAction();
}
