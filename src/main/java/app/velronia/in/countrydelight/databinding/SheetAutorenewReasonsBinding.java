/*
 * Declares the data-binding base for the autorenew-reasons sheet: typed references to its views,
 * plus a membership-info view model that the concrete subclass turns into label texts. The static
 * inflate overloads pass the sheet_autorenew_reasons layout to ViewDataBinding.inflateInternal.
 * The bind overloads go through ViewDataBinding.bind, and the library supplies the concrete
 * implementation. Callers set the model through setViewModel, whose body lives in the subclass.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.profile.data.models.GetProfileDetailsModel;

public abstract class SheetAutorenewReasonsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheetReasons;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView ivCrossButton;

  @NonNull
  public final RecyclerView rvReasons;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvSubinfo;

  /**
   * Last value passed to setViewModel. Only the subclass writes it and getViewModel reads it back,
   * so it is null until set.
   */
  protected GetProfileDetailsModel.MemberShipInfo mViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the concrete subclass
   * passes zero.
   */
  public SheetAutorenewReasonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomSheetReasons, Button btnConfirm, ConstraintLayout constraintLayout2,
      ImageView ivCrossButton, RecyclerView rvReasons, TextView tvInfo, TextView tvLabel,
      TextView tvSubinfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetReasons = bottomSheetReasons;
    this.btnConfirm = btnConfirm;
    this.constraintLayout2 = constraintLayout2;
    this.ivCrossButton = ivCrossButton;
    this.rvReasons = rvReasons;
    this.tvInfo = tvInfo;
    this.tvLabel = tvLabel;
    this.tvSubinfo = tvSubinfo;
  }

  /**
   * The subclass implements this by storing the value in mViewModel, marking it dirty and
   * requesting a rebind.
   */
  public abstract void setViewModel(@Nullable GetProfileDetailsModel.MemberShipInfo viewModel);

  @Nullable
  public GetProfileDetailsModel.MemberShipInfo getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SheetAutorenewReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched and its result unused; the call then continues with a null
    // component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Deprecated form that lets a caller pass its own binding component.
   */
  @Deprecated
  @NonNull
  public static SheetAutorenewReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes to the library inflate, which adds the new view to root when it is true.
    return ViewDataBinding.<SheetAutorenewReasonsBinding>inflateInternal(inflater, R.layout.sheet_autorenew_reasons, root, attachToRoot, component);
  }

  @NonNull
  public static SheetAutorenewReasonsBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The two-argument call resolves to the Object-component overload with null, so no parent is
    // used and nothing is attached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static SheetAutorenewReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SheetAutorenewReasonsBinding>inflateInternal(inflater, R.layout.sheet_autorenew_reasons, null, false, component);
  }

  public static SheetAutorenewReasonsBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static SheetAutorenewReasonsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from sheet_autorenew_reasons, the layout id passed
    // here.
    return (SheetAutorenewReasonsBinding)bind(component, view, R.layout.sheet_autorenew_reasons);
  }
}
