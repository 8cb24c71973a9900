// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.gamification.models.GamificationAPIMysteryRewardModel;
import app.velronia.in.countrydelight.modules.gamification.viewmodels.GamificationViewModel;

/**
 * Abstract binding for R.layout.fragment_gamification_landing_reward: it exposes six children, one
 * of them the binding of an included reward card, plus two bindable variables.
 */
public abstract class FragmentGamificationLandingRewardBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from slot 1 of the subclass's bindings array.
   */
  @NonNull
  public final Button buttonStart;

  /**
   * A FrameLayout in this layout, taken from slot 2.
   */
  @NonNull
  public final FrameLayout containerBottom;

  /**
   * A child binding for the included reward card layout, not a View; the subclass registers it so
   * that rebinds, invalidation and the lifecycle owner reach it.
   */
  @NonNull
  public final LayoutGamificationRewardCardBinding layoutRewardCard;

  /**
   * Held as a plain View, so callers cast it before using anything more specific.
   */
  @NonNull
  public final View layoutTimer;

  /**
   * From slot 5, the sticker list.
   */
  @NonNull
  public final RecyclerView rvStickers;

  /**
   * From slot 6.
   */
  @NonNull
  public final TextView tvTimer;

  /**
   * Backing field for setRewardDataModel; the subclass passes this value on to the reward card
   * when it rebinds.
   */
  @Bindable
  protected GamificationAPIMysteryRewardModel.RewardData mRewardDataModel;

  /**
   * Backing field for setViewModel; getViewModel returns the last value set, or null before that.
   */
  @Bindable
  protected GamificationViewModel mViewModel;

  /**
   * The parameters follow slots 1 to 6 of the subclass's array, and the include takes slot 3.
   */
  protected FragmentGamificationLandingRewardBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonStart, FrameLayout containerBottom, LayoutGamificationRewardCardBinding layoutRewardCard, View layoutTimer, RecyclerView rvStickers, TextView tvTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonStart = buttonStart;
    this.containerBottom = containerBottom;
    this.layoutRewardCard = layoutRewardCard;
    this.layoutTimer = layoutTimer;
    this.rvStickers = rvStickers;
    this.tvTimer = tvTimer;
  }

  /**
   * Implementations store the value, set a dirty bit and schedule a rebind.
   */
  public abstract void setRewardDataModel(@Nullable GamificationAPIMysteryRewardModel.RewardData rewardDataModel);

  @Nullable
  public GamificationAPIMysteryRewardModel.RewardData getRewardDataModel() {
    return mRewardDataModel;
  }

  /**
   * Same pattern as setRewardDataModel, with its own dirty bit.
   */
  public abstract void setViewModel(@Nullable GamificationViewModel viewModel);

  @Nullable
  public GamificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGamificationLandingRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; attachToRoot decides whether the view joins
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGamificationLandingRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the landing reward layout and returns the binding created for it.
    return ViewDataBinding.<FragmentGamificationLandingRewardBinding>inflateInternal(inflater, R.layout.fragment_gamification_landing_reward, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGamificationLandingRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGamificationLandingRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root gets no parent-derived layout params.
    return ViewDataBinding.<FragmentGamificationLandingRewardBinding>inflateInternal(inflater, R.layout.fragment_gamification_landing_reward, null, false, component);
  }

  public static FragmentGamificationLandingRewardBinding bind(@NonNull View view) {
    // For a view already inflated from the landing reward layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGamificationLandingRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // Looked up by layout id; the cast relies on the view coming from
    // fragment_gamification_landing_reward.
    return (FragmentGamificationLandingRewardBinding)bind(component, view, R.layout.fragment_gamification_landing_reward);
  }
}
