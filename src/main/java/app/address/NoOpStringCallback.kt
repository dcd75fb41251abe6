/*
 * String callback that ignores its argument and does nothing.
 */
package app.address

public object NoOpStringCallback : Function1<String, Unit> {
  public override operator fun invoke(`it`: String) {
  }
}
