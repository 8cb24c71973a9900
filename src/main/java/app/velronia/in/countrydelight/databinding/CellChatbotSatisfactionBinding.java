// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;

/**
 * Binds the cell_chatbot_satisfaction layout, exposing two Buttons and two TextViews and declaring
 * no variables. The static inflate and bind overloads resolve this layout id and hand off to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. DataBindingUtil's default component is
 * used when none is passed. All four views are final and set once by the subclass constructor, so
 * click handling and text are wired by callers.
 */
public abstract class CellChatbotSatisfactionBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the subclass's mapped slot; callers attach their own
   * listeners.
   */
  @NonNull
  public final Button buttonDislike;

  @NonNull
  public final Button buttonLike;

  @NonNull
  public final TextView tvMoreInfo;

  @NonNull
  public final TextView tvSatisfied;

  /**
   * The subclass passes views positionally: buttonDislike, buttonLike, tvMoreInfo, then
   * tvSatisfied. Swapping the arguments would swap the fields.
   */
  protected CellChatbotSatisfactionBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonDislike, Button buttonLike, TextView tvMoreInfo, TextView tvSatisfied) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDislike = buttonDislike;
    this.buttonLike = buttonLike;
    this.tvMoreInfo = tvMoreInfo;
    this.tvSatisfied = tvSatisfied;
  }

  /**
   * Inflates into root; attachToRoot decides whether the view is added to it.
   */
  @NonNull
  public static CellChatbotSatisfactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellChatbotSatisfactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellChatbotSatisfactionBinding>inflateInternal(inflater, R.layout.cell_chatbot_satisfaction, root, attachToRoot, component);
  }

  /**
   * Parentless inflation; layout params are absent until the view is attached.
   */
  @NonNull
  public static CellChatbotSatisfactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellChatbotSatisfactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellChatbotSatisfactionBinding>inflateInternal(inflater, R.layout.cell_chatbot_satisfaction, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static CellChatbotSatisfactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component; the result is cast to this type.
   */
  @Deprecated
  public static CellChatbotSatisfactionBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellChatbotSatisfactionBinding)bind(component, view, R.layout.cell_chatbot_satisfaction);
  }
}
