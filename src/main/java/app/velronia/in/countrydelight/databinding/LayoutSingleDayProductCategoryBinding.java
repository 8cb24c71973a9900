// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.products.data.models.ProductResponseModel;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Declares the typed handle for the single-day product category layout. It exposes two image
 * views, a Lottie animation view and a text view as final fields, plus one bindable category model
 * whose setter a subclass supplies. The constructor stores the views once. The inflate overloads
 * without a component forward DataBindingUtil's default component to inflateInternal with
 * layout_single_day_product_category. The bind overloads cast the base result for that layout id.
 */
public abstract class LayoutSingleDayProductCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCategory;

  @NonNull
  public final ImageView imgCircle;

  /**
   * This is a LottieAnimationView from the Lottie library; the subclass in this document fills it
   * from slot 3 of the mapped views.
   */
  @NonNull
  public final LottieAnimationView lottiViewCategory;

  @NonNull
  public final TextView tvName;

  /**
   * Holds the Category type itself, not the nested Product that the banner binding uses; getModel
   * returns it as stored.
   */
  @Bindable
  protected ProductResponseModel.Category mModel;

  /**
   * The four views arrive in slot order 1 to 4 from the subclass and stay fixed; _localFieldCount
   * goes straight to ViewDataBinding.
   */
  protected LayoutSingleDayProductCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgCategory, ImageView imgCircle, LottieAnimationView lottiViewCategory, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCategory = imgCategory;
    this.imgCircle = imgCircle;
    this.lottiViewCategory = lottiViewCategory;
    this.tvName = tvName;
  }

  public abstract void setModel(@Nullable ProductResponseModel.Category model);

  @Nullable
  public ProductResponseModel.Category getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutSingleDayProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSingleDayProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSingleDayProductCategoryBinding>inflateInternal(inflater, R.layout.layout_single_day_product_category, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSingleDayProductCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent, so the view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSingleDayProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSingleDayProductCategoryBinding>inflateInternal(inflater, R.layout.layout_single_day_product_category, null, false, component);
  }

  public static LayoutSingleDayProductCategoryBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSingleDayProductCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the base bind returns for this layout id on view.
    return (LayoutSingleDayProductCategoryBinding)bind(component, view, R.layout.layout_single_day_product_category);
  }
}
