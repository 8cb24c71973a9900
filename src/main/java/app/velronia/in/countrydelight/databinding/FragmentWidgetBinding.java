// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

/**
 * Abstract holder for the views of R.layout.fragment_widget. The data binding runtime creates the
 * concrete instance, a FragmentWidgetBindingImpl, and callers reach it only through the static
 * inflate and bind methods below.
 */
public abstract class FragmentWidgetBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor, in parameter order. The subclass passes
   * them from its bindings array at slots 1 to 12, so field order and slot order must stay in
   * step.
   */
  @NonNull
  public final ImageView autoPayBanner;

  @NonNull
  public final View autoPayView;

  @NonNull
  public final Button btnPlay;

  @NonNull
  public final Button btnReferNow;

  @NonNull
  public final CardView cardReferEarn;

  @NonNull
  public final CardView cardSpinWheel;

  @NonNull
  public final ImageView imgReBanner;

  @NonNull
  public final View lvViewAll;

  @NonNull
  public final RecyclerView rvRecommendedList;

  @NonNull
  public final TextView tvReMsg;

  @NonNull
  public final TextView tvReferEarnLabel;

  @NonNull
  public final View viewRecomProducts;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields it tracks; the subclass
   * passes 0 because this layout binds no variables.
   */
  protected FragmentWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView autoPayBanner, View autoPayView, Button btnPlay, Button btnReferNow, CardView cardReferEarn, CardView cardSpinWheel, ImageView imgReBanner, View lvViewAll, RecyclerView rvRecommendedList, TextView tvReMsg, TextView tvReferEarnLabel, View viewRecomProducts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoPayBanner = autoPayBanner;
    this.autoPayView = autoPayView;
    this.btnPlay = btnPlay;
    this.btnReferNow = btnReferNow;
    this.cardReferEarn = cardReferEarn;
    this.cardSpinWheel = cardSpinWheel;
    this.imgReBanner = imgReBanner;
    this.lvViewAll = lvViewAll;
    this.rvRecommendedList = rvRecommendedList;
    this.tvReMsg = tvReMsg;
    this.tvReferEarnLabel = tvReferEarnLabel;
    this.viewRecomProducts = viewRecomProducts;
  }

  @NonNull
  public static FragmentWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's app-wide default component, so callers without a custom component
    // get the same result as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_widget and casts the binding it creates. With attachToRoot
    // true the view is added to root; otherwise root only supplies layout parameters and may be
    // null.
    return ViewDataBinding.<FragmentWidgetBinding>inflateInternal(inflater, R.layout.fragment_widget, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false inflate a detached view tree without parent layout parameters, so the
    // caller must attach getRoot() itself.
    return ViewDataBinding.<FragmentWidgetBinding>inflateInternal(inflater, R.layout.fragment_widget, null, false, component);
  }

  public static FragmentWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's three-argument bind wraps an existing view inflated from fragment_widget;
    // the cast holds because the binding is chosen by that layout id.
    return (FragmentWidgetBinding)bind(component, view, R.layout.fragment_widget);
  }
}
