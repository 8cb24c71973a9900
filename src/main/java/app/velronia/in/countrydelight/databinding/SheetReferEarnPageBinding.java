/*
 * Binds the sheet_refer_earn_page layout: a ConstraintLayout root holding four child views, each
 * exposed as a final public field. The inflate methods produce a root and pass it to bind. bind
 * checks each child by id in turn and constructs the binding only once all four are found.
 * Otherwise it throws with the first missing id's name.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.velronia.in.countrydelight.R;

public final class SheetReferEarnPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contentRaf;

  @NonNull
  public final LinearLayout divider5;

  /**
   * Same instance as rootView, because bind reuses the root for it instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout sheetToTake;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  private SheetReferEarnPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentRaf, @NonNull LinearLayout divider5,
      @NonNull ConstraintLayout sheetToTake, @NonNull View v1, @NonNull View v2) {
    this.rootView = rootView;
    this.contentRaf = contentRaf;
    this.divider5 = divider5;
    this.sheetToTake = sheetToTake;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetReferEarnPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to inflate only for building layout params. Attaching is done by addView
   * afterwards, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static SheetReferEarnPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sheet_refer_earn_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run content_raf, then divider5, then the remaining two ids. A null result breaks out
   * with id still set to that lookup, so only the first missing view is reported. The root must be
   * a ConstraintLayout, or the casts throw ClassCastException.
   */
  @NonNull
  public static SheetReferEarnPageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.content_raf;
      FrameLayout contentRaf = rootView.findViewById(id);
      if (contentRaf == null) {
        break missingId;
      }

      id = R.id.divider5;
      LinearLayout divider5 = rootView.findViewById(id);
      if (divider5 == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so it can never be reported missing.
      ConstraintLayout sheetToTake = (ConstraintLayout) rootView;

      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      return new SheetReferEarnPageBinding((ConstraintLayout) rootView, contentRaf, divider5,
          sheetToTake, v1, v2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
