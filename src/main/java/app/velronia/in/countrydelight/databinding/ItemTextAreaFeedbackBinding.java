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
import app.velronia.in.countrydelight.R;

/**
 * Holds the title and input views plus the model slot; ItemTextAreaFeedbackBindingImpl fills them
 * in its binding pass and writes typed text back through its inverse listener.
 */
public abstract class ItemTextAreaFeedbackBinding extends ViewDataBinding {
  /**
   * Input view: its hint and text come from the model, and text typed into it flows back into
   * model.text.
   */
  @NonNull
  public final android.widget.EditText etText;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Last value given to setModel. Both executeBindings and the inverse listener read it, and it
   * may be null until a model is set.
   */
  @Bindable
  protected app.velronia.in.countrydelight.rating_and_review.data.models.Component mModel;

  /**
   * _localFieldCount is the number of observable fields the binding tracks;
   * ItemTextAreaFeedbackBindingImpl passes 0.
   */
  protected ItemTextAreaFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etText, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etText = etText;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented in ItemTextAreaFeedbackBindingImpl, which stores the value, marks it dirty and
   * schedules a rebind rather than updating the views at once.
   */
  public abstract void setModel(@Nullable app.velronia.in.countrydelight.rating_and_review.data.models.Component model);

  @Nullable
  public app.velronia.in.countrydelight.rating_and_review.data.models.Component getModel() {
    return mModel;
  }

  /**
   * Same as the four-argument overload, using the default binding component. With attachToRoot
   * true the inflated view is added to root; otherwise root only supplies layout params.
   */
  @NonNull
  public static ItemTextAreaFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextAreaFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTextAreaFeedbackBinding>inflateInternal(inflater, R.layout.item_text_area_feedback, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the root view itself.
   */
  @NonNull
  public static ItemTextAreaFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextAreaFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTextAreaFeedbackBinding>inflateInternal(inflater, R.layout.item_text_area_feedback, null, false, component);
  }

  public static ItemTextAreaFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTextAreaFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTextAreaFeedbackBinding)bind(component, view, R.layout.item_text_area_feedback);
  }
}
