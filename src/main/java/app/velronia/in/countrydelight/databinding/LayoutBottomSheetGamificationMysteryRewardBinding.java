// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.gamification.models.GamificationAPIMysteryRewardModel;

/**
 * Abstract binding for the mystery reward bottom sheet: it exposes the sheet's id'd views and the
 * included reward card's own binding as final fields, and holds two bindable variables, model for
 * the sheet's header, sub-header and footer button texts and rewardDataModel for the card.
 */
public abstract class LayoutBottomSheetGamificationMysteryRewardBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCollectOthers;

  @NonNull
  public final View detailContainer;

  @NonNull
  public final ImageView ivCrossButton;

  /**
   * A binding, not a view: the included card layout's binding, through which the card's own
   * variables are set.
   */
  @NonNull
  public final LayoutGamificationRewardCardBinding layoutCard;

  @NonNull
  public final RecyclerView rvStickers;

  @NonNull
  public final TextView textviewBottomSheetDescription;

  @NonNull
  public final TextView textviewBottomSheetTitle;

  /**
   * Holds the last value given to setModel and is null until then; the bind pass reads the sheet's
   * texts from it.
   */
  @Bindable
  protected GamificationAPIMysteryRewardModel mModel;

  /**
   * Holds the last value given to setRewardDataModel; the bind pass hands it on to layoutCard
   * unchanged, null included.
   */
  @Bindable
  protected GamificationAPIMysteryRewardModel.RewardData mRewardDataModel;

  /**
   * Stores the views the subclass pulls from its bindings array; the argument order must match
   * those slots, or the casts there put the wrong view in a field.
   */
  protected LayoutBottomSheetGamificationMysteryRewardBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonCollectOthers, View detailContainer, ImageView ivCrossButton, LayoutGamificationRewardCardBinding layoutCard, RecyclerView rvStickers, TextView textviewBottomSheetDescription, TextView textviewBottomSheetTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCollectOthers = buttonCollectOthers;
    this.detailContainer = detailContainer;
    this.ivCrossButton = ivCrossButton;
    this.layoutCard = layoutCard;
    this.rvStickers = rvStickers;
    this.textviewBottomSheetDescription = textviewBottomSheetDescription;
    this.textviewBottomSheetTitle = textviewBottomSheetTitle;
  }

  /**
   * The subclass must store the value, raise its dirty bit and request a rebind, which a plain
   * field write would skip.
   */
  public abstract void setModel(@Nullable GamificationAPIMysteryRewardModel model);

  @Nullable
  public GamificationAPIMysteryRewardModel getModel() {
    // Returns the stored value without triggering a bind.
    return mModel;
  }

  /**
   * Same contract as setModel, for the value the card shows.
   */
  public abstract void setRewardDataModel(@Nullable GamificationAPIMysteryRewardModel.RewardData rewardDataModel);

  @Nullable
  public GamificationAPIMysteryRewardModel.RewardData getRewardDataModel() {
    // Returns the stored reward data, null until set.
    return mRewardDataModel;
  }

  @NonNull
  public static LayoutBottomSheetGamificationMysteryRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so every inflate path shares one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetGamificationMysteryRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the bottom sheet layout under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<LayoutBottomSheetGamificationMysteryRewardBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_gamification_mystery_reward, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomSheetGamificationMysteryRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the detached overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetGamificationMysteryRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned view is unattached.
    return ViewDataBinding.<LayoutBottomSheetGamificationMysteryRewardBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_gamification_mystery_reward, null, false, component);
  }

  public static LayoutBottomSheetGamificationMysteryRewardBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomSheetGamificationMysteryRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this bottom sheet layout.
    return (LayoutBottomSheetGamificationMysteryRewardBinding)bind(component, view, R.layout.layout_bottom_sheet_gamification_mystery_reward);
  }
}
