/*
 * Wraps the activity_logins layout in an object with typed references to its button, text-entry
 * field, SquarePinField, two images and three text views, so callers don't repeat lookups. An
 * instance comes either from inflate, which builds the view tree and then calls bind, or from bind
 * on a tree that is already inflated. bind resolves every view once and fails fast if one is
 * absent. After that the object only holds the references, and getRoot returns the top
 * ConstraintLayout.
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
import app.velronia.in.countrydelight.utils.SquarePinField;

public final class ActivityLoginsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final SquarePinField etPin;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgLogo;

  /**
   * This is not a separate child view: bind fills it by casting the root itself, so it refers to
   * the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView tvTerms;

  private ActivityLoginsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAction,
      @NonNull EditText etPhone, @NonNull SquarePinField etPin, @NonNull ImageView imgBg,
      @NonNull ImageView imgLogo, @NonNull ConstraintLayout rootLayout, @NonNull TextView tvDesc,
      @NonNull TextView tvResend, @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.etPhone = etPhone;
    this.etPin = etPin;
    this.imgBg = imgBg;
    this.imgLogo = imgLogo;
    this.rootLayout = rootLayout;
    this.tvDesc = tvDesc;
    this.tvResend = tvResend;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false even when the caller asked to attach, so
    // that the inflater returns the layout root rather than parent. parent is still given so the
    // root gets layout params that suit it.
    View root = inflater.inflate(R.layout.activity_logins, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so that case needs a non-null parent. The
      // one-argument overload always leaves the root detached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming exactly the
    // absent view. For example, if et_phone is missing, btn_action has already been found, id
    // holds R.id.et_phone, and the exception names it.
    missingId: {
      id = R.id.btn_action;
      Button btnAction = rootView.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_pin;
      SquarePinField etPin = rootView.findViewById(id);
      if (etPin == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root type makes this cast throw
      // ClassCastException before tv_desc and the later lookups run.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      TextView tvResend = rootView.findViewById(id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      TextView tvTerms = rootView.findViewById(id);
      if (tvTerms == null) {
        break missingId;
      }

      return new ActivityLoginsBinding((ConstraintLayout) rootView, btnAction, etPhone, etPin,
          imgBg, imgLogo, rootLayout, tvDesc, tvResend, tvTerms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
