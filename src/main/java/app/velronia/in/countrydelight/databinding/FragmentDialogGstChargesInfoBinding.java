// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;

/**
 * Base type for the fragment_dialog_gst_charges_info binding. It holds four views (an inner
 * ConstraintLayout, a RecyclerView and two TextViews) and no variables, and its static methods
 * inflate or bind the layout through ViewDataBinding.
 */
public abstract class FragmentDialogGstChargesInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final RecyclerView rvOrderChargesDetails;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive already resolved and cast by the subclass, in the order clMain,
   * rvOrderChargesDetails, tvSubmit, tvTitle.
   */
  protected FragmentDialogGstChargesInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clMain, RecyclerView rvOrderChargesDetails, TextView tvSubmit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.rvOrderChargesDetails = rvOrderChargesDetails;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentDialogGstChargesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component before inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogGstChargesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout against root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<FragmentDialogGstChargesInfoBinding>inflateInternal(inflater, R.layout.fragment_dialog_gst_charges_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogGstChargesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Unparented, unattached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogGstChargesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogGstChargesInfoBinding>inflateInternal(inflater, R.layout.fragment_dialog_gst_charges_info, null, false, component);
  }

  public static FragmentDialogGstChargesInfoBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogGstChargesInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by layout id and casts it to this base type.
    return (FragmentDialogGstChargesInfoBinding)bind(component, view, R.layout.fragment_dialog_gst_charges_info);
  }
}
