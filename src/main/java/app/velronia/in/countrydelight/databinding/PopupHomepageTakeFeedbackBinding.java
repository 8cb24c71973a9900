/*
 * Abstract data-binding base for the home page feedback popup, exposing its submit button, close
 * image, two text views and main container. The static inflate and bind factories pass the layout
 * id to ViewDataBinding, which returns the generated subclass. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take an
 * explicit component.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;

public abstract class PopupHomepageTakeFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivCrossButton;

  @NonNull
  public final TextView tvDecp;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive already resolved from the subclass and are stored as given, and the local field
   * count is forwarded to the superclass.
   */
  public PopupHomepageTakeFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, ConstraintLayout clMain, ImageView ivCrossButton, TextView tvDecp,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.clMain = clMain;
    this.ivCrossButton = ivCrossButton;
    this.tvDecp = tvDecp;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopupHomepageTakeFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static PopupHomepageTakeFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded, so with a non-null root and true the inflated popup is added to
    // that parent.
    return ViewDataBinding.<PopupHomepageTakeFeedbackBinding>inflateInternal(inflater, R.layout.popup_homepage_take_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static PopupHomepageTakeFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static PopupHomepageTakeFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the view stays detached and no parent layout
    // params are applied.
    return ViewDataBinding.<PopupHomepageTakeFeedbackBinding>inflateInternal(inflater, R.layout.popup_homepage_take_feedback, null, false, component);
  }

  public static PopupHomepageTakeFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static PopupHomepageTakeFeedbackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the matching generated binding, and the result is
    // cast back to this type.
    return (PopupHomepageTakeFeedbackBinding)bind(component, view, R.layout.popup_homepage_take_feedback);
  }
}
