package holders;

/**
 * What a Tempo session reports its stop errors to: the SDK's service controller.
 */
public final class ViewUtils {
    public final Object serviceController;

    public ViewUtils(Object serviceController) {
        this.serviceController = serviceController;
    }
}
