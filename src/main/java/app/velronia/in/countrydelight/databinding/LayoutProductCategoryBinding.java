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
import app.velronia.in.countrydelight.modules.products.data.models.ProductResponseModel;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Base type for one category row: it holds seven id-bearing views and two bindable variables, with
 * setters left to the Impl class so that a change can also mark views dirty.
 */
public abstract class LayoutProductCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView imgCategory;

  @NonNull
  public final ImageView imgCircle;

  @NonNull
  public final ImageView ivCategoryExpand;

  @NonNull
  public final LottieAnimationView lottiViewCategory;

  @NonNull
  public final RecyclerView rvSubCategory;

  @NonNull
  public final TextView tvName;

  /**
   * Nullable; the Impl reads it through safeUnbox, so null counts as false and hides the expand
   * arrow.
   */
  @Bindable
  protected Boolean mIsExpandable;

  /**
   * Supplies the category name and icon; null makes both bound values null.
   */
  @Bindable
  protected ProductResponseModel.Category mModel;

  /**
   * The Impl subclass passes the seven views in the same order as its bindings slots 1 to 7.
   */
  protected LayoutProductCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clMain, ImageView imgCategory, ImageView imgCircle, ImageView ivCategoryExpand, LottieAnimationView lottiViewCategory, RecyclerView rvSubCategory, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.imgCategory = imgCategory;
    this.imgCircle = imgCircle;
    this.ivCategoryExpand = ivCategoryExpand;
    this.lottiViewCategory = lottiViewCategory;
    this.rvSubCategory = rvSubCategory;
    this.tvName = tvName;
  }

  /**
   * Implemented in the Impl class, which stores the value, sets a dirty bit and requests a rebind.
   */
  public abstract void setIsExpandable(@Nullable Boolean isExpandable);

  /**
   * Returns the last stored value, which may not yet be shown if a rebind is still pending.
   */
  @Nullable
  public Boolean getIsExpandable() {
    return mIsExpandable;
  }

  /**
   * Implemented in the Impl class, which sets a different dirty bit from setIsExpandable, so only
   * the views tied to the model are rewritten.
   */
  public abstract void setModel(@Nullable ProductResponseModel.Category model);

  @Nullable
  public ProductResponseModel.Category getModel() {
    return mModel;
  }

  /**
   * Inflates layout_product_category with the default component; root and attachToRoot act as they
   * do for LayoutInflater.
   */
  @NonNull
  public static LayoutProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal performs the inflation and returns the binding made for
    // layout_product_category.
    return ViewDataBinding.<LayoutProductCategoryBinding>inflateInternal(inflater, R.layout.layout_product_category, root, attachToRoot, component);
  }

  /**
   * Parentless inflation, typical for a row created first and attached later.
   */
  @NonNull
  public static LayoutProductCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutProductCategoryBinding>inflateInternal(inflater, R.layout.layout_product_category, null, false, component);
  }

  /**
   * Wraps an existing view; it must come from layout_product_category, since the result is cast to
   * this type.
   */
  public static LayoutProductCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProductCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutProductCategoryBinding)bind(component, view, R.layout.layout_product_category);
  }
}
