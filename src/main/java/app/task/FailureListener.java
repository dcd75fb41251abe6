/*
 * Callback that receives the exception of a task that did not succeed.
 */
package app.task;

public interface FailureListener {
    void onFailure(Exception exc);
}
