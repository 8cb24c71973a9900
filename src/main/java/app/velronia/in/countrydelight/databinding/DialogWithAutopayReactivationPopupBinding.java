/*
 * Holds references to the views of the autopay reactivation popup layout. inflate creates the
 * layout, optionally adds it to a parent and passes the root to bind. bind looks up seven children
 * by id in a fixed order. It either builds the holder or throws NullPointerException naming the
 * first missing id. The root must be a ConstraintLayout, and getRoot returns it.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

public final class DialogWithAutopayReactivationPopupBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final Button btnReactivate;

  @NonNull
  public final ImageView crossImg;

  @NonNull
  public final ImageView ivSad;

  @NonNull
  public final TextView tvChangedMind;

  @NonNull
  public final TextView tvNotWorked;

  @NonNull
  public final View view;

  private DialogWithAutopayReactivationPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull Button btnReactivate,
      @NonNull ImageView crossImg, @NonNull ImageView ivSad, @NonNull TextView tvChangedMind,
      @NonNull TextView tvNotWorked, @NonNull View view) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnReactivate = btnReactivate;
    this.crossImg = crossImg;
    this.ivSad = ivSad;
    this.tvChangedMind = tvChangedMind;
    this.tvNotWorked = tvNotWorked;
    this.view = view;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithAutopayReactivationPopupBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false for attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithAutopayReactivationPopupBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true. A non-null parent still
    // supplies its layout params, and adding the view is a separate step. A true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_with_autopay_reactivation_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithAutopayReactivationPopupBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out to the throw below, so ids after the first missing one are
    // never checked. The return inside is reached only when all seven views are found.
    missingId: {
      id = R.id.bottom_sheet;
      // findChildViewById searches the descendants of rootView, but not rootView itself.
      ConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.btnReactivate;
      Button btnReactivate = ViewBindings.findChildViewById(rootView, id);
      if (btnReactivate == null) {
        break missingId;
      }

      id = R.id.cross_img;
      ImageView crossImg = ViewBindings.findChildViewById(rootView, id);
      if (crossImg == null) {
        break missingId;
      }

      id = R.id.ivSad;
      ImageView ivSad = ViewBindings.findChildViewById(rootView, id);
      if (ivSad == null) {
        break missingId;
      }

      id = R.id.tvChangedMind;
      TextView tvChangedMind = ViewBindings.findChildViewById(rootView, id);
      if (tvChangedMind == null) {
        break missingId;
      }

      id = R.id.tvNotWorked;
      TextView tvNotWorked = ViewBindings.findChildViewById(rootView, id);
      if (tvNotWorked == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogWithAutopayReactivationPopupBinding((ConstraintLayout) rootView, bottomSheet,
          btnReactivate, crossImg, ivSad, tvChangedMind, tvNotWorked, view);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
