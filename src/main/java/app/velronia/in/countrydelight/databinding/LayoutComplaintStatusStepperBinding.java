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
import app.velronia.in.countrydelight.R;

/**
 * Abstract binding for layout_complaint_status_stepper. It exposes three id'd views (tvData,
 * viewCircle and viewLine) and a complaintSteps variable typed as plain Object. Inflation and
 * binding go through ViewDataBinding, which creates the concrete subclass.
 */
public abstract class LayoutComplaintStatusStepperBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvData;

  @NonNull
  public final View viewCircle;

  @NonNull
  public final View viewLine;

  /**
   * Typed Object, so any value is accepted and getComplaintSteps returns it without conversion;
   * callers must cast it themselves.
   */
  @Bindable
  protected Object mComplaintSteps;

  /**
   * The three views arrive in the same order as slots 1 to 3 of the subclass's sViewsWithIds;
   * swapping them would hand the wrong views to these fields.
   */
  protected LayoutComplaintStatusStepperBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvData, View viewCircle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvData = tvData;
    this.viewCircle = viewCircle;
    this.viewLine = viewLine;
  }

  /**
   * Left to the subclass, which also flags the change and requests a rebind.
   */
  public abstract void setComplaintSteps(@Nullable Object complaintSteps);

  @Nullable
  public Object getComplaintSteps() {
    return mComplaintSteps;
  }

  /**
   * Uses the default component. With attachToRoot false, root only provides layout params.
   */
  @NonNull
  public static LayoutComplaintStatusStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutComplaintStatusStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutComplaintStatusStepperBinding>inflateInternal(inflater, R.layout.layout_complaint_status_stepper, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not applied.
   */
  @NonNull
  public static LayoutComplaintStatusStepperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutComplaintStatusStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutComplaintStatusStepperBinding>inflateInternal(inflater, R.layout.layout_complaint_status_stepper, null, false, component);
  }

  /**
   * Wraps an already inflated layout_complaint_status_stepper view with the default component.
   */
  public static LayoutComplaintStatusStepperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, trusting the binding registered for the layout id.
   */
  @Deprecated
  public static LayoutComplaintStatusStepperBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutComplaintStatusStepperBinding)bind(component, view, R.layout.layout_complaint_status_stepper);
  }
}
