// Stand-in for the Adobe mobile SDK, which no registry serves, under the obfuscated name the app uses: the handler of a serial work dispatcher, which processes one queued item and tells whether it was handled.
package c8;

public interface e_2<T> {
    boolean g(T item) throws InterruptedException, java.util.concurrent.ExecutionException;
}
