// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.products.data.models.InterstitialConfigAppDTO;

/**
 * Exposes the three ConstraintLayout containers of the view-more product layout and holds an
 * InterstitialConfigAppDTO.ViewMoreData model for it. Each static factory ends in one of two
 * ViewDataBinding entry points: inflateInternal, which inflates layout_view_more_product, or bind,
 * which wraps a view already inflated from it. The concrete subclass then fills the final view
 * fields through the protected constructor. The model is written only through the abstract
 * setModel and read back through getModel.
 */
public abstract class LayoutViewMoreProductBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMainCarousel;

  @NonNull
  public final ConstraintLayout clMainThreeGrid;

  @NonNull
  public final ConstraintLayout clMainTwoGrid;

  @Bindable
  protected InterstitialConfigAppDTO.ViewMoreData mModel;

  protected LayoutViewMoreProductBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clMainCarousel, ConstraintLayout clMainThreeGrid, ConstraintLayout clMainTwoGrid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMainCarousel = clMainCarousel;
    this.clMainThreeGrid = clMainThreeGrid;
    this.clMainTwoGrid = clMainTwoGrid;
  }

  public abstract void setModel(@Nullable InterstitialConfigAppDTO.ViewMoreData model);

  @Nullable
  public InterstitialConfigAppDTO.ViewMoreData getModel() {
    return mModel;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is false, root only supplies
   * layout parameters and the new view is returned unattached.
   */
  @NonNull
  public static LayoutViewMoreProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutViewMoreProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutViewMoreProductBinding>inflateInternal(inflater, R.layout.layout_view_more_product, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutViewMoreProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent with attachToRoot false, so the inflated view has no parent and takes no
   * layout parameters from one.
   */
  @NonNull
  @Deprecated
  public static LayoutViewMoreProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutViewMoreProductBinding>inflateInternal(inflater, R.layout.layout_view_more_product, null, false, component);
  }

  public static LayoutViewMoreProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks the binding up by the layout_view_more_product id, so view is expected to be the root of
   * that layout rather than any view inside it.
   */
  @Deprecated
  public static LayoutViewMoreProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutViewMoreProductBinding)bind(component, view, R.layout.layout_view_more_product);
  }
}
