// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;

/**
 * Abstract binding for layout_review_category_tiles. It holds the btnTile button and the category
 * and isSelected variables, and its static methods inflate or bind that layout and cast the result
 * to this type. The subclass implements the setters and the view updates.
 */
public abstract class LayoutReviewCategoryTilesBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view that mapBindings found for this id.
   */
  @NonNull
  public final Button btnTile;

  /**
   * Holds the last value passed to setCategory; getCategory returns this field.
   */
  @Bindable
  protected String mCategory;

  /**
   * A boxed Boolean, so it can be null as well as true or false.
   */
  @Bindable
  protected Boolean mIsSelected;

  /**
   * _localFieldCount is the number of observable fields the base class tracks for change
   * callbacks.
   */
  protected LayoutReviewCategoryTilesBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnTile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTile = btnTile;
  }

  public abstract void setCategory(@Nullable String category);

  @Nullable
  public String getCategory() {
    return mCategory;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  @NonNull
  public static LayoutReviewCategoryTilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReviewCategoryTilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutReviewCategoryTilesBinding>inflateInternal(inflater, R.layout.layout_review_category_tiles, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReviewCategoryTilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReviewCategoryTilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag give a detached view with no parent layout parameters.
    return ViewDataBinding.<LayoutReviewCategoryTilesBinding>inflateInternal(inflater, R.layout.layout_review_category_tiles, null, false, component);
  }

  public static LayoutReviewCategoryTilesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReviewCategoryTilesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of layout_review_category_tiles.
    return (LayoutReviewCategoryTilesBinding)bind(component, view, R.layout.layout_review_category_tiles);
  }
}
