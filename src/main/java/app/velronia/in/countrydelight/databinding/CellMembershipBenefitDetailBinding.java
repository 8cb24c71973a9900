// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;

/**
 * Binding for R.layout.cell_membership_benefit_detail exposing a LinearLayout and a TextView that
 * have ids, plus one bindable variable typed as Object that the subclass stores and flags for
 * rebind.
 */
public abstract class CellMembershipBenefitDetailBinding extends ViewDataBinding {
  /**
   * Set from the view with id layoutProductDetails when the subclass maps the layout.
   */
  @NonNull
  public final LinearLayout layoutProductDetails;

  /**
   * Set from the view with id textViewProductName.
   */
  @NonNull
  public final TextView textViewProductName;

  @Bindable
  protected Object mMembershipBenefit;

  /**
   * Views arrive as the LinearLayout, then the TextView; subclasses must pass them in that order.
   */
  protected CellMembershipBenefitDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutProductDetails, TextView textViewProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutProductDetails = layoutProductDetails;
    this.textViewProductName = textViewProductName;
  }

  /**
   * Implementations must store the value in mMembershipBenefit, because the getter reads only that
   * field.
   */
  public abstract void setMembershipBenefit(@Nullable Object membershipBenefit);

  @Nullable
  public Object getMembershipBenefit() {
    // Returns the last value set, null before the first call.
    return mMembershipBenefit;
  }

  @NonNull
  public static CellMembershipBenefitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellMembershipBenefitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return ViewDataBinding.<CellMembershipBenefitDetailBinding>inflateInternal(inflater, R.layout.cell_membership_benefit_detail, root, attachToRoot, component);
  }

  @NonNull
  public static CellMembershipBenefitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellMembershipBenefitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no parent layout parameters and stays detached.
    return ViewDataBinding.<CellMembershipBenefitDetailBinding>inflateInternal(inflater, R.layout.cell_membership_benefit_detail, null, false, component);
  }

  public static CellMembershipBenefitDetailBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellMembershipBenefitDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general ViewDataBinding result to this type.
    return (CellMembershipBenefitDetailBinding)bind(component, view, R.layout.cell_membership_benefit_detail);
  }
}
