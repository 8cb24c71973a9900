/*
 * Binds the order-confirmation layout to typed fields. inflate() builds
 * R.layout.activity_new_order_confirmation and hands it to bind(), which looks up fourteen child
 * views by id in a fixed order and fails on the first one that is absent. The result holds the
 * ScrollView root and every found child in final fields, so callers reach views through fields
 * rather than repeated lookups.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

public final class ActivityNewOrderConfirmationBinding implements ViewBinding {
  /**
   * This is the layout root, and bind() casts the given view to ScrollView, so the layout's top
   * element must be a ScrollView or a subclass.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout constCancelSubsLayout;

  @NonNull
  public final FrameLayout container1;

  @NonNull
  public final FrameLayout container2;

  @NonNull
  public final FrameLayout container3;

  @NonNull
  public final FrameLayout container4;

  @NonNull
  public final FrameLayout containerGamificationBanner;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ConstraintLayout orderConfirmLayout;

  @NonNull
  public final FrameLayout svOrder;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView tvAddProducts;

  @NonNull
  public final TextView tvOrderConfirmLabel;

  /**
   * It is private so that instances come only from bind(), which has already checked every
   * argument for null.
   */
  private ActivityNewOrderConfirmationBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout constCancelSubsLayout, @NonNull FrameLayout container1,
      @NonNull FrameLayout container2, @NonNull FrameLayout container3,
      @NonNull FrameLayout container4, @NonNull FrameLayout containerGamificationBanner,
      @NonNull ImageView imageView19, @NonNull ImageView imgBack,
      @NonNull ConstraintLayout orderConfirmLayout, @NonNull FrameLayout svOrder,
      @NonNull TextView textView41, @NonNull TextView textView48, @NonNull TextView tvAddProducts,
      @NonNull TextView tvOrderConfirmLabel) {
    this.rootView = rootView;
    this.constCancelSubsLayout = constCancelSubsLayout;
    this.container1 = container1;
    this.container2 = container2;
    this.container3 = container3;
    this.container4 = container4;
    this.containerGamificationBanner = containerGamificationBanner;
    this.imageView19 = imageView19;
    this.imgBack = imgBack;
    this.orderConfirmLayout = orderConfirmLayout;
    this.svOrder = svOrder;
    this.textView41 = textView41;
    this.textView48 = textView48;
    this.tvAddProducts = tvAddProducts;
    this.tvOrderConfirmLabel = tvOrderConfirmLabel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, and the view is added by hand below, so bind() always
    // receives the inflated root and not parent. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_new_order_confirmation, parent, false);
    // Precondition: attachToParent true needs a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewOrderConfirmationBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched, so after a break it names the view that was not
    // found.
    int id;
    // Each null lookup breaks out of this labeled block. Only reaching the return inside it yields
    // a binding, and falling out always reaches the throw below.
    missingId: {
      id = R.id.const_cancel_subs_layout;
      // findChildViewById searches only beneath rootView and casts the result unchecked. A view
      // with this id but of another class fails with ClassCastException at this assignment.
      ConstraintLayout constCancelSubsLayout = ViewBindings.findChildViewById(rootView, R.id.const_cancel_subs_layout);
      if (constCancelSubsLayout == null) {
        break missingId;
      }

      id = R.id.container_1;
      FrameLayout container1 = ViewBindings.findChildViewById(rootView, R.id.container_1);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.container_2;
      FrameLayout container2 = ViewBindings.findChildViewById(rootView, R.id.container_2);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.container_3;
      FrameLayout container3 = ViewBindings.findChildViewById(rootView, R.id.container_3);
      if (container3 == null) {
        break missingId;
      }

      id = R.id.container_4;
      FrameLayout container4 = ViewBindings.findChildViewById(rootView, R.id.container_4);
      if (container4 == null) {
        break missingId;
      }

      id = R.id.containerGamificationBanner;
      FrameLayout containerGamificationBanner = ViewBindings.findChildViewById(rootView, R.id.containerGamificationBanner);
      if (containerGamificationBanner == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = ViewBindings.findChildViewById(rootView, R.id.imageView19);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, R.id.imgBack);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.order_confirm_layout;
      ConstraintLayout orderConfirmLayout = ViewBindings.findChildViewById(rootView, R.id.order_confirm_layout);
      if (orderConfirmLayout == null) {
        break missingId;
      }

      id = R.id.sv_order;
      FrameLayout svOrder = ViewBindings.findChildViewById(rootView, R.id.sv_order);
      if (svOrder == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, R.id.textView41);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = ViewBindings.findChildViewById(rootView, R.id.textView48);
      if (textView48 == null) {
        break missingId;
      }

      // If this view and tv_order_confirm_label are both missing, the break here leaves id as
      // R.id.tv_add_products, so only this first absent view is reported.
      id = R.id.tv_add_products;
      TextView tvAddProducts = ViewBindings.findChildViewById(rootView, R.id.tv_add_products);
      if (tvAddProducts == null) {
        break missingId;
      }

      id = R.id.tv_order_confirm_label;
      TextView tvOrderConfirmLabel = ViewBindings.findChildViewById(rootView, R.id.tv_order_confirm_label);
      if (tvOrderConfirmLabel == null) {
        break missingId;
      }

      // A root that is not a ScrollView throws ClassCastException here, even after all fourteen
      // children were found.
      return new ActivityNewOrderConfirmationBinding((ScrollView) rootView, constCancelSubsLayout,
          container1, container2, container3, container4, containerGamificationBanner, imageView19,
          imgBack, orderConfirmLayout, svOrder, textView41, textView48, tvAddProducts,
          tvOrderConfirmLabel);
    }
    // getResourceName turns the int id into a package:id/entry string, e.g. one ending in
    // :id/tv_add_products in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    // Reporting a missing view as an exception, not returning null, means callers never hold a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
