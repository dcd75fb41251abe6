/*
 * Holds nineteen view references for a subclass that finds the views, each assigned once from the
 * matching constructor parameter. It registers no observed fields: LOCAL_FIELD_COUNT is 0, and 0
 * is passed to ViewDataBinding.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.dorredor.android.core_ui.custom_views.FlexibleTextViewLayout;
import com.dorredor.android.core_ui.custom_views.ProgressButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class CncOrderBindingBase extends ViewDataBinding {
  /**
   * Matches the 0 passed to super below, so no fields are observed.
   */
  public static final int LOCAL_FIELD_COUNT = 0;

  /**
   * Comes from slot 17 in the subclass. It is declared first here but is second in the
   * constructor, so field order says nothing about argument order.
   */
  public final FlexibleTextViewLayout buttonLayout;

  public final ImageView badgeImage;

  public final ImageView checkmarkImage;

  public final ImageView closeButton;

  public final TextView datetimeText;

  public final ConstraintLayout errorLayout;

  public final AppCompatTextView errorMessageText;

  public final AppCompatTextView errorTitleText;

  /**
   * Slot 20. retryButton, secondaryButton and tertiaryButton are all ProgressButton, so swapping
   * two of these arguments still compiles.
   */
  public final ProgressButton retryButton;

  public final ProgressButton secondaryButton;

  /**
   * The card is slot 0, the subclass's top view, yet it is the ninth constructor argument.
   */
  public final MaterialCardView orderCard;

  public final TextView locationText;

  public final TextView orderContentText;

  public final LinearProgressIndicator progressIndicator;

  public final ConstraintLayout stageLayout;

  public final TextView stageStatusText;

  public final Group statusGroup;

  public final ProgressButton tertiaryButton;

  public final TextView titleText;

  /**
   * Parameters run in a fixed order that the subclass must match by position. Several share a type
   * (five TextView, three ProgressButton, three ImageView, two ConstraintLayout), so the compiler
   * catches no mix-up among them.
   */
  public CncOrderBindingBase(Object _bindingComponent, View _root, ImageView badgeImage,
      FlexibleTextViewLayout buttonLayout, ImageView checkmarkImage, ImageView closeButton,
      TextView datetimeText, ConstraintLayout errorLayout, AppCompatTextView errorMessageText,
      AppCompatTextView errorTitleText, MaterialCardView orderCard, TextView locationText,
      TextView orderContentText, LinearProgressIndicator progressIndicator,
      ProgressButton retryButton, ProgressButton secondaryButton, ConstraintLayout stageLayout,
      TextView stageStatusText, Group statusGroup, ProgressButton tertiaryButton, TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.badgeImage = badgeImage;
    this.buttonLayout = buttonLayout;
    this.checkmarkImage = checkmarkImage;
    this.closeButton = closeButton;
    this.datetimeText = datetimeText;
    this.errorLayout = errorLayout;
    this.errorMessageText = errorMessageText;
    this.errorTitleText = errorTitleText;
    this.orderCard = orderCard;
    this.locationText = locationText;
    this.orderContentText = orderContentText;
    this.progressIndicator = progressIndicator;
    this.retryButton = retryButton;
    this.secondaryButton = secondaryButton;
    this.stageLayout = stageLayout;
    this.stageStatusText = stageStatusText;
    this.statusGroup = statusGroup;
    this.tertiaryButton = tertiaryButton;
    this.titleText = titleText;
  }

}
