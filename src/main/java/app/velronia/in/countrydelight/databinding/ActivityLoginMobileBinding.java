/*
 * Gives typed access to the views of the activity_login_mobile layout, so callers read fields
 * instead of looking views up by ID. Both inflate overloads inflate the layout, attach it to the
 * parent only when asked, and pass the root to bind. bind resolves every child by ID, in a fixed
 * order, and builds the instance through the private constructor. The result is either a binding
 * with every field set, or a NullPointerException naming the first ID that could not be found.
 * getRoot returns the same view that was given to bind, cast to ConstraintLayout.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

public final class ActivityLoginMobileBinding implements ViewBinding {
  /**
   * Backing field for getRoot; bind sets it to the view it was given, after casting that view to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final LinearLayout privacyLayout;

  @NonNull
  public final TextView tvChangeServerUrl;

  @NonNull
  public final TextView tvLoginTitle;

  @NonNull
  public final TextView tvLoginWithOtp;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvTnc;

  @NonNull
  public final TextView tvTncHeader;

  @NonNull
  public final View view3;

  @NonNull
  public final LinearLayout viewPhoneNumber;

  /**
   * Private, so bind is the only way to create an instance; the constructor just stores its
   * arguments and relies on bind having rejected nulls.
   */
  private ActivityLoginMobileBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAction,
      @NonNull ConstraintLayout constraintLayout8, @NonNull FrameLayout container,
      @NonNull EditText etPhone, @NonNull ImageView imageView18,
      @NonNull LinearLayout privacyLayout, @NonNull TextView tvChangeServerUrl,
      @NonNull TextView tvLoginTitle, @NonNull TextView tvLoginWithOtp, @NonNull TextView tvPolicy,
      @NonNull TextView tvTnc, @NonNull TextView tvTncHeader, @NonNull View view3,
      @NonNull LinearLayout viewPhoneNumber) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.constraintLayout8 = constraintLayout8;
    this.container = container;
    this.etPhone = etPhone;
    this.imageView18 = imageView18;
    this.privacyLayout = privacyLayout;
    this.tvChangeServerUrl = tvChangeServerUrl;
    this.tvLoginTitle = tvLoginTitle;
    this.tvLoginWithOtp = tvLoginWithOtp;
    this.tvPolicy = tvPolicy;
    this.tvTnc = tvTnc;
    this.tvTncHeader = tvTncHeader;
    this.view3 = view3;
    this.viewPhoneNumber = viewPhoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the inflated root gets no layout params from a parent
    // and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own top view; with true it
    // would return parent, and bind would then search the wrong tree. The parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_login_mobile, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so if a lookup fails the exception is thrown while the
    // view is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginMobileBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // Every lookup first stores its ID in id; a null result breaks out of this block, skipping the
    // return, so the code below reports the last ID tried.
    missingId: {
      id = R.id.btn_action;
      // findChildViewById searches below rootView and returns null when no view has this ID; the
      // generic return type is inferred from the variable.
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.privacy_layout;
      LinearLayout privacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyLayout == null) {
        break missingId;
      }

      id = R.id.tv_change_Server_url;
      TextView tvChangeServerUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeServerUrl == null) {
        break missingId;
      }

      id = R.id.tv_login_title;
      TextView tvLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      id = R.id.tvLoginWithOtp;
      TextView tvLoginWithOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginWithOtp == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_tnc;
      TextView tvTnc = ViewBindings.findChildViewById(rootView, id);
      if (tvTnc == null) {
        break missingId;
      }

      id = R.id.tv_tnc_header;
      TextView tvTncHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTncHeader == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_phone_number;
      LinearLayout viewPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewPhoneNumber == null) {
        break missingId;
      }

      // Reached only when all fourteen children are found; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityLoginMobileBinding((ConstraintLayout) rootView, btnAction,
          constraintLayout8, container, etPhone, imageView18, privacyLayout, tvChangeServerUrl,
          tvLoginTitle, tvLoginWithOtp, tvPolicy, tvTnc, tvTncHeader, view3, viewPhoneNumber);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:type/entry
    // name for the message, and throws NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers are not forced to handle the missing-view
    // case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
