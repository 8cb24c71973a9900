/*
 * Binds R.layout.cell_cards, a ConstraintLayout-rooted layout, and exposes a button, a divider, an
 * editable text field, two images, the root again as mainView, and a text view. inflate builds the
 * tree and calls bind. bind searches the IDs in a fixed order and builds the instance only if
 * every lookup succeeds; otherwise it throws for the first missing ID.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.velronia.in.countrydelight.R;

public final class CellCardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPay;

  /**
   * The field is typed as plain View, so a widget of any type with this ID passes the lookup.
   */
  @NonNull
  public final View divider5;

  @NonNull
  public final EditText etCvv;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgDelete;

  /**
   * This refers to the same object as rootView, because bind casts the root into it rather than
   * searching by ID.
   */
  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final TextView tvNumber;

  private CellCardsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPay,
      @NonNull View divider5, @NonNull EditText etCvv, @NonNull ImageView imageView,
      @NonNull ImageView imgDelete, @NonNull ConstraintLayout mainView,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.divider5 = divider5;
    this.etCvv = etCvv;
    this.imageView = imageView;
    this.imgDelete = imgDelete;
    this.mainView = mainView;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so parent only supplies layout parameters; a true
    // attachToParent then calls addView on parent, which must be non-null.
    View root = inflater.inflate(R.layout.cell_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCardsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Example: if btnPay and divider5 are found but et_cvv is not, id holds R.id.et_cvv at the
      // break. The message names et_cvv, and imageView, img_delete and tv_number are never
      // searched.
      id = R.id.btnPay;
      Button btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = rootView.findViewById(id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.et_cvv;
      EditText etCvv = rootView.findViewById(id);
      if (etCvv == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. This cast runs after the first five lookups, so a
      // root of another type fails here with ClassCastException before tv_number is searched.
      ConstraintLayout mainView = (ConstraintLayout) rootView;

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      return new CellCardsBinding((ConstraintLayout) rootView, btnPay, divider5, etCvv, imageView,
          imgDelete, mainView, tvNumber);
    }
    // getResourceName maps the numeric ID to its resource name so the exception message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
