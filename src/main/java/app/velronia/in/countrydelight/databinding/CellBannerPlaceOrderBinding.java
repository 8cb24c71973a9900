/*
 * Binds R.layout.cell_banner_place_order, a ConstraintLayout-rooted layout, and exposes six child
 * views as final fields. inflate builds the tree and forwards it to bind. bind searches the IDs in
 * declaration order and calls the private constructor only if every view is present; otherwise it
 * throws, naming the first missing one.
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

import app.velronia.in.countrydelight.R;

public final class CellBannerPlaceOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field is typed as plain View, so any widget with this ID passes the lookup.
   */
  @NonNull
  public final View divider13;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvStatus;

  private CellBannerPlaceOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider13, @NonNull ImageView imageView2, @NonNull TextView textView40,
      @NonNull TextView textView53, @NonNull TextView tvDesc, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.divider13 = divider13;
    this.imageView2 = imageView2;
    this.textView40 = textView40;
    this.textView53 = textView53;
    this.tvDesc = tvDesc;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBannerPlaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBannerPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, addView is called on parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.cell_banner_place_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBannerPlaceOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Example: if divider13, imageView2 and textView40 are found but textView53 is missing, id
      // holds R.id.textView53 at the break, so the message names textView53 and tvDesc and
      // tvStatus are skipped.
      id = R.id.divider13;
      View divider13 = rootView.findViewById(id);
      if (divider13 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = rootView.findViewById(id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView53;
      TextView textView53 = rootView.findViewById(id);
      if (textView53 == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only once all six views are found, so a root of
      // another type fails here with ClassCastException.
      return new CellBannerPlaceOrderBinding((ConstraintLayout) rootView, divider13, imageView2,
          textView40, textView53, tvDesc, tvStatus);
    }
    // getResourceName maps the numeric ID to its resource name, which becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
