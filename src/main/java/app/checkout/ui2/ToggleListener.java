/*
 * Forwards a click on a period row to its PeriodUiModel's callback. The model is captured when the
 * listener is built in PeriodSelectorAdapter.onBindViewHolder.
 */
package app.checkout.ui2;

import android.view.View;

import app.accessibility3.ViewClickListener;
import app.checkout.PeriodUiModel;
import kotlin.jvm.functions.Function0;

import com.google.android.play.core.assetpacks.z0_2;

public final class ToggleListener implements ViewClickListener {
  public final PeriodUiModel item;

  public ToggleListener(PeriodUiModel periodUiModel) {
    this.item = periodUiModel;
  }

  @Override  // app.accessibility3.ViewClickListener
  public void onViewClick(View view) {
    z0_2.r("view", view);
    {
      Function0 callback = this.item.callback;
      // A model without a callback turns the click into a no-op instead of a failure.
      if(callback != null) {
        callback.invoke();
      }
    }
  }
}
