/*
 * Holds twelve untyped public slots with two uses. One is a shape builder copied from and into
 * ShapeModel, with four corner treatments, four CornerSize edges and four overrides. The other is
 * a holder of service objects or views. The getters cast a slot to a fixed type and fall back to a
 * second slot when the first is null. They therefore work only on instances whose slots hold those
 * types.
 */
package app.dratabex;

import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.melmeren.point.net.engine.t1_2;

import com.google.android.material.card.MaterialCardView;

import app.channel.ChannelFactory;
import app.defaults.Defaults;
import app.metadata.CommonUtils;
import app.services.DefaultService;
import app.shape.CornerSize;
import app.shape.CornerVariant;
import app.shape.DefaultCorner;
import app.shape.ShapeModel;
import app.shared.AppUtils;
import app.shopping5.LocalService;
import app.strings.ResourceStrings;

/**
 * Holder of twelve value slots, filled according to the constructor used.
 */
public final class ShapeAppearanceBuilder {
  /**
   * The slots are untyped, so a value of the wrong type is not detected until a getter casts it.
   */
  public Object topEdge;
  public Object rightEdge;
  public Object bottomEdge;
  public Object leftEdge;
  public Object topRightCorner;
  public Object bottomRightCorner;
  public Object bottomLeftCorner;
  public Object topLeftCorner;
  public Object topRightOverride;
  public Object bottomRightOverride;
  public Object bottomLeftOverride;
  public Object topLeftOverride;

  /**
   * Kind 2 leaves every slot empty, kind 3 fills the shape defaults and any other kind fills the service defaults.
   */
  public ShapeAppearanceBuilder(int kind) {
    if (kind != 2) {
      if (kind != 3) {
        bottomLeftCorner = new RequestDispatcher();
        topLeftCorner = new t1_2(18);
        topEdge = new DefaultService(1);
        rightEdge = new LocalService();
        bottomEdge = new CommonUtils();
        // The four slots topRightCorner, bottomRightCorner, bottomRightOverride and
        // topLeftOverride stay null here. That makes each getter below take its fallback slot.
        leftEdge = null;
        topRightOverride = new AppUtils();
        bottomLeftOverride = new androidx.appcompat.app.s_2(18);
        return;
      }
      topLeftCorner = new DefaultCorner();
      topRightCorner = new DefaultCorner();
      bottomLeftCorner = new DefaultCorner();
      bottomRightCorner = new DefaultCorner();
      topEdge = new CornerSize(0.0F);
      rightEdge = new CornerSize(0.0F);
      bottomEdge = new CornerSize(0.0F);
      leftEdge = new CornerSize(0.0F);
      topRightOverride = ChannelFactory.createDefault();
      bottomRightOverride = ChannelFactory.createDefault();
      bottomLeftOverride = ChannelFactory.createDefault();
      topLeftOverride = ChannelFactory.createDefault();
    }
  }

  /**
   * Views are stored in parameter order, so parameter names do not match slot names; for example,
   * bottomContainer goes to topRightCorner.
   */
  public ShapeAppearanceBuilder(ConstraintLayout topView, CheckedTextView bottomContainer, CheckedTextView bottomLabel, MaterialCardView bottomBadge, ConstraintLayout bottomContainer2, ImageView bottomBadge2, CheckedTextView bottomContainer3, CheckedTextView root, MaterialCardView contentContainer, ConstraintLayout bottomBadge3, ImageView badgeTextCard, ConstraintLayout bottomLabel2) {
        this.topLeftCorner = topView;
        this.topRightCorner = bottomContainer;
        this.bottomLeftCorner = bottomLabel;
        this.bottomRightCorner = bottomBadge;
        this.topEdge = bottomContainer2;
        this.rightEdge = bottomBadge2;
        this.bottomEdge = bottomContainer3;
        this.leftEdge = root;
        this.topRightOverride = contentContainer;
        this.bottomRightOverride = bottomBadge3;
        this.bottomLeftOverride = badgeTextCard;
        this.topLeftOverride = bottomLabel2;
    }

