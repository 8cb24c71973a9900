/*
 * Declares the data-binding surface of the fragment_question layout: the answers RecyclerView, the
 * action TextView and one bindable string property, action. Concrete subclasses implement
 * setAction, while getAction only returns mAction. Every static inflate and bind overload ends in
 * ViewDataBinding's factories with R.layout.fragment_question, and callers obtain instances
 * through them rather than through the constructor.
 */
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
import androidx.recyclerview.widget.RecyclerView;

import app.velronia.in.countrydelight.R;

public abstract class FragmentQuestionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAnswers;

  @NonNull
  public final TextView tvAction;

  /**
   * Null until a subclass stores a value; getAction returns it unchanged.
   */
  @Bindable
  protected String mAction;

  public FragmentQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvAnswers, TextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAnswers = rvAnswers;
    this.tvAction = tvAction;
  }

  public abstract void setAction(@Nullable String action);

  @Nullable
  public String getAction() {
    return mAction;
  }

  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated overloads call getDefaultComponent and then pass null as the component to the
    // deprecated overload that does the work.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for it, typed by the explicit
    // type argument.
    return ViewDataBinding.<FragmentQuestionBinding>inflateInternal(inflater, R.layout.fragment_question, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the two-argument overload, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQuestionBinding>inflateInternal(inflater, R.layout.fragment_question, null, false, component);
  }

  public static FragmentQuestionBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type for the layout id, so the result is
    // cast; the view must come from fragment_question for the cast to hold.
    return (FragmentQuestionBinding)bind(component, view, R.layout.fragment_question);
  }
}
