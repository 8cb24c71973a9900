// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.gamification.models.GamificationAPIResponseModel;

/**
 * Gives typed access to the activity_gamify_bottom_sticker_reward layout: a container view, a
 * reward image and a sticker-popup model for binding. Every static inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and uses
 * DataBindingUtil's default component when none is passed. The subclass implements setModel and
 * fills mModel, which getModel reads back. The two view fields are set once in the constructor and
 * are final from then on.
 */
public abstract class ActivityGamifyBottomStickerRewardBinding extends ViewDataBinding {
  @NonNull
  public final View detailContainer;

  @NonNull
  public final ImageView imgReward;

  /**
   * Written by setModel in the subclass and null until a model is set, which is why getModel is
   * nullable.
   */
  @Bindable
  protected GamificationAPIResponseModel.GameScreenDetails.OrderTaskPage.StickerPopupDetails mModel;

  /**
   * Hands the binding component, root and local field count to ViewDataBinding, then keeps the two
   * views the subclass pulled out of the layout.
   */
  protected ActivityGamifyBottomStickerRewardBinding(Object _bindingComponent, View _root, int _localFieldCount, View detailContainer, ImageView imgReward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailContainer = detailContainer;
    this.imgReward = imgReward;
  }

  public abstract void setModel(@Nullable GamificationAPIResponseModel.GameScreenDetails.OrderTaskPage.StickerPopupDetails model);

  @Nullable
  public GamificationAPIResponseModel.GameScreenDetails.OrderTaskPage.StickerPopupDetails getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityGamifyBottomStickerRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGamifyBottomStickerRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, adds it to root only when attachToRoot is true, and returns
    // the binding created for the inflated tree.
    return ViewDataBinding.<ActivityGamifyBottomStickerRewardBinding>inflateInternal(inflater, R.layout.activity_gamify_bottom_sticker_reward, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGamifyBottomStickerRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGamifyBottomStickerRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new root is not added to any view group and
    // gets no layout parameters from a parent.
    return ViewDataBinding.<ActivityGamifyBottomStickerRewardBinding>inflateInternal(inflater, R.layout.activity_gamify_bottom_sticker_reward, null, false, component);
  }

  public static ActivityGamifyBottomStickerRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGamifyBottomStickerRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for an already inflated view; the cast holds only when that
    // view was inflated from activity_gamify_bottom_sticker_reward.
    return (ActivityGamifyBottomStickerRewardBinding)bind(component, view, R.layout.activity_gamify_bottom_sticker_reward);
  }
}
