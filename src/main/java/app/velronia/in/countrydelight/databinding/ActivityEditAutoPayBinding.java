/*
 * Holds typed references to the five child views of the edit auto-pay layout and to its
 * ConstraintLayout root, resolved by id once so that callers never search for them again. inflate
 * builds the view tree from the layout and passes it to bind. bind finds each required child in a
 * fixed order and either builds the holder or throws on the first view it cannot find. The holder
 * keeps no state beyond these final references.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

public final class ActivityEditAutoPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etBalance;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBalance;

  private ActivityEditAutoPayBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSave,
      @NonNull EditText etAmount, @NonNull EditText etBalance, @NonNull TextView tvAmount,
      @NonNull TextView tvBalance) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etAmount = etAmount;
    this.etBalance = etBalance;
    this.tvAmount = tvAmount;
    this.tvBalance = tvBalance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditAutoPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAutoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, and attaching is done by hand below, so the parent only
    // supplies layout params here; when attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_edit_auto_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAutoPayBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the search, so the break leaves id naming the first view
    // not found. For example, a layout lacking etAmount stops at the second check, and the later
    // ids are never searched.
    missingId: {
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etBalance;
      EditText etBalance = ViewBindings.findChildViewById(rootView, id);
      if (etBalance == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a view tree whose root is not a
      // ConstraintLayout throws ClassCastException.
      return new ActivityEditAutoPayBinding((ConstraintLayout) rootView, btnSave, etAmount,
          etBalance, tvAmount, tvBalance);
    }
    // getResourceName turns the failing numeric id into its readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
