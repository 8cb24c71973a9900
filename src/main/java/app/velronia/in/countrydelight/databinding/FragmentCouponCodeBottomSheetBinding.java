// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;

/**
 * Abstract binding for fragment_coupon_code_bottom_sheet. It exposes six child views as public
 * final fields, filled once from the subclass's bindings array. Its static factories inflate the
 * layout or bind an existing tree of it.
 */
public abstract class FragmentCouponCodeBottomSheetBinding extends ViewDataBinding {
  /**
   * Button resolved from R.id.btn_apply. The id name differs from the field name. It is slot 1.
   */
  @NonNull
  public final Button btnApply;

  /**
   * EditText resolved from R.id.etCouponCode, slot 2.
   */
  @NonNull
  public final EditText etCouponCode;

  /**
   * ImageView resolved from R.id.imgCancel, slot 3.
   */
  @NonNull
  public final ImageView imgCancel;

  /**
   * ImageView resolved from R.id.imgRemove, slot 4. Its type matches imgCancel, so swapping those
   * two arguments would not be caught by any cast.
   */
  @NonNull
  public final ImageView imgRemove;

  /**
   * TextView resolved from R.id.tvError, slot 5.
   */
  @NonNull
  public final TextView tvError;

  /**
   * TextView resolved from R.id.tvTitle, slot 6. Like the two ImageViews, it shares a type with
   * its neighbour, so only the argument order keeps the fields correct.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * The arguments follow slots 1 to 6 in order. The subclass casts each slot to the type declared
   * here.
   */
  protected FragmentCouponCodeBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnApply, EditText etCouponCode, ImageView imgCancel, ImageView imgRemove, TextView tvError, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.etCouponCode = etCouponCode;
    this.imgCancel = imgCancel;
    this.imgRemove = imgRemove;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentCouponCodeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponCodeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_coupon_code_bottom_sheet. It attaches to root only when
    // attachToRoot is true; otherwise root just supplies layout params.
    return ViewDataBinding.<FragmentCouponCodeBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_coupon_code_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCouponCodeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponCodeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and no attachment leave the caller to place the returned root.
    return ViewDataBinding.<FragmentCouponCodeBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_coupon_code_bottom_sheet, null, false, component);
  }

  public static FragmentCouponCodeBottomSheetBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponCodeBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a binding for fragment_coupon_code_bottom_sheet.
    return (FragmentCouponCodeBottomSheetBinding)bind(component, view, R.layout.fragment_coupon_code_bottom_sheet);
  }
}
