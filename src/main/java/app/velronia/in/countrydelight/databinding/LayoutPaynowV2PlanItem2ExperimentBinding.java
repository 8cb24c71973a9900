/*
 * Binds the layout for one pay-now plan item. The abstract type exposes the layout's views as
 * final fields and holds eight nullable variables that the layout reads: a recharge offer model,
 * an offer count string, four display flags, a position and a product view model. The subclass
 * supplies the setters, which store a value and schedule a rebind; the getters here only read back
 * the stored field. Instances come from the static inflate methods, which inflate the layout
 * resource and bind it, or from bind, which attaches to a view already inflated from that layout.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.products.viewmodels.ProductViewModel;
import app.velronia.in.countrydelight.new_wallet.data.model.RechargeOfferModel;

@SuppressWarnings("unchecked")
public abstract class LayoutPaynowV2PlanItem2ExperimentBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never reassigned. Views that carry
   * expressions in the layout get their text, visibility or image from the subclass during
   * binding, so values a caller sets on them can be overwritten by the next rebind.
   */
  @NonNull
  public final ConstraintLayout cl30DayPlan;

  @NonNull
  public final Guideline guideLinePrice;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final ImageView ivPlanSelectionStatus;

  @NonNull
  public final LinearLayout llAddPrice;

  @NonNull
  public final TextView tvAddPrice;

  @NonNull
  public final TextView tvAddText;

  @NonNull
  public final ImageView tvPopular;

  @NonNull
  public final TextView tvToWalletText;

  @NonNull
  public final View view1;

  /**
   * Each variable stays null until its setter runs. The subclass copies these fields into locals
   * when it binds, so a getter returns the last value set even if the views have not been
   * refreshed yet.
   */
  @Bindable
  protected RechargeOfferModel mModel;

  @Bindable
  protected String mOfferAvailedCount;

  @Bindable
  protected Boolean mShowCashbackAmount;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Boolean mShowBlueBadge;

  @Bindable
  protected Boolean mShowOfferLimit;

  @Bindable
  protected Boolean mShowSubText;

  @Bindable
  protected ProductViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields this binding may watch. The
   * subclass passes the views it looked up in the inflated tree, in the order of these parameters.
   */
  public LayoutPaynowV2PlanItem2ExperimentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cl30DayPlan, Guideline guideLinePrice,
      Guideline guidelineVertical, ImageView ivPlanSelectionStatus, LinearLayout llAddPrice,
      TextView tvAddPrice, TextView tvAddText, ImageView tvPopular, TextView tvToWalletText,
      View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl30DayPlan = cl30DayPlan;
    this.guideLinePrice = guideLinePrice;
    this.guidelineVertical = guidelineVertical;
    this.ivPlanSelectionStatus = ivPlanSelectionStatus;
    this.llAddPrice = llAddPrice;
    this.tvAddPrice = tvAddPrice;
    this.tvAddText = tvAddText;
    this.tvPopular = tvPopular;
    this.tvToWalletText = tvToWalletText;
    this.view1 = view1;
  }

  /**
   * The subclass stores the model, marks it changed and requests a rebind; a null model is
   * accepted.
   */
  public abstract void setModel(@Nullable RechargeOfferModel Model);

  @Nullable
  public RechargeOfferModel getModel() {
    return mModel;
  }

  public abstract void setOfferAvailedCount(@Nullable String OfferAvailedCount);

  @Nullable
  public String getOfferAvailedCount() {
    return mOfferAvailedCount;
  }

  public abstract void setShowCashbackAmount(@Nullable Boolean ShowCashbackAmount);

  @Nullable
  public Boolean getShowCashbackAmount() {
    return mShowCashbackAmount;
  }

  public abstract void setPosition(@Nullable Integer Position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setShowBlueBadge(@Nullable Boolean ShowBlueBadge);

  @Nullable
  public Boolean getShowBlueBadge() {
    return mShowBlueBadge;
  }

  public abstract void setShowOfferLimit(@Nullable Boolean ShowOfferLimit);

  @Nullable
  public Boolean getShowOfferLimit() {
    return mShowOfferLimit;
  }

  public abstract void setShowSubText(@Nullable Boolean ShowSubText);

  @Nullable
  public Boolean getShowSubText() {
    return mShowSubText;
  }

  public abstract void setViewModel(@Nullable ProductViewModel ViewModel);

  @Nullable
  public ProductViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters, as with LayoutInflater.
   */
  @NonNull
  public static LayoutPaynowV2PlanItem2ExperimentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives the DataBindingComponent instance typed as Object.
   * This is for inflating with a custom DataBindingComponent.
   */
  @Deprecated
  public static LayoutPaynowV2PlanItem2ExperimentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns its binding cast to this
    // type.
    return ViewDataBinding.<LayoutPaynowV2PlanItem2ExperimentBinding>inflateInternal(inflater, R.layout.layout_paynow_v2_plan_item_2_experiment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPaynowV2PlanItem2ExperimentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives the DataBindingComponent instance typed as Object.
   * This is for inflating with a custom DataBindingComponent.
   */
  @Deprecated
  public static LayoutPaynowV2PlanItem2ExperimentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPaynowV2PlanItem2ExperimentBinding>inflateInternal(inflater, R.layout.layout_paynow_v2_plan_item_2_experiment, null, false, component);
  }

  /**
   * view is expected to be the root of a tree inflated from this layout.
   */
  public static LayoutPaynowV2PlanItem2ExperimentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   * This is used when binding to an already inflated view with a custom
   * DataBindingComponent.
   */
  @Deprecated
  public static LayoutPaynowV2PlanItem2ExperimentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning the binding registered for this layout id.
    return (LayoutPaynowV2PlanItem2ExperimentBinding)bind(component, view, R.layout.layout_paynow_v2_plan_item_2_experiment);
  }
}
