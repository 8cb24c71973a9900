// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;

/**
 * Base type for the fragment_delete_confirmation data binding: it keeps the three id-bearing views
 * and four string variables. The concrete subclass implements the setters and the rebind pass, and
 * instances are obtained through the static inflate and bind methods.
 */
public abstract class FragmentDeleteConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCrossButton;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  /**
   * The four m-fields are written only by the subclass setters. Each getter returns the last value
   * set, or null before any set.
   */
  @Bindable
  protected String mNegativeText;

  @Bindable
  protected String mPositiveText;

  @Bindable
  protected String mSubTitle;

  @Bindable
  protected String mTitle;

  /**
   * Receives views already resolved and cast by the subclass. The component and local field count
   * pass straight to ViewDataBinding.
   */
  protected FragmentDeleteConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCrossButton, TextView tvCancel, TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCrossButton = ivCrossButton;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
  }

  public abstract void setNegativeText(@Nullable String negativeText);

  @Nullable
  public String getNegativeText() {
    return mNegativeText;
  }

  public abstract void setPositiveText(@Nullable String positiveText);

  @Nullable
  public String getPositiveText() {
    return mPositiveText;
  }

  public abstract void setSubTitle(@Nullable String subTitle);

  @Nullable
  public String getSubTitle() {
    return mSubTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static FragmentDeleteConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, then defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_delete_confirmation and returns the binding made for it,
    // attaching to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentDeleteConfirmationBinding>inflateInternal(inflater, R.layout.fragment_delete_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeleteConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with no parent and no attachment.
    return ViewDataBinding.<FragmentDeleteConfirmationBinding>inflateInternal(inflater, R.layout.fragment_delete_confirmation, null, false, component);
  }

  /**
   * Binds a view hierarchy already inflated from this layout, using the default component.
   */
  public static FragmentDeleteConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeleteConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by the layout id and casts it to this base type.
    return (FragmentDeleteConfirmationBinding)bind(component, view, R.layout.fragment_delete_confirmation);
  }
}
