// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.chatbot.data.models.ComplaintProgress;

/**
 * Base binding for layout_support_reopen, exposing the btnReopen Button, the clMain container and
 * one bindable ComplaintProgress. The inflate and bind overloads all reach ViewDataBinding with
 * R.layout.layout_support_reopen, using DataBindingUtil.getDefaultComponent() when no component is
 * given. LayoutSupportReopenBindingImpl passes the resolved views to the constructor and
 * implements setComplaintProgress, so getComplaintProgress returns the last stored value, or null
 * before any call.
 */
public abstract class LayoutSupportReopenBinding extends ViewDataBinding {
  @NonNull
  public final Button btnReopen;

  @NonNull
  public final ConstraintLayout clMain;

  @Bindable
  protected ComplaintProgress mComplaintProgress;

  /**
   * Views are handed in already found, so both public fields stay final.
   */
  protected LayoutSupportReopenBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnReopen, ConstraintLayout clMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReopen = btnReopen;
    this.clMain = clMain;
  }

  public abstract void setComplaintProgress(@Nullable ComplaintProgress complaintProgress);

  @Nullable
  public ComplaintProgress getComplaintProgress() {
    return mComplaintProgress;
  }

  @NonNull
  public static LayoutSupportReopenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSupportReopenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params.
    return ViewDataBinding.<LayoutSupportReopenBinding>inflateInternal(inflater, R.layout.layout_support_reopen, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSupportReopenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSupportReopenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A detached inflate, with no parent and no parent layout params.
    return ViewDataBinding.<LayoutSupportReopenBinding>inflateInternal(inflater, R.layout.layout_support_reopen, null, false, component);
  }

  public static LayoutSupportReopenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSupportReopenBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout; the id picks the binding to build.
    return (LayoutSupportReopenBinding)bind(component, view, R.layout.layout_support_reopen);
  }
}
