/*
 * Binds the activity_otp layout to typed fields, one of them the app's PinEntryEditText, so
 * callers use its views directly. The inflate overloads inflate the layout and pass the root to
 * bind. bind looks up each of thirteen required descendants in a fixed order and stops at the
 * first one that is absent, throwing a NullPointerException with that id's resource name. Only
 * when every lookup succeeds is the private constructor called, with the root cast to
 * ConstraintLayout.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.widgets.PinEntryEditText;

public final class ActivityOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout container;

  /**
   * Typed as PinEntryEditText; bind assigns the generic lookup result to this type, so a view with
   * id et_pin of any other class fails with ClassCastException during bind.
   */
  @NonNull
  public final PinEntryEditText etPin;

  @NonNull
  public final LinearLayoutCompat layoutDidNotReceivedCode;

  @NonNull
  public final LinearLayoutCompat layoutResend;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final LinearLayout otpPhone;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvOtpTitle;

  @NonNull
  public final TextView tvSms;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvWhatsapp;

  /**
   * Private: bind is the only caller and calls it only after all thirteen lookups have returned
   * non-null views, which is what makes every field safe to use without null checks.
   */
  private ActivityOtpBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAction,
      @NonNull ImageView btnBack, @NonNull FrameLayout container, @NonNull PinEntryEditText etPin,
      @NonNull LinearLayoutCompat layoutDidNotReceivedCode,
      @NonNull LinearLayoutCompat layoutResend, @NonNull TextView mobile,
      @NonNull LinearLayout otpPhone, @NonNull TextView tvCall, @NonNull TextView tvOtpTitle,
      @NonNull TextView tvSms, @NonNull TextView tvTimer, @NonNull TextView tvWhatsapp) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnBack = btnBack;
    this.container = container;
    this.etPin = etPin;
    this.layoutDidNotReceivedCode = layoutDidNotReceivedCode;
    this.layoutResend = layoutResend;
    this.mobile = mobile;
    this.otpPhone = otpPhone;
    this.tvCall = tvCall;
    this.tvOtpTitle = tvOtpTitle;
    this.tvSms = tvSms;
    this.tvTimer = tvTimer;
    this.tvWhatsapp = tvWhatsapp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach false, so the caller must add the returned root to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout root and not parent; parent
    // still provides layout params for that root.
    View root = inflater.inflate(R.layout.activity_otp, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this order: if both btn_action and tv_whatsapp are absent, the exception
      // names btn_action, because the block exits at the first miss.
      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.et_pin;
      // Each lookup searches the root's descendants only, so a view carrying one of these ids as
      // the root itself would count as missing.
      PinEntryEditText etPin = ViewBindings.findChildViewById(rootView, id);
      if (etPin == null) {
        break missingId;
      }

      id = R.id.layoutDidNotReceivedCode;
      LinearLayoutCompat layoutDidNotReceivedCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutDidNotReceivedCode == null) {
        break missingId;
      }

      id = R.id.layoutResend;
      LinearLayoutCompat layoutResend = ViewBindings.findChildViewById(rootView, id);
      if (layoutResend == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.otp_phone;
      LinearLayout otpPhone = ViewBindings.findChildViewById(rootView, id);
      if (otpPhone == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_otp_title;
      TextView tvOtpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpTitle == null) {
        break missingId;
      }

      id = R.id.tv_sms;
      TextView tvSms = ViewBindings.findChildViewById(rootView, id);
      if (tvSms == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_whatsapp;
      TextView tvWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsapp == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the unchecked cast means a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than with the missing-id error.
      return new ActivityOtpBinding((ConstraintLayout) rootView, btnAction, btnBack, container,
          etPin, layoutDidNotReceivedCode, layoutResend, mobile, otpPhone, tvCall, tvOtpTitle,
          tvSms, tvTimer, tvWhatsapp);
    }
    // id still holds the failed lookup's id, for example R.id.tv_timer when only that view is
    // absent, and getResourceName expands it to the full resource name carried in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
