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

public abstract class CellQuestionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvAnswer;

  /**
   * Typed as Object; the concrete binding reads it only when it is a QuestionModel and treats any
   * other value like null.
   */
  @Bindable
  protected Object mQuestion;

  protected CellQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAction, TextView tvAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAction = tvAction;
    this.tvAnswer = tvAnswer;
  }

  /**
   * The concrete class stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setQuestion(@Nullable Object question);

  @Nullable
  public Object getQuestion() {
    // Returns the last value passed to setQuestion, or null before any call.
    return mQuestion;
  }

  @NonNull
  public static CellQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellQuestionBinding>inflateInternal(inflater, R.layout.cell_question, root, attachToRoot, component);
  }

  @NonNull
  public static CellQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellQuestionBinding>inflateInternal(inflater, R.layout.cell_question, null, false, component);
  }

  public static CellQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated cell_question layout.
    return (CellQuestionBinding)bind(component, view, R.layout.cell_question);
  }
}
