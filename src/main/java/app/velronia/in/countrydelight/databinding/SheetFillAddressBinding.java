/*
 * Gives typed, final access to the views of the sheet_fill_address layout, whose root is a
 * ConstraintLayout. Callers either inflate the layout with one of the two inflate methods or pass
 * an existing root to bind. Both paths end in bind, which looks up all fourteen child views by id
 * and only then calls the private constructor. A binding therefore exists only when every child
 * was found. The root itself fills both the private root field and the public bottomSheet field.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.velronia.in.countrydelight.R;

public final class SheetFillAddressBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot. It is the same object as bottomSheet, because bind
   * passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final LinearLayout divider;

  @NonNull
  public final EditText etFlat;

  @NonNull
  public final ConstraintLayout etLayoutFlat;

  @NonNull
  public final ConstraintLayout etLayoutLocality;

  @NonNull
  public final ConstraintLayout etLayoutName;

  @NonNull
  public final EditText etLocality;

  @NonNull
  public final EditText etName;

  @NonNull
  public final Switch switchPref;

  /**
   * Held as a ConstraintLayout despite its name. bind assigns the lookup result to a
   * ConstraintLayout variable, so the view under this id must be a ConstraintLayout or a subclass,
   * or the assignment throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout textView34;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvLocalityCity;

  private SheetFillAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull Button btnSave,
      @NonNull LinearLayout divider, @NonNull EditText etFlat,
      @NonNull ConstraintLayout etLayoutFlat, @NonNull ConstraintLayout etLayoutLocality,
      @NonNull ConstraintLayout etLayoutName, @NonNull EditText etLocality,
      @NonNull EditText etName, @NonNull Switch switchPref, @NonNull ConstraintLayout textView34,
      @NonNull TextView textView49, @NonNull TextView textView50, @NonNull TextView tvChange,
      @NonNull TextView tvLocalityCity) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnSave = btnSave;
    this.divider = divider;
    this.etFlat = etFlat;
    this.etLayoutFlat = etLayoutFlat;
    this.etLayoutLocality = etLayoutLocality;
    this.etLayoutName = etLayoutName;
    this.etLocality = etLocality;
    this.etName = etName;
    this.switchPref = switchPref;
    this.textView34 = textView34;
    this.textView49 = textView49;
    this.textView50 = textView50;
    this.tvChange = tvChange;
    this.tvLocalityCity = tvLocalityCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static SheetFillAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached and attaches the root with addView afterwards only if asked. Passing
   * parent to inflate still lets the inflater build layout params for that parent type. parent
   * must be non-null when attachToParent is true.
   */
  @NonNull
  public static SheetFillAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sheet_fill_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds this layout's ids, whether freshly inflated or already on
   * screen. rootView must be a ConstraintLayout, or the casts throw ClassCastException. Views are
   * looked up in a fixed order, and the first one not found stops the search. For example, if
   * etFlat is missing, id still holds the etFlat id when the block breaks, so the message names
   * etFlat even if later views are missing too.
   */
  @NonNull
  public static SheetFillAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root serves as bottomSheet, so it needs no lookup and can never be reported missing.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      id = R.id.btnSave;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.divider;
      LinearLayout divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etFlat;
      EditText etFlat = rootView.findViewById(id);
      if (etFlat == null) {
        break missingId;
      }

      id = R.id.et_layout_flat;
      ConstraintLayout etLayoutFlat = rootView.findViewById(id);
      if (etLayoutFlat == null) {
        break missingId;
      }

      id = R.id.et_layout_locality;
      ConstraintLayout etLayoutLocality = rootView.findViewById(id);
      if (etLayoutLocality == null) {
        break missingId;
      }

      id = R.id.etLayoutName;
      ConstraintLayout etLayoutName = rootView.findViewById(id);
      if (etLayoutName == null) {
        break missingId;
      }

      id = R.id.etLocality;
      EditText etLocality = rootView.findViewById(id);
      if (etLocality == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.switchPref;
      Switch switchPref = rootView.findViewById(id);
      if (switchPref == null) {
        break missingId;
      }

      id = R.id.textView34;
      ConstraintLayout textView34 = rootView.findViewById(id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = rootView.findViewById(id);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = rootView.findViewById(id);
      if (textView50 == null) {
        break missingId;
      }

      id = R.id.tvChange;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvLocalityCity;
      TextView tvLocalityCity = rootView.findViewById(id);
      if (tvLocalityCity == null) {
        break missingId;
      }

      return new SheetFillAddressBinding((ConstraintLayout) rootView, bottomSheet, btnSave, divider,
          etFlat, etLayoutFlat, etLayoutLocality, etLayoutName, etLocality, etName, switchPref,
          textView34, textView49, textView50, tvChange, tvLocalityCity);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
