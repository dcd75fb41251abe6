package au.com.melmeren.ruleEngine.model.action

/**
 * An action a rule runs when it fires; JSON names the concrete class in its actionType field.
 */
interface ManageableAction {
    val actionType: String
}
