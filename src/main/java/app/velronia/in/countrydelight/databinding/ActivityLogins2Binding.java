/*
 * Gives typed access to the views of the activity_logins_2 layout, whose top view is a ScrollView,
 * including a ViewPager, a DotsIndicator and a ShadowedConstraintLayout. inflate inflates the
 * layout, attaches it only on request and passes the root to bind. bind looks up each required
 * child by ID, in a fixed order. It returns a fully populated binding built by the private
 * constructor, or throws a NullPointerException naming the first ID it could not find. rootLayout
 * is not looked up: it is the root view itself, so that step cannot fail.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.new_login.tabIndicators.DotsIndicator;
import app.velronia.in.countrydelight.widgets.ShadowedConstraintLayout;

public final class ActivityLogins2Binding implements ViewBinding {
  /**
   * Backing field for getRoot; it holds the view passed to bind, cast to ScrollView, and is the
   * same object as rootLayout.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final ShadowedConstraintLayout constraintLayout6;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final DotsIndicator dotsIndicator;

  /**
   * Declared as a TextView, so only TextView methods can be called on it without a cast.
   */
  @NonNull
  public final TextView etPhone;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ConstraintLayout loginContainer;

  /**
   * The same object as rootView, made public because rootView is private; bind assigns it directly
   * instead of searching for an ID.
   */
  @NonNull
  public final ScrollView rootLayout;

  @NonNull
  public final TextView tvLoginTitle;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvTnc;

  @NonNull
  public final TextView tvTncHeader;

  @NonNull
  public final View view3;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final LinearLayout viewPhoneNumber;

  /**
   * Private, so only bind creates instances; the constructor stores its arguments without checking
   * them, since bind has already rejected nulls.
   */
  private ActivityLogins2Binding(@NonNull ScrollView rootView, @NonNull Button btnAction,
      @NonNull ShadowedConstraintLayout constraintLayout6,
      @NonNull ConstraintLayout constraintLayout8, @NonNull FrameLayout container,
      @NonNull DotsIndicator dotsIndicator, @NonNull TextView etPhone,
      @NonNull ImageView imageView18, @NonNull ConstraintLayout loginContainer,
      @NonNull ScrollView rootLayout, @NonNull TextView tvLoginTitle, @NonNull TextView tvPolicy,
      @NonNull TextView tvTnc, @NonNull TextView tvTncHeader, @NonNull View view3,
      @NonNull ViewPager viewPager, @NonNull LinearLayout viewPhoneNumber) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.constraintLayout6 = constraintLayout6;
    this.constraintLayout8 = constraintLayout8;
    this.container = container;
    this.dotsIndicator = dotsIndicator;
    this.etPhone = etPhone;
    this.imageView18 = imageView18;
    this.loginContainer = loginContainer;
    this.rootLayout = rootLayout;
    this.tvLoginTitle = tvLoginTitle;
    this.tvPolicy = tvPolicy;
    this.tvTnc = tvTnc;
    this.tvTncHeader = tvTncHeader;
    this.view3 = view3;
    this.viewPager = viewPager;
    this.viewPhoneNumber = viewPhoneNumber;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogins2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogins2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that inflate returns the ScrollView itself rather than parent;
    // the parent is still used for layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_logins_2, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws after the view has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLogins2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // Each step stores its ID in id before the lookup; a null result breaks out to the throw,
    // which names the last ID stored.
    missingId: {
      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      // The lookup returns whatever type the variable declares; a view of another type under this
      // ID causes a ClassCastException, not a break.
      ShadowedConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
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

      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.et_phone;
      TextView etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.loginContainer;
      ConstraintLayout loginContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginContainer == null) {
        break missingId;
      }

      // The cast runs before the later lookups, so a rootView that is not a ScrollView throws
      // ClassCastException even if children are missing too.
      ScrollView rootLayout = (ScrollView) rootView;

      id = R.id.tv_login_title;
      TextView tvLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTitle == null) {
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

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_phone_number;
      LinearLayout viewPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewPhoneNumber == null) {
        break missingId;
      }

      // Reached only when all fifteen looked-up children are non-null; rootView is cast again here
      // for the private root field.
      return new ActivityLogins2Binding((ScrollView) rootView, btnAction, constraintLayout6,
          constraintLayout8, container, dotsIndicator, etPhone, imageView18, loginContainer,
          rootLayout, tvLoginTitle, tvPolicy, tvTnc, tvTncHeader, view3, viewPager, viewPhoneNumber);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:type/entry
    // name, and throws NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout that lacks a required view fails at bind time instead of through null
    // fields later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