  public ShapeAppearanceBuilder(ShapeModel builder) {
    topLeftCorner = new DefaultCorner();
    topRightCorner = new DefaultCorner();
    bottomLeftCorner = new DefaultCorner();
    bottomRightCorner = new DefaultCorner();
    rightEdge = new CornerSize(0.0F);
    leftEdge = new CornerSize(0.0F);
    bottomEdge = new CornerSize(0.0F);
    topEdge = new CornerSize(0.0F);
    topLeftOverride = ChannelFactory.createDefault();
    topRightOverride = ChannelFactory.createDefault();
    bottomRightOverride = ChannelFactory.createDefault();
    bottomLeftOverride = ChannelFactory.createDefault();
      // Every default set above is replaced by the model's value, so a null in the model ends up
      // null here.
      topLeftCorner = builder.topLeftCorner;
      topRightCorner = builder.topRightCorner;
      bottomLeftCorner = builder.bottomLeftCorner;
      bottomRightCorner = builder.bottomRightCorner;
      topEdge = builder.topEdge;
      rightEdge = builder.rightEdge;
      bottomEdge = builder.bottomEdge;
      leftEdge = builder.leftEdge;
      topRightOverride = builder.topRightOverride;
      bottomRightOverride = builder.bottomRightOverride;
      bottomLeftOverride = builder.bottomLeftOverride;
      topLeftOverride = builder.topLeftOverride;
  }

  public static void checkTreatment(ResourceStrings cornerTreatment) {
    if (cornerTreatment instanceof DefaultCorner) {
      ((DefaultCorner)cornerTreatment).getClass();
    } else if (cornerTreatment instanceof CornerVariant) {
      ((CornerVariant)cornerTreatment).getClass();
    }
  }

  /** Returns a new shape model built from the values of this builder. */
  public final ShapeModel toBuilder() {
    // Passes this builder itself, so the model reads the slot values as they are at this call.
    return new ShapeModel(this);
  }

  /**
   * Sets the corner radius to use on each corner of a rectangular shape.
   *
   * @param cornerRadius Corner radius to use for all four corners.
   */
  public final void setCornerRadius(float cornerRadius) {
    // Only the four edge slots get a new CornerSize. The corner and override slots keep their
    // values.
    topEdge =     new CornerSize(cornerRadius); 
    rightEdge =   new CornerSize(cornerRadius); 
    bottomEdge =  new CornerSize(cornerRadius); 
    leftEdge =    new CornerSize(cornerRadius);
  }

  public final ApiListItemSyncRequestCompanion getBottomRightCorner() {
    // With the service defaults from a kind other than 2 or 3, topLeftOverride is null, so
    // Defaults.companion is returned.
    return topLeftOverride != null ? (ApiListItemSyncRequestCompanion)topLeftOverride : Defaults.companion;
  }

  public final HomeCompanion getLeftEdge() {
    // With the service defaults, topRightCorner is null, so the t1_2 in topLeftCorner is returned.
    return topRightCorner != null ? (HomeCompanion)topRightCorner :  (t1_2)topLeftCorner;
  }

  public final AppUtils getTopRightCorner() {
    // With the service defaults, bottomRightOverride is null, so the AppUtils in topRightOverride
    // is returned.
    return (AppUtils)(bottomRightOverride != null ? (AppUtils)bottomRightOverride : topRightOverride);
  }

  public final BaggingLinkFunction getBottomEdge() {
    // With the service defaults, bottomRightCorner is null, so the RequestDispatcher in
    // bottomLeftCorner is returned. A slot holding another type throws ClassCastException.
    return this.bottomRightCorner != null ? (BaggingLinkFunction)this.bottomRightCorner : (RequestDispatcher)bottomLeftCorner;
  }

}
