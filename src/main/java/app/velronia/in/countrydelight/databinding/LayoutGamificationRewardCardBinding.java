// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.gamification.models.GamificationAPIMysteryRewardModel;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Abstract base for layout_gamification_reward_card. It exposes seven views with ids, including a
 * RecyclerView for unrealised tasks, and three bindable values: the reward data, a flag for
 * showing the unrealised tasks and a text colour. Subclasses implement the setters, and the static
 * methods inflate or attach the layout.
 */
public abstract class LayoutGamificationRewardCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgTask;

  @NonNull
  public final LottieAnimationView lottieTask;

  @NonNull
  public final ConstraintLayout parentLayout;

  /**
   * Only the view is exposed here. An adapter and a layout manager have to be attached by the
   * caller.
   */
  @NonNull
  public final RecyclerView rvUnrealisedTasks;

  @NonNull
  public final TextView tvRemainingReward;

  @NonNull
  public final TextView tvRewardName;

  @NonNull
  public final TextView tvTaskDesc;

  /**
   * The reward data model, written only through setRewardDataModel. It may be null.
   */
  @Bindable
  protected GamificationAPIMysteryRewardModel.RewardData mRewardDataModel;

  /**
   * A boxed Boolean, so it can be null as well as true or false.
   */
  @Bindable
  protected Boolean mShowCardUnrealisedTasks;

  /**
   * A boxed Integer holding the colour value. It can be null when no colour has been set.
   */
  @Bindable
  protected Integer mTextColor;

  /**
   * Each view argument is stored in the field of the same name. Subclasses must pass them in this
   * order.
   */
  protected LayoutGamificationRewardCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgTask, LottieAnimationView lottieTask, ConstraintLayout parentLayout, RecyclerView rvUnrealisedTasks, TextView tvRemainingReward, TextView tvRewardName, TextView tvTaskDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTask = imgTask;
    this.lottieTask = lottieTask;
    this.parentLayout = parentLayout;
    this.rvUnrealisedTasks = rvUnrealisedTasks;
    this.tvRemainingReward = tvRemainingReward;
    this.tvRewardName = tvRewardName;
    this.tvTaskDesc = tvTaskDesc;
  }

  /**
   * Implementations must store the value and schedule a rebind so dependent views update.
   */
  public abstract void setRewardDataModel(@Nullable GamificationAPIMysteryRewardModel.RewardData rewardDataModel);

  @Nullable
  public GamificationAPIMysteryRewardModel.RewardData getRewardDataModel() {
    return mRewardDataModel;
  }

  /**
   * Implementations must store the flag and request a rebind.
   */
  public abstract void setShowCardUnrealisedTasks(@Nullable Boolean showCardUnrealisedTasks);

  @Nullable
  public Boolean getShowCardUnrealisedTasks() {
    return mShowCardUnrealisedTasks;
  }

  /**
   * Implementations must store the colour and request a rebind.
   */
  public abstract void setTextColor(@Nullable Integer textColor);

  @Nullable
  public Integer getTextColor() {
    return mTextColor;
  }

  @NonNull
  public static LayoutGamificationRewardCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGamificationRewardCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_gamification_reward_card. The view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<LayoutGamificationRewardCardBinding>inflateInternal(inflater, R.layout.layout_gamification_reward_card, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGamificationRewardCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGamificationRewardCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view without parent layout
    // parameters.
    return ViewDataBinding.<LayoutGamificationRewardCardBinding>inflateInternal(inflater, R.layout.layout_gamification_reward_card, null, false, component);
  }

  public static LayoutGamificationRewardCardBinding bind(@NonNull View view) {
    // Binds to an existing view from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGamificationRewardCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic result is cast, so the view must come from layout_gamification_reward_card.
    return (LayoutGamificationRewardCardBinding)bind(component, view, R.layout.layout_gamification_reward_card);
  }
}
