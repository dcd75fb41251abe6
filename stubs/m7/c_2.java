// Stand-in for the Adobe mobile SDK, which no registry serves, under the obfuscated name the app uses: the event hub's rules processor.
package m7;

public final class c_2 {
    public final LaunchRulesEngine a;

    public c_2(LaunchRulesEngine engine) {
        this.a = engine;
    }
}
