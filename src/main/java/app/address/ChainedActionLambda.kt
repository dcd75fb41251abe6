/*
 * Combines two no-argument actions into one: for classId 0 to 4 both run in order, and for any
 * other classId the first must return a Boolean that decides whether the second runs.
 */
package app.address

public class ChainedActionLambda(
  private val classId: Int,
  private val firstAction: Function0<Any?>,
  private val secondAction: Function0<Any?>,
) : Function0<Unit> {
  public override fun `invoke`() {
    when (classId) {
      0, 1, 2, 3, 4 -> {
        firstAction.`invoke`()
        secondAction.`invoke`()
      }
      
      else -> {
        // Second action runs only when the first one reports true
        val result = firstAction.`invoke`() as Boolean
        if (result) {
          secondAction.`invoke`()
        }
      }
      
    }
  }
}
