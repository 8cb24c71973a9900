/*
 * Binds the cell_banner_next_order layout, whose root is a ConstraintLayout, to six children found
 * by id: a divider, a delete ImageView, a RecyclerView and three TextViews. inflate inflates the
 * tree without attaching, adds it to the parent only when asked, and passes it to bind. bind
 * checks the ids in the order the fields are declared and throws a NullPointerException for the
 * first missing one. Instances are immutable once built.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

public final class CellBannerNextOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so any view class with R.id.divider13 satisfies the lookup.
   */
  @NonNull
  public final View divider13;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEmpty;

  private CellBannerNextOrderBinding(@NonNull ConstraintLayout rootView, @NonNull View divider13,
      @NonNull ImageView imgDelete, @NonNull RecyclerView rv, @NonNull TextView textView53,
      @NonNull TextView tvDate, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.divider13 = divider13;
    this.imgDelete = imgDelete;
    this.rv = rv;
    this.textView53 = textView53;
    this.tvDate = tvDate;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBannerNextOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBannerNextOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only. Passing null yields a view without them.
    View root = inflater.inflate(R.layout.cell_banner_next_order, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBannerNextOrderBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the failing view. If rv is
    // missing after divider13 and img_delete were found, the message names R.id.rv.
    missingId: {
      id = R.id.divider13;
      View divider13 = ViewBindings.findChildViewById(rootView, id);
      if (divider13 == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.textView53;
      TextView textView53 = ViewBindings.findChildViewById(rootView, id);
      if (textView53 == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Reaching this line means all six lookups succeeded. The root must be a ConstraintLayout or
      // the cast throws.
      return new CellBannerNextOrderBinding((ConstraintLayout) rootView, divider13, imgDelete, rv,
          textView53, tvDate, tvEmpty);
    }
    // getResourceName expands the id into "package:id/name" text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
