/*
 * Declares the typed view fields for the home VIP benefits cell and the static entry points that
 * create a binding for that layout. The inflate and bind overloads without a component fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads, which pass this
 * layout's resource id to ViewDataBinding. The views themselves arrive through the constructor
 * from a concrete subclass. Every field is final and set once, and no data variables are declared,
 * so the class only exposes views.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Abstract, so instances come only from a subclass constructor; the static methods return this
 * type.
 */
public abstract class CellHomeVipBenfitsExperimentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ConstraintLayout clEnjoyUnlimitedPlan;

  @NonNull
  public final ConstraintLayout clSavingContainer;

  @NonNull
  public final ConstraintLayout infoCTALayout;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final ImageView ivConfirmBtn;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivVipIcon;

  @NonNull
  public final TextView ivVipIconText;

  /**
   * Two Lottie views are held, this one and lottieAnimationView below, each mapped from its own
   * id.
   */
  @NonNull
  public final LottieAnimationView lottieAnimUrl;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  /**
   * main is the layout's root view; the subclass passes the root slot of its bindings array here.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView tvEnjoyUnlimitedSavings;

  @NonNull
  public final TextView tvMemberTill;

  @NonNull
  public final TextView tvSavings;

  @NonNull
  public final TextView tvUpgradeVipAt;

  @NonNull
  public final TextView tvYourSavingsInLastDays;

  @NonNull
  public final ImageView vipIcon;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * follow this class's field order, not the order of the views in the layout.
   */
  public CellHomeVipBenfitsExperimentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowImage, ConstraintLayout clEnjoyUnlimitedPlan,
      ConstraintLayout clSavingContainer, ConstraintLayout infoCTALayout,
      ConstraintLayout infoLayout, ImageView ivConfirmBtn, ImageView ivHome, ImageView ivVipIcon,
      TextView ivVipIconText, LottieAnimationView lottieAnimUrl,
      LottieAnimationView lottieAnimationView, ConstraintLayout main, ConstraintLayout mainLayout,
      TextView tvEnjoyUnlimitedSavings, TextView tvMemberTill, TextView tvSavings,
      TextView tvUpgradeVipAt, TextView tvYourSavingsInLastDays, ImageView vipIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImage = arrowImage;
    this.clEnjoyUnlimitedPlan = clEnjoyUnlimitedPlan;
    this.clSavingContainer = clSavingContainer;
    this.infoCTALayout = infoCTALayout;
    this.infoLayout = infoLayout;
    this.ivConfirmBtn = ivConfirmBtn;
    this.ivHome = ivHome;
    this.ivVipIcon = ivVipIcon;
    this.ivVipIconText = ivVipIconText;
    this.lottieAnimUrl = lottieAnimUrl;
    this.lottieAnimationView = lottieAnimationView;
    this.main = main;
    this.mainLayout = mainLayout;
    this.tvEnjoyUnlimitedSavings = tvEnjoyUnlimitedSavings;
    this.tvMemberTill = tvMemberTill;
    this.tvSavings = tvSavings;
    this.tvUpgradeVipAt = tvUpgradeVipAt;
    this.tvYourSavingsInLastDays = tvYourSavingsInLastDays;
    this.vipIcon = vipIcon;
  }

  @NonNull
  public static CellHomeVipBenfitsExperimentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds at the time of the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellHomeVipBenfitsExperimentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this cell's layout into root when attachToRoot is true and returns
    // the binding cast to this type.
    return ViewDataBinding.<CellHomeVipBenfitsExperimentBinding>inflateInternal(inflater, R.layout.cell_home_vip_benfits_experiment, root, attachToRoot, component);
  }

  @NonNull
  public static CellHomeVipBenfitsExperimentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is inflated detached; pass a parent through the three-argument
    // overload when layout params matter.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellHomeVipBenfitsExperimentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false mean the inflated view is not attached to any parent.
    return ViewDataBinding.<CellHomeVipBenfitsExperimentBinding>inflateInternal(inflater, R.layout.cell_home_vip_benfits_experiment, null, false, component);
  }

  @NonNull
  public static CellHomeVipBenfitsExperimentBinding bind(@NonNull View view) {
    // bind wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellHomeVipBenfitsExperimentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding map the view for this layout; the cast narrows its result
    // to this type.
    return (CellHomeVipBenfitsExperimentBinding)ViewDataBinding.<CellHomeVipBenfitsExperimentBinding>bind(component, view, R.layout.cell_home_vip_benfits_experiment);
  }
}
