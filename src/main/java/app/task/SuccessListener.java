/*
 * Callback that receives the finished AssetPackTask from a kind-0 notifier.
 */
package app.task;

import app.pulltorefresh.AssetPackTask;

public interface SuccessListener {
    void onSuccess(AssetPackTask assetPackTask);
}
