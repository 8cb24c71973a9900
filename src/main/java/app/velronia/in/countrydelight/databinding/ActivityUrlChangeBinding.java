/*
 * Gives typed references to the activity_url_change layout: two EditTexts and a save Button under
 * a ConstraintLayout root. inflate inflates the layout and delegates to bind. bind finds the three
 * ids in the order button, first field, second field, and either builds the immutable instance or
 * throws naming the first id it could not find.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

public final class ActivityUrlChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etRapid;

  @NonNull
  public final EditText etServer;

  /**
   * Private, so instances exist only after bind has found all three views. The two EditText
   * parameters are adjacent and share a type, so their order must match the call in bind.
   */
  private ActivityUrlChangeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSave,
      @NonNull EditText etRapid, @NonNull EditText etServer) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etRapid = etRapid;
    this.etServer = etServer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUrlChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUrlChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for the root's LayoutParams. Attaching is done separately, so the call
    // returns the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_url_change, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUrlChangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_rapid;
      // Declared as EditText, so a view of another class at this id throws ClassCastException at
      // this assignment rather than reaching the missing-view error.
      EditText etRapid = ViewBindings.findChildViewById(rootView, id);
      if (etRapid == null) {
        break missingId;
      }

      id = R.id.et_server;
      EditText etServer = ViewBindings.findChildViewById(rootView, id);
      if (etServer == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast also needs the top view to be a
      // ConstraintLayout.
      return new ActivityUrlChangeBinding((ConstraintLayout) rootView, btnSave, etRapid, etServer);
    }
    // If et_server alone is missing, id still holds its value, and the message ends with
    // id/et_server.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
