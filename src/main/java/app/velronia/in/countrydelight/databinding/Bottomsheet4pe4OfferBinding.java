/*
 * Wraps the views of the bottomsheet_4pe4_offer layout in one object with a typed field per view,
 * so callers read views from fields instead of looking them up. Either inflate overload inflates
 * the layout and hands the root to bind. bind looks up each required child by id, stops at the
 * first one not found, and otherwise passes all views to the private constructor. The root must be
 * a ConstraintLayout; it is held both as rootView, which getRoot returns, and as the public field
 * clParent.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

public final class Bottomsheet4pe4OfferBinding implements ViewBinding {
  /**
   * The inflated or bound root; the same object as clParent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clOrderDetail;

  /**
   * Not looked up by id in bind: it is the root view cast to ConstraintLayout, so it always equals
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final View dashedLine;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final View statusLine;

  @NonNull
  public final TextView tvActualPrice;

  @NonNull
  public final TextView tvAddMoney;

  @NonNull
  public final TextView tvOfferPrice;

  @NonNull
  public final TextView tvOrderTiming;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvSubscriptionType;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTxtAddAddress;

  @NonNull
  public final TextView tvTxtAddMoney;

  @NonNull
  public final TextView tvTxtFreeDelivery;

  /**
   * Private, so bind is the only way to build an instance; each view is stored as given, and bind
   * has already checked each one for null.
   */
  private Bottomsheet4pe4OfferBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clMain,
      @NonNull ConstraintLayout clOrderDetail, @NonNull ConstraintLayout clParent,
      @NonNull View dashedLine, @NonNull ImageView imgCancel, @NonNull ImageView ivProductImage,
      @NonNull View statusLine, @NonNull TextView tvActualPrice, @NonNull TextView tvAddMoney,
      @NonNull TextView tvOfferPrice, @NonNull TextView tvOrderTiming,
      @NonNull TextView tvProductName, @NonNull TextView tvQuantity,
      @NonNull TextView tvSubscriptionType, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull TextView tvTxtAddAddress, @NonNull TextView tvTxtAddMoney,
      @NonNull TextView tvTxtFreeDelivery) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.clOrderDetail = clOrderDetail;
    this.clParent = clParent;
    this.dashedLine = dashedLine;
    this.imgCancel = imgCancel;
    this.ivProductImage = ivProductImage;
    this.statusLine = statusLine;
    this.tvActualPrice = tvActualPrice;
    this.tvAddMoney = tvAddMoney;
    this.tvOfferPrice = tvOfferPrice;
    this.tvOrderTiming = tvOrderTiming;
    this.tvProductName = tvProductName;
    this.tvQuantity = tvQuantity;
    this.tvSubscriptionType = tvSubscriptionType;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvTxtAddAddress = tvTxtAddAddress;
    this.tvTxtAddMoney = tvTxtAddMoney;
    this.tvTxtFreeDelivery = tvTxtFreeDelivery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root has no parent to take layout params from and
   * stays detached.
   */
  @NonNull
  public static Bottomsheet4pe4OfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Bottomsheet4pe4OfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for the
    // parent type without adding the view; the add is done below, and only when asked. With
    // attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.bottomsheet_4pe4_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws only after the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static Bottomsheet4pe4OfferBinding bind(@NonNull View rootView) {
    // Holds the id last tried; when a lookup fails, break leaves the labeled block with id still
    // naming that view, and the code after the block turns it into the error message.
    int id;
    missingId: {
      id = R.id.clMain;
      // findChildViewById returns null when no view carries the id, and its result is cast to the
      // declared type, so a view of another class with this id throws ClassCastException here.
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.clOrderDetail;
      ConstraintLayout clOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (clOrderDetail == null) {
        break missingId;
      }

      // The root is cast instead of being searched for by id; a root that is not a
      // ConstraintLayout throws ClassCastException here, after clMain and clOrderDetail have been
      // found.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.dashedLine;
      View dashedLine = ViewBindings.findChildViewById(rootView, id);
      if (dashedLine == null) {
        break missingId;
      }

      id = R.id.imgCancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.ivProductImage;
      ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.statusLine;
      View statusLine = ViewBindings.findChildViewById(rootView, id);
      if (statusLine == null) {
        break missingId;
      }

      id = R.id.tvActualPrice;
      TextView tvActualPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvActualPrice == null) {
        break missingId;
      }

      id = R.id.tvAddMoney;
      TextView tvAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMoney == null) {
        break missingId;
      }

      id = R.id.tvOfferPrice;
      TextView tvOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferPrice == null) {
        break missingId;
      }

      id = R.id.tvOrderTiming;
      TextView tvOrderTiming = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTiming == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionType;
      TextView tvSubscriptionType = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionType == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTxtAddAddress;
      TextView tvTxtAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtAddAddress == null) {
        break missingId;
      }

      id = R.id.tvTxtAddMoney;
      TextView tvTxtAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtAddMoney == null) {
        break missingId;
      }

      id = R.id.tvTxtFreeDelivery;
      TextView tvTxtFreeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtFreeDelivery == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView and clParent receive the same object.
      return new Bottomsheet4pe4OfferBinding((ConstraintLayout) rootView, clMain, clOrderDetail,
          clParent, dashedLine, imgCancel, ivProductImage, statusLine, tvActualPrice, tvAddMoney,
          tvOfferPrice, tvOrderTiming, tvProductName, tvQuantity, tvSubscriptionType, tvSubtitle,
          tvTitle, tvTxtAddAddress, tvTxtAddMoney, tvTxtFreeDelivery);
    }
    // Example: if clMain is found but clOrderDetail is not, id still equals R.id.clOrderDetail,
    // getResourceName gives a name of the form package:id/clOrderDetail, and the exception message
    // ends with it. Only the first missing view is reported, because the block exits on the first
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
