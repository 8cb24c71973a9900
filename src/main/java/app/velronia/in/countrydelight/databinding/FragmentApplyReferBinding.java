/*
 * Binds a referral-entry layout: a ConstraintLayout root with OK and submit buttons, an EditText
 * for the code, a plain View, and three TextViews for the error, label and sub-label. inflate
 * builds the tree and hands the root to bind, which looks up the seven ids in a fixed order. bind
 * either returns a binding whose fields are all set or throws at the first id it cannot find.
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

import app.velronia.in.countrydelight.R;

public final class FragmentApplyReferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etRefer;

  /**
   * Typed as plain View, so any view class carrying top_view satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvSubLabel;

  /**
   * Two Buttons and three TextViews share types, so the argument order in bind must match these
   * parameters or views land under the wrong names.
   */
  private FragmentApplyReferBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOk,
      @NonNull Button btnSubmit, @NonNull EditText etRefer, @NonNull View topView,
      @NonNull TextView tvError, @NonNull TextView tvLabel, @NonNull TextView tvSubLabel) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.btnSubmit = btnSubmit;
    this.etRefer = etRefer;
    this.topView = topView;
    this.tvError = tvError;
    this.tvLabel = tvLabel;
    this.tvSubLabel = tvSubLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplyReferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplyReferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the new root is returned; the parent is still passed so its layout
    // parameters apply.
    View root = inflater.inflate(R.layout.fragment_apply_refer, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplyReferBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in 'id' so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_refer;
      // A view with et_refer that is not an EditText throws ClassCastException here rather than
      // breaking to the missing-view path.
      EditText etRefer = rootView.findViewById(id);
      if (etRefer == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_sub_label;
      TextView tvSubLabel = rootView.findViewById(id);
      if (tvSubLabel == null) {
        break missingId;
      }

      // Runs only when all seven lookups succeeded; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentApplyReferBinding((ConstraintLayout) rootView, btnOk, btnSubmit, etRefer,
          topView, tvError, tvLabel, tvSubLabel);
    }
    // If btn_ok and btn_submit exist but et_refer does not, id holds et_refer, so the message
    // names it and the four later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
