/*
 * Declares the view fields of the autopay reasons layout for a data binding whose concrete
 * subclass the data binding library creates. Each inflate and bind entry point without a component
 * argument calls DataBindingUtil.getDefaultComponent(). It then delegates to its deprecated
 * overload with a null component, which hands the layout id to ViewDataBinding to build the
 * binding.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;

/**
 * Data binding for the `layout_autopay_reasons` layout.
 *
 * Bound views:
 *
 * - `etOther`: an EditText.
 * - `otherLayout`: a RelativeLayout.
 * - `rbReason`: a RadioButton.
 * - `rootLayout`: a ConstraintLayout.
 */
public abstract class LayoutAutopayReasonsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etOther;

  @NonNull
  public final RelativeLayout otherLayout;

  @NonNull
  public final RadioButton rbReason;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Constructor used by the concrete subclass. _localFieldCount goes straight to ViewDataBinding,
   * which sizes its tracking of observed fields by it.
   */
  public LayoutAutopayReasonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etOther, RelativeLayout otherLayout, RadioButton rbReason,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOther = etOther;
    this.otherLayout = otherLayout;
    this.rbReason = rbReason;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static LayoutAutopayReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static LayoutAutopayReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_autopay_reasons into root, attaching it only if attachToRoot
    // is true, and returns the binding the library maps to that layout id.
    return ViewDataBinding.<LayoutAutopayReasonsBinding>inflateInternal(inflater, R.layout.layout_autopay_reasons, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAutopayReasonsBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static LayoutAutopayReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root carries no layout params from a parent.
    return ViewDataBinding.<LayoutAutopayReasonsBinding>inflateInternal(inflater, R.layout.layout_autopay_reasons, null, false, component);
  }

  public static LayoutAutopayReasonsBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static LayoutAutopayReasonsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated layout_autopay_reasons, because the
    // library's bind picks the binding class by this layout id.
    return (LayoutAutopayReasonsBinding)bind(component, view, R.layout.layout_autopay_reasons);
  }
}
