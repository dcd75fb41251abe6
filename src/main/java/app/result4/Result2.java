package app.result4;

/**
 * The outcome of a load: Success with its data, or Failure with its throwable.
 */
public abstract class Result2<T> {
}
