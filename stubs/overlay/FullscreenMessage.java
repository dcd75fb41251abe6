// Stand-in for the Adobe mobile SDK's full-screen message (no registry serves the SDK): called members only.
package overlay;

public interface FullscreenMessage {
    void dismiss(boolean suppressDismissEvent);
}
