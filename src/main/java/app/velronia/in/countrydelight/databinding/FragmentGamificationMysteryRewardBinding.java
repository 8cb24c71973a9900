// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.gamification.models.GamificationAPIResponseModel;
import app.velronia.in.countrydelight.modules.gamification.viewmodels.GamificationViewModel;

/**
 * Abstract binding for R.layout.fragment_gamification_mystery_reward: it exposes six children, one
 * of them the included reward card binding, plus footer data and a view model as variables.
 */
public abstract class FragmentGamificationMysteryRewardBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonStart;

  /**
   * A ConstraintLayout in this layout, from slot 2.
   */
  @NonNull
  public final ConstraintLayout containerBottom;

  /**
   * A child binding for the included reward card; the subclass fills it from the view model's
   * LiveData value.
   */
  @NonNull
  public final LayoutGamificationRewardCardBinding layoutRewardCard;

  /**
   * A ConstraintLayout here, from slot 4.
   */
  @NonNull
  public final ConstraintLayout layoutTimer;

  @NonNull
  public final RecyclerView rvStickers;

  @NonNull
  public final TextView tvTimer;

  /**
   * Backing field for setFooterData; the subclass reads its button text into buttonStart on each
   * rebind.
   */
  @Bindable
  protected GamificationAPIResponseModel.GameScreenDetails.OrderTaskPage.FooterData mFooterData;

  /**
   * Backing field for setViewModel; the subclass reads the view model's mystery reward LiveData
   * from it and observes that LiveData.
   */
  @Bindable
  protected GamificationViewModel mViewModel;

  /**
   * The parameters follow slots 1 to 6 of the subclass's array, and the include takes slot 3.
   */
  protected FragmentGamificationMysteryRewardBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonStart, ConstraintLayout containerBottom, LayoutGamificationRewardCardBinding layoutRewardCard, ConstraintLayout layoutTimer, RecyclerView rvStickers, TextView tvTimer) {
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
  public abstract void setFooterData(@Nullable GamificationAPIResponseModel.GameScreenDetails.OrderTaskPage.FooterData footerData);

  @Nullable
  public GamificationAPIResponseModel.GameScreenDetails.OrderTaskPage.FooterData getFooterData() {
    return mFooterData;
  }

  /**
   * Same pattern, and a new view model also moves which LiveData is observed.
   */
  public abstract void setViewModel(@Nullable GamificationViewModel viewModel);

  @Nullable
  public GamificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGamificationMysteryRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGamificationMysteryRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the mystery reward layout and returns its binding.
    return ViewDataBinding.<FragmentGamificationMysteryRewardBinding>inflateInternal(inflater, R.layout.fragment_gamification_mystery_reward, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGamificationMysteryRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGamificationMysteryRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root has no parent-derived layout params.
    return ViewDataBinding.<FragmentGamificationMysteryRewardBinding>inflateInternal(inflater, R.layout.fragment_gamification_mystery_reward, null, false, component);
  }

  public static FragmentGamificationMysteryRewardBinding bind(@NonNull View view) {
    // For a view already inflated from the mystery reward layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGamificationMysteryRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // Looked up by layout id; the cast relies on the view coming from
    // fragment_gamification_mystery_reward.
    return (FragmentGamificationMysteryRewardBinding)bind(component, view, R.layout.fragment_gamification_mystery_reward);
  }
}
