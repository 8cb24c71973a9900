// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;

/**
 * Abstract binding for layout_membership_cancellation_reasons. Callers get instances only through
 * the static inflate and bind methods, which go through the data binding library to reach the
 * concrete subclass.
 */
public abstract class LayoutMembershipCancellationReasonsBinding extends ViewDataBinding {
  /**
   * Reference to the cancel button, set once by the constructor; the annotation marks it as
   * non-null after construction.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView imgCancel;

  /**
   * List of reasons; no adapter is attached here, so the caller must attach one before items show.
   */
  @NonNull
  public final RecyclerView rvReasons;

  /**
   * Stores the four views the subclass has already found. _localFieldCount goes to the base class,
   * which sizes its observer slots from it.
   */
  protected LayoutMembershipCancellationReasonsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCancel, Button btnConfirm, ImageView imgCancel, RecyclerView rvReasons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.imgCancel = imgCancel;
    this.rvReasons = rvReasons;
  }

  /**
   * Same as the four-argument form, using DataBindingUtil's default component.
   */
  @NonNull
  public static LayoutMembershipCancellationReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMembershipCancellationReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding for the new root view.
    return ViewDataBinding.<LayoutMembershipCancellationReasonsBinding>inflateInternal(inflater, R.layout.layout_membership_cancellation_reasons, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMembershipCancellationReasonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMembershipCancellationReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the returned root view is not attached anywhere.
    return ViewDataBinding.<LayoutMembershipCancellationReasonsBinding>inflateInternal(inflater, R.layout.layout_membership_cancellation_reasons, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static LayoutMembershipCancellationReasonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMembershipCancellationReasonsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast down; view is expected to be
    // this layout's root.
    return (LayoutMembershipCancellationReasonsBinding)bind(component, view, R.layout.layout_membership_cancellation_reasons);
  }
}
