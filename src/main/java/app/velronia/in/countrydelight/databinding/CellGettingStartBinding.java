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
 * Abstract binding for R.layout.cell_getting_start that carries one bindable String; the subclass
 * implements setQuestion, which stores the value and schedules the rebind that writes it into a
 * TextView.
 */
public abstract class CellGettingStartBinding extends ViewDataBinding {
  @Bindable
  protected String mQuestion;

  protected CellGettingStartBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the value in mQuestion, because getQuestion reads only that field.
   */
  public abstract void setQuestion(@Nullable String question);

  @Nullable
  public String getQuestion() {
    // Returns whatever the last setQuestion stored, null before the first call.
    return mQuestion;
  }

  @NonNull
  public static CellGettingStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component set through DataBindingUtil,
    // which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellGettingStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<CellGettingStartBinding>inflateInternal(inflater, R.layout.cell_getting_start, root, attachToRoot, component);
  }

  @NonNull
  public static CellGettingStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellGettingStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<CellGettingStartBinding>inflateInternal(inflater, R.layout.cell_getting_start, null, false, component);
  }

  public static CellGettingStartBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellGettingStartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general ViewDataBinding result to this type.
    return (CellGettingStartBinding)bind(component, view, R.layout.cell_getting_start);
  }
}
