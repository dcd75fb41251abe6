// Stand-in for the Adobe mobile SDK's URI opening service (no registry serves the SDK): called members only.
package web;

public interface UrlOpener {
    boolean open(String url);
}
