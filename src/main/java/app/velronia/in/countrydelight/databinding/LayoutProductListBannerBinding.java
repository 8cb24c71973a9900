// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract binding type for the product list banner layout. It exposes six views: a CardView, an
 * ImageView, two fields typed only as View, a RecyclerView and a TabLayout. The fields are final
 * and set once by the constructor from views the subclass supplies, and the class holds no
 * variables. Every inflate overload reaches inflateInternal with
 * R.layout.layout_product_list_banner, and bind wraps an existing view of that layout.
 */
public abstract class LayoutProductListBannerBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvSingleImage;

  @NonNull
  public final ImageView imgSingle;

  /**
   * Typed as a plain View, so callers get no subclass methods without casting.
   */
  @NonNull
  public final View layoutScroll;

  @NonNull
  public final View layoutTabsIndicator;

  /**
   * This binding sets no adapter or layout manager on the list, so the caller must supply them.
   */
  @NonNull
  public final RecyclerView recyclerViewBanners;

  @NonNull
  public final TabLayout tabs;

  /**
   * The base class state is set up first, then the six views are stored in parameter order.
   */
  protected LayoutProductListBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvSingleImage, ImageView imgSingle, View layoutScroll, View layoutTabsIndicator, RecyclerView recyclerViewBanners, TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSingleImage = cvSingleImage;
    this.imgSingle = imgSingle;
    this.layoutScroll = layoutScroll;
    this.layoutTabsIndicator = layoutTabsIndicator;
    this.recyclerViewBanners = recyclerViewBanners;
    this.tabs = tabs;
  }

  @NonNull
  public static LayoutProductListBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductListBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated view to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutProductListBannerBinding>inflateInternal(inflater, R.layout.layout_product_list_banner, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProductListBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductListBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller owns placement of the root
    // view.
    return ViewDataBinding.<LayoutProductListBannerBinding>inflateInternal(inflater, R.layout.layout_product_list_banner, null, false, component);
  }

  public static LayoutProductListBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProductListBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the library maps this view's layout to a banner binding, which
    // means the view came from layout_product_list_banner.
    return (LayoutProductListBannerBinding)bind(component, view, R.layout.layout_product_list_banner);
  }
}
