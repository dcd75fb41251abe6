package descriptors;

/**
 * Where a reflected declaration came from; prepare is called before the source is read.
 */
public interface HomeUiState {
    void prepare();
}
