// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.chatbot.data.models.ComplaintProgress;

/**
 * Abstract binding for layout_complaint_progress. It exposes the RecyclerView that has an id and
 * holds a ComplaintProgress value. Every inflate and bind overload below ends in ViewDataBinding,
 * which creates the concrete binding for this layout id.
 */
public abstract class LayoutComplaintProgressBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvComplaintStatus;

  @Bindable
  protected ComplaintProgress mComplaintProgress;

  /**
   * rvComplaintStatus comes from slot 1 of the array that the subclass fills with mapBindings; the
   * base class keeps only the reference and never configures the list.
   */
  protected LayoutComplaintProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvComplaintStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvComplaintStatus = rvComplaintStatus;
  }

  /**
   * Implemented by the subclass, which also raises the dirty flag and schedules a rebind after
   * storing the value.
   */
  public abstract void setComplaintProgress(@Nullable ComplaintProgress complaintProgress);

  @Nullable
  public ComplaintProgress getComplaintProgress() {
    return mComplaintProgress;
  }

  /**
   * Delegates with DataBindingUtil's default component. The view is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static LayoutComplaintProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutComplaintProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutComplaintProgressBinding>inflateInternal(inflater, R.layout.layout_complaint_progress, root, attachToRoot, component);
  }

  /**
   * Passes a null parent, so the inflated root is detached and has no parent layout params.
   */
  @NonNull
  public static LayoutComplaintProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutComplaintProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutComplaintProgressBinding>inflateInternal(inflater, R.layout.layout_complaint_progress, null, false, component);
  }

  /**
   * Binds an existing view of layout_complaint_progress using the default component.
   */
  public static LayoutComplaintProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the library returning the binding registered for
   * R.layout.layout_complaint_progress.
   */
  @Deprecated
  public static LayoutComplaintProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutComplaintProgressBinding)bind(component, view, R.layout.layout_complaint_progress);
  }
}
