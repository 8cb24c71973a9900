/*
 * Holds typed references to the divider, image and seven text views of the cell_promotion_offer
 * layout, whose root is a ConstraintLayout. inflate creates the layout and passes its root to
 * bind. bind finds each child by id in a fixed order and throws a NullPointerException naming the
 * first one absent, so only a full set reaches the private constructor.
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

public final class CellPromotionOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View rather than a specific widget, so callers must cast to use widget methods.
   */
  @NonNull
  public final View divider8;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  /**
   * Private, so every instance comes from bind with all nine children already found.
   */
  private CellPromotionOfferBinding(@NonNull ConstraintLayout rootView, @NonNull View divider8,
      @NonNull ImageView imageView4, @NonNull TextView textView12, @NonNull TextView textView13,
      @NonNull TextView textView14, @NonNull TextView textView15, @NonNull TextView textView16,
      @NonNull TextView textView17, @NonNull TextView textView18) {
    this.rootView = rootView;
    this.divider8 = divider8;
    this.imageView4 = imageView4;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPromotionOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPromotionOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is the layout root rather than
    // the parent. Attaching happens below only when asked.
    View root = inflater.inflate(R.layout.cell_promotion_offer, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPromotionOfferBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error
    int id;
    // Any break jumps past the return to the error code below, with id naming the lookup that
    // failed.
    missingId: {
      id = R.id.divider8;
      View divider8 = ViewBindings.findChildViewById(rootView, id);
      if (divider8 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the inflated root is not a ConstraintLayout,
      // even though every child was found.
      return new CellPromotionOfferBinding((ConstraintLayout) rootView, divider8, imageView4,
          textView12, textView13, textView14, textView15, textView16, textView17, textView18);
    }
    // Converts the numeric id back into its resource name, so an absent textView15, for example,
    // is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
