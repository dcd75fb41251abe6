/*
 * Immutable, Serializable holder for a RuleSet and its Version, with equals, hashCode and toString
 * based on both fields; RulesResponseJsonAdapter builds one only after reading a non-null value
 * for each.
 */
package au.com.melmeren.application.model.point;

import au.com.melmeren.ruleEngine.model.rule.RuleSet;
import au.com.melmeren.util.Version;

import com.google.android.play.core.assetpacks.z0_2;
import com.squareup.moshi.JsonClass;

import java.io.Serializable;

@JsonClass(generateAdapter = true)
public final class RulesResponse implements Serializable {

    private final RuleSet rulesSet;
    private final Version version;

    public RulesResponse(RuleSet rulesSet, Version version) {
        super();
        z0_2.r("rulesSet", rulesSet);
        z0_2.r("version", version);
        this.rulesSet = rulesSet;
        this.version = version;
    }

    public final RuleSet getRulesSet() {
        return this.rulesSet;
    }

    public final Version getVersion() {
        return this.version;
    }

    public String toString() {
        return "RulesResponse(rulesSet=" + this.rulesSet + ", version=" + this.version + ')';
    }

    /**
     * Combines the two field hashes with multiplier 31; for example, hashes 2 and 5 give 2 * 31 +
     * 5 = 67.
     */
    public int hashCode() {
        return (this.rulesSet.hashCode() * 31 + this.version.hashCode());
    }

    /**
     * The same instance is equal and any other type or null is not; otherwise both rulesSet and
     * version must pass the z0_2.g comparison.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RulesResponse) {
                RulesResponse response = (RulesResponse) other;
                if (z0_2.g(this.rulesSet, response.rulesSet) && z0_2.g(this.version, response.version)) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }
}
