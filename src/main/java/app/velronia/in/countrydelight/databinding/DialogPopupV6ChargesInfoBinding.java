// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;

public abstract class DialogPopupV6ChargesInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvOrderChargesDetails;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive from the concrete subclass after mapping and are final, so they are fixed for
   * the binding's life.
   */
  protected DialogPopupV6ChargesInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvOrderChargesDetails, TextView tvSubmit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOrderChargesDetails = rvOrderChargesDetails;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component from DataBindingUtil; inflateInternal builds the concrete binding
   * registered for R.layout.dialog_popup_v6_charges_info.
   */
  @NonNull
  public static DialogPopupV6ChargesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPopupV6ChargesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<DialogPopupV6ChargesInfoBinding>inflateInternal(inflater, R.layout.dialog_popup_v6_charges_info, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated view gets no parent layout params.
   */
  @NonNull
  public static DialogPopupV6ChargesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPopupV6ChargesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag mean the view is created detached from any parent.
    return ViewDataBinding.<DialogPopupV6ChargesInfoBinding>inflateInternal(inflater, R.layout.dialog_popup_v6_charges_info, null, false, component);
  }

  /**
   * Works on a view already inflated from this layout and returns its binding through the default
   * component.
   */
  public static DialogPopupV6ChargesInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPopupV6ChargesInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's binding was made for dialog_popup_v6_charges_info; a
    // view from another layout gives another binding type.
    return (DialogPopupV6ChargesInfoBinding)bind(component, view, R.layout.dialog_popup_v6_charges_info);
  }
}
