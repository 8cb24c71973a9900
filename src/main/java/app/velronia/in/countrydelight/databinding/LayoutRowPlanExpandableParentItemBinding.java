// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.membership.data.models.GetMembershipPlansModel;

/**
 * Abstract binding for an expandable plan row. It exposes the arrow image and the nested packages
 * RecyclerView, and holds the plan whose name the subclass writes into a text view it keeps
 * private.
 */
public abstract class LayoutRowPlanExpandableParentItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewArrow;

  /**
   * Public so callers can attach their own adapter, since nothing in the binding fills this list.
   */
  @NonNull
  public final RecyclerView recyclerviewPackages;

  @Bindable
  protected GetMembershipPlansModel.MembershipPlan mSinglePlan;

  /**
   * The arrow and the list arrive from slots 1 and 2 of the subclass's binding array.
   */
  protected LayoutRowPlanExpandableParentItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageViewArrow, RecyclerView recyclerviewPackages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewArrow = imageViewArrow;
    this.recyclerviewPackages = recyclerviewPackages;
  }

  /**
   * Implementations store the plan, set its dirty bit and schedule a rebind.
   */
  public abstract void setSinglePlan(@Nullable GetMembershipPlansModel.MembershipPlan singlePlan);

  @Nullable
  public GetMembershipPlansModel.MembershipPlan getSinglePlan() {
    // Returns the plan last set, or null until one is given.
    return mSinglePlan;
  }

  @NonNull
  public static LayoutRowPlanExpandableParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.getDefaultComponent(), which is null unless the app
    // has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRowPlanExpandableParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params, and attachToRoot decides whether the inflated row is also
    // added to it.
    return ViewDataBinding.<LayoutRowPlanExpandableParentItemBinding>inflateInternal(inflater, R.layout.layout_row_plan_expandable_parent_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRowPlanExpandableParentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRowPlanExpandableParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root's layout_ attributes are not resolved against any container.
    return ViewDataBinding.<LayoutRowPlanExpandableParentItemBinding>inflateInternal(inflater, R.layout.layout_row_plan_expandable_parent_item, null, false, component);
  }

  public static LayoutRowPlanExpandableParentItemBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRowPlanExpandableParentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding from the layout id and casts it to this type.
    return (LayoutRowPlanExpandableParentItemBinding)bind(component, view, R.layout.layout_row_plan_expandable_parent_item);
  }
}
