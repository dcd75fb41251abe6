/*
 * An abstract serializable base for rule actions, with an enum that pairs each action type with
 * the name it carries in JSON.
 */
package au.com.melmeren.ruleEngine.model.action;

import com.google.android.play.core.assetpacks.z0_2;

import java.io.Serializable;

public abstract class Action implements Serializable, ManageableAction {

    /**
     * Different action types
     */
    public enum ActionType {
        APPLICATION_NOTIFICATION("applicationNotification"),
        MESSAGE_ACTION("message"),
        URL_ACTION("url"),
        ZONE_CHECK_IN_OUT_ACTION("zoneCheckInOut");

        private final String jsonName;

        ActionType(String jsonName) {
            this.jsonName = jsonName;
        }

        /**
         * Returns the name given in the constant's declaration; for example, URL_ACTION gives
         * "url".
         */
        public final String getJsonName() {
            return this.jsonName;
        }
    }

    /**
     * @param actionType the string representing the type of action
     */
    public Action(String actionType){
        // actionType is passed only to z0_2.r and is not stored in this class.
        z0_2.r("actionType", actionType);
    }
}
