/*
 * Declares the view holder for the layout_ai_diet_plan layout, bound to a single DayWiseDietPlan
 * model. The constructor stores a final reference to each named view, including a RecyclerView and
 * two image cards. The model is reached through an abstract setter and a getter on mModel.
 * Instances come from the static inflate overloads, which build the tree from
 * R.layout.layout_ai_diet_plan, or from bind, which wraps a tree already built from it.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.ai_diet_plan.data.AiDietPlanRecommendationResponseModel;

/**
 * The view fields are assigned by position, so a subclass must pass the views in the constructor's
 * parameter order.
 */
public abstract class LayoutAiDietPlanBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvImage1;

  @NonNull
  public final CardView cvImage2;

  @NonNull
  public final ImageView imgProduct1;

  @NonNull
  public final ImageView imgProduct2;

  @NonNull
  public final RecyclerView rvDietPlanProduct;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDeliveryDay;

  @NonNull
  public final TextView tvNutritionDetails;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProduct1;

  @NonNull
  public final TextView tvProduct2;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  /**
   * The only bindable variable here; it stays null until setModel stores a value.
   */
  @Bindable
  protected AiDietPlanRecommendationResponseModel.AiDietPlanRecommendation.AiProductDetails.DayWiseDietPlan mModel;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding as the number of observable slots a
   * subclass will use.
   */
  public LayoutAiDietPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvImage1, CardView cvImage2, ImageView imgProduct1, ImageView imgProduct2,
      RecyclerView rvDietPlanProduct, TextView tvDay, TextView tvDeliveryDay,
      TextView tvNutritionDetails, TextView tvPrice, TextView tvProduct1, TextView tvProduct2,
      View viewLine1, View viewLine2, View viewLine3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvImage1 = cvImage1;
    this.cvImage2 = cvImage2;
    this.imgProduct1 = imgProduct1;
    this.imgProduct2 = imgProduct2;
    this.rvDietPlanProduct = rvDietPlanProduct;
    this.tvDay = tvDay;
    this.tvDeliveryDay = tvDeliveryDay;
    this.tvNutritionDetails = tvNutritionDetails;
    this.tvPrice = tvPrice;
    this.tvProduct1 = tvProduct1;
    this.tvProduct2 = tvProduct2;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  /**
   * Implementations must write mModel, because getModel only returns that field.
   */
  public abstract void setModel(@Nullable AiDietPlanRecommendationResponseModel.AiDietPlanRecommendation.AiProductDetails.DayWiseDietPlan model);

  @Nullable
  public AiDietPlanRecommendationResponseModel.AiDietPlanRecommendation.AiProductDetails.DayWiseDietPlan getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutAiDietPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component handed on is null, so inflation runs without a binding component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static LayoutAiDietPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<LayoutAiDietPlanBinding>inflateInternal(inflater, R.layout.layout_ai_diet_plan, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAiDietPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Also hands on a null component; with no parent, the root is neither attached nor given
    // layout params from a container.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static LayoutAiDietPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAiDietPlanBinding>inflateInternal(inflater, R.layout.layout_ai_diet_plan, null, false, component);
  }

  public static LayoutAiDietPlanBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Wraps an existing tree from this layout, again with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static LayoutAiDietPlanBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAiDietPlanBinding)bind(component, view, R.layout.layout_ai_diet_plan);
  }
}
