// Stand-in for an SDK-internal endpoint (library unknown) that a repository is built from.
package endpoint;

public class Endpoint {
}
