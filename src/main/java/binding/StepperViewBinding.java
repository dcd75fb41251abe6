package binding;

/**
 * Collects what a screen's component is built from (the application graph, the screen and one
 * screen value), before the component itself is created. The marker only picks the screen.
 */
public final class StepperViewBinding {
    public Object first;
    public Object second;
    public Object third;

    public StepperViewBinding(Object marker) {
    }
}
