// Stand-in for the Adobe mobile SDK, which no registry serves: a named rules module. b = its rules, c = the core, d = what applies matched rules, e = events met before the rules were loaded, f = loaded.
package m7;

import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.ExtensionApi;
import java.util.ArrayList;

public final class LaunchRulesEngine {
    public final String a;
    public final RulesEngine b = new RulesEngine();
    public final ExtensionApi c;
    public final RulesEngine.Executor d = new RulesEngine.Executor();
    public final ArrayList<Event> e = new ArrayList<>();
    public boolean f;

    public LaunchRulesEngine(String name, ExtensionApi api) {
        this.a = name;
        this.c = api;
    }
}
