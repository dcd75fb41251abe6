// Stand-in for the Adobe mobile SDK's Target preview manager (no registry serves the SDK): the state that the
// preview confirmation reads and clears.
package target;

import overlay.FloatingButton;

public class PreviewManager {
    public String token;
    public String content;
    public String endpoint;
    public String restartUrl;
    public String previewParameters;
    public FloatingButton floatingButton;
    public Object opener;
}
