// Stand-in for the Adobe mobile SDK, which no registry serves, under the obfuscated name the app uses: the kinds of data that analytics hits wait for.
package h7;

public enum c_2 {
    REFERRER,
    LIFECYCLE
}
