/*
 * Shared no-argument callback whose invoke has no effect at all.
 */
package app.address

public object NoOpAction2 : Function0<Unit> {
  public override fun `invoke`() {
  }
}
