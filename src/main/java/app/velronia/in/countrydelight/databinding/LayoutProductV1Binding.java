// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.products.data.models.ProductResponseModel;

public abstract class LayoutProductV1Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clMembershipLabel;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView imgSubscription;

  @NonNull
  public final ImageView imgVip;

  /**
   * Child binding for an included layout; its views are reached through it rather than as fields
   * here.
   */
  @NonNull
  public final LayoutProductListRecommendedProductsBinding layoutRecommendedProducts;

  /**
   * The stepper child; the subclass sets its spin-wheel button visibility from this binding's own
   * variable.
   */
  @NonNull
  public final LayoutProductStepperBinding layoutStepper;

  @NonNull
  public final LinearLayout llTagContainer;

  @NonNull
  public final NestedScrollView nsvTags;

  @NonNull
  public final RecyclerView rvMultiVariants;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final RecyclerView rvProductsTags;

  @NonNull
  public final TextView tvCombo;

  @NonNull
  public final TextView tvMembershipData;

  @NonNull
  public final TextView tvQualityReport;

  @NonNull
  public final TextView tvSpecialOffer;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TextView tvUnit;

  /**
   * Protected so the subclass setters can store into it; each getter returns null until its
   * variable has been set.
   */
  @Bindable
  protected Boolean mHideSubscriptionUI;

  @Bindable
  protected Boolean mIsFromSingleDay;

  @Bindable
  protected ProductResponseModel.Category.Product mModel;

  @Bindable
  protected Boolean mShowMultiVariants;

  @Bindable
  protected Boolean mShowSpinWheelView;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and each view argument is stored as given,
   * so a subclass must pass its casts in exactly this parameter order.
   */
  protected LayoutProductV1Binding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clMain, ConstraintLayout clMembershipLabel, CardView cvImage, ImageView imgInfo, ImageView imgSubscription, ImageView imgVip, LayoutProductListRecommendedProductsBinding layoutRecommendedProducts, LayoutProductStepperBinding layoutStepper, LinearLayout llTagContainer, NestedScrollView nsvTags, RecyclerView rvMultiVariants, RecyclerView rvProducts, RecyclerView rvProductsTags, TextView tvCombo, TextView tvMembershipData, TextView tvQualityReport, TextView tvSpecialOffer, TextView tvSubTitle, TextView tvSubscribe, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.clMembershipLabel = clMembershipLabel;
    this.cvImage = cvImage;
    this.imgInfo = imgInfo;
    this.imgSubscription = imgSubscription;
    this.imgVip = imgVip;
    this.layoutRecommendedProducts = layoutRecommendedProducts;
    this.layoutStepper = layoutStepper;
    this.llTagContainer = llTagContainer;
    this.nsvTags = nsvTags;
    this.rvMultiVariants = rvMultiVariants;
    this.rvProducts = rvProducts;
    this.rvProductsTags = rvProductsTags;
    this.tvCombo = tvCombo;
    this.tvMembershipData = tvMembershipData;
    this.tvQualityReport = tvQualityReport;
    this.tvSpecialOffer = tvSpecialOffer;
    this.tvSubTitle = tvSubTitle;
    this.tvSubscribe = tvSubscribe;
    this.tvUnit = tvUnit;
  }

  /**
   * Abstract so the implementation can mark its own dirty bit and request a rebind on each set.
   */
  public abstract void setHideSubscriptionUI(@Nullable Boolean hideSubscriptionUI);

  @Nullable
  public Boolean getHideSubscriptionUI() {
    return mHideSubscriptionUI;
  }

  public abstract void setIsFromSingleDay(@Nullable Boolean isFromSingleDay);

  @Nullable
  public Boolean getIsFromSingleDay() {
    return mIsFromSingleDay;
  }

  public abstract void setModel(@Nullable ProductResponseModel.Category.Product model);

  @Nullable
  public ProductResponseModel.Category.Product getModel() {
    return mModel;
  }

  public abstract void setShowMultiVariants(@Nullable Boolean showMultiVariants);

  @Nullable
  public Boolean getShowMultiVariants() {
    return mShowMultiVariants;
  }

  public abstract void setShowSpinWheelView(@Nullable Boolean showSpinWheelView);

  @Nullable
  public Boolean getShowSpinWheelView() {
    return mShowSpinWheelView;
  }

  @NonNull
  public static LayoutProductV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true the inflated view is added to root.
    return ViewDataBinding.<LayoutProductV1Binding>inflateInternal(inflater, R.layout.layout_product_v1, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProductV1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated root gets no layout params from a parent.
    return ViewDataBinding.<LayoutProductV1Binding>inflateInternal(inflater, R.layout.layout_product_v1, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_product_v1, using the default component.
   */
  public static LayoutProductV1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProductV1Binding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the result to this type.
    return (LayoutProductV1Binding)bind(component, view, R.layout.layout_product_v1);
  }
}
