/*
 * Data-binding base for the family-profile form layout. It exposes seven final view references and
 * declares no binding variables. The inflate and bind factories funnel into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * fragment_user_family_profile_form layout id. Each factory casts the result to this type, while a
 * subclass supplies the views through the constructor in a fixed order.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.velronia.in.countrydelight.R;

public abstract class FragmentUserFamilyProfileFormBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are stored in parameter order, so the subclass must pass each view in the slot of its
   * matching field.
   */
  public FragmentUserFamilyProfileFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, ImageView ivBackground, ImageView ivTitle,
      RecyclerView rvQuestions, TextView tvSkip, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.ivBackground = ivBackground;
    this.ivTitle = ivTitle;
    this.rvQuestions = rvQuestions;
    this.tvSkip = tvSkip;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentUserFamilyProfileFormBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Routes to the deprecated overload with a null component: no parent and not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentUserFamilyProfileFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Same path as the four-argument overload, with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentUserFamilyProfileFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params, and attachToRoot decides whether the root is added to it.
    return ViewDataBinding.<FragmentUserFamilyProfileFormBinding>inflateInternal(inflater, R.layout.fragment_user_family_profile_form, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUserFamilyProfileFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root detached and without parent layout params.
    return ViewDataBinding.<FragmentUserFamilyProfileFormBinding>inflateInternal(inflater, R.layout.fragment_user_family_profile_form, null, false, component);
  }

  public static FragmentUserFamilyProfileFormBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // For a view already inflated from this layout.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentUserFamilyProfileFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires the library to return a binding of this type for this layout id.
    return (FragmentUserFamilyProfileFormBinding)bind(component, view, R.layout.fragment_user_family_profile_form);
  }
}
