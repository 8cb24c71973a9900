/*
 * Declares typed handles for the promotion code screen's views, including the apply button, the
 * code field and the offers list. It builds them from activity_promotion_code either by inflation
 * or by binding an existing view. The constructor only stores the views it receives, and the
 * subclass that maps them drives their state. The non-deprecated overloads pass a null component
 * to the deprecated ones, which call the ViewDataBinding helpers with the layout id.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.velronia.in.countrydelight.R;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityPromotionCodeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApply;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final AppBarLayout offersAppBar;

  @NonNull
  public final Toolbar offersToolbar;

  @NonNull
  public final TextView offersTvError;

  @NonNull
  public final RecyclerView rvOffers;

  @NonNull
  public final TextView tvLabel;

  /**
   * This is a RelativeLayout, mapped from the id tv_promotion.
   */
  @NonNull
  public final RelativeLayout tvPromotion;

  /**
   * The fields are final and set only here, so each binding keeps the same view instances for its
   * whole life.
   */
  public ActivityPromotionCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnApply, EditText etCode, AppBarLayout offersAppBar,
      Toolbar offersToolbar, TextView offersTvError, RecyclerView rvOffers, TextView tvLabel,
      RelativeLayout tvPromotion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.etCode = etCode;
    this.offersAppBar = offersAppBar;
    this.offersToolbar = offersToolbar;
    this.offersTvError = offersTvError;
    this.rvOffers = rvOffers;
    this.tvLabel = tvLabel;
    this.tvPromotion = tvPromotion;
  }

  @NonNull
  public static ActivityPromotionCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityPromotionCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPromotionCodeBinding>inflateInternal(inflater, R.layout.activity_promotion_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPromotionCodeBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityPromotionCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent's layout params are applied and the caller must attach
    // the root itself.
    return ViewDataBinding.<ActivityPromotionCodeBinding>inflateInternal(inflater, R.layout.activity_promotion_code, null, false, component);
  }

  public static ActivityPromotionCodeBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityPromotionCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from activity_promotion_code, because bind resolves the
    // binding by that layout id.
    return (ActivityPromotionCodeBinding)bind(component, view, R.layout.activity_promotion_code);
  }
}
