// Stand-in for an SDK-internal scheduler (library unknown) that a repository is built from.
package scheduling;

public class Scheduler {
}
