/*
 * Binds the profile screen's layout to typed references for its 28 named child views plus its
 * ScrollView root. Either inflate overload creates the view tree from R.layout.activity_profile
 * and passes it to bind. bind then looks up each required id in a fixed order and builds the
 * object only when every lookup succeeds. If any id is absent, it stops at that view and throws
 * with the resource name, so callers never get a partly filled binding. Each instance holds final
 * references only and has no other state.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.velronia.in.countrydelight.R;

/**
 * Every public field is final and non-null once built, because the only constructor is private and
 * bind calls it only after each lookup returned a view.
 */
public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it already typed as
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView amountLbl;

  /**
   * The field is typed TextView, so the cast in bind accepts any TextView subclass placed under
   * R.id.checkBox in the layout.
   */
  @NonNull
  public final TextView checkBox;

  @NonNull
  public final TextView checkBoxLbl;

  @NonNull
  public final ConstraintLayout clAutopay;

  @NonNull
  public final ImageView imgEditAddress;

  @NonNull
  public final ImageView imgEditAutopay;

  @NonNull
  public final ImageView imgEditBasic;

  @NonNull
  public final ImageView imgEditPreference;

  @NonNull
  public final ImageView imgOption;

  @NonNull
  public final ConstraintLayout layoutLogoutView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvAddress1;

  @NonNull
  public final TextView tvAddress2;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceLbl;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvLocality;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumbers;

  @NonNull
  public final TextView tvSlot;

  @NonNull
  public final TextView tvSlotLbl;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVoice;

  @NonNull
  public final TextView tvVoiceLbl;

  /**
   * Stores the references exactly as bind found them; no lookup or check happens here.
   */
  private ActivityProfileBinding(@NonNull ScrollView rootView, @NonNull TextView amountLbl,
      @NonNull TextView checkBox, @NonNull TextView checkBoxLbl,
      @NonNull ConstraintLayout clAutopay, @NonNull ImageView imgEditAddress,
      @NonNull ImageView imgEditAutopay, @NonNull ImageView imgEditBasic,
      @NonNull ImageView imgEditPreference, @NonNull ImageView imgOption,
      @NonNull ConstraintLayout layoutLogoutView, @NonNull TextView textView10,
      @NonNull TextView textView11, @NonNull TextView textView21, @NonNull TextView textView4,
      @NonNull TextView tvAddress1, @NonNull TextView tvAddress2, @NonNull TextView tvAmount,
      @NonNull TextView tvBalance, @NonNull TextView tvBalanceLbl, @NonNull TextView tvEmail,
      @NonNull TextView tvLocality, @NonNull TextView tvName, @NonNull TextView tvNumbers,
      @NonNull TextView tvSlot, @NonNull TextView tvSlotLbl, @NonNull TextView tvTitle,
      @NonNull TextView tvVoice, @NonNull TextView tvVoiceLbl) {
    this.rootView = rootView;
    this.amountLbl = amountLbl;
    this.checkBox = checkBox;
    this.checkBoxLbl = checkBoxLbl;
    this.clAutopay = clAutopay;
    this.imgEditAddress = imgEditAddress;
    this.imgEditAutopay = imgEditAutopay;
    this.imgEditBasic = imgEditBasic;
    this.imgEditPreference = imgEditPreference;
    this.imgOption = imgOption;
    this.layoutLogoutView = layoutLogoutView;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView21 = textView21;
    this.textView4 = textView4;
    this.tvAddress1 = tvAddress1;
    this.tvAddress2 = tvAddress2;
    this.tvAmount = tvAmount;
    this.tvBalance = tvBalance;
    this.tvBalanceLbl = tvBalanceLbl;
    this.tvEmail = tvEmail;
    this.tvLocality = tvLocality;
    this.tvName = tvName;
    this.tvNumbers = tvNumbers;
    this.tvSlot = tvSlot;
    this.tvSlotLbl = tvSlotLbl;
    this.tvTitle = tvTitle;
    this.tvVoice = tvVoice;
    this.tvVoiceLbl = tvVoiceLbl;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // params from a parent and the caller must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can resolve the root's layout params against it.
    // attachToRoot stays false so the call returns the layout's own root rather than the parent,
    // and attaching is left to the step below.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    // When attachToParent is true the parent must be non-null, or addView fails before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, for use in the error message.
    int id;
    // Each lookup sets id first and then breaks out on null, which skips the return and goes
    // straight to the throw. When several views are missing, only the first in this order is
    // reported.
    missingId: {
      id = R.id.amount_lbl;
      // findViewById searches the root and its descendants. A view with this id but a type other
      // than TextView fails the cast with a ClassCastException, not the missing-view error.
      TextView amountLbl = (TextView) rootView.findViewById(id);
      if (amountLbl == null) {
        break missingId;
      }

      id = R.id.checkBox;
      TextView checkBox = (TextView) rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.checkBox_lbl;
      TextView checkBoxLbl = (TextView) rootView.findViewById(id);
      if (checkBoxLbl == null) {
        break missingId;
      }

      // Example: if the layout lacks cl_autopay, the three lookups before it succeed. id is then
      // set to R.id.cl_autopay, the lookup returns null, and the break leaves that id for the
      // message.
      id = R.id.cl_autopay;
      ConstraintLayout clAutopay = (ConstraintLayout) rootView.findViewById(id);
      if (clAutopay == null) {
        break missingId;
      }

      id = R.id.img_edit_address;
      ImageView imgEditAddress = (ImageView) rootView.findViewById(id);
      if (imgEditAddress == null) {
        break missingId;
      }

      id = R.id.img_edit_autopay;
      ImageView imgEditAutopay = (ImageView) rootView.findViewById(id);
      if (imgEditAutopay == null) {
        break missingId;
      }

      id = R.id.img_edit_basic;
      ImageView imgEditBasic = (ImageView) rootView.findViewById(id);
      if (imgEditBasic == null) {
        break missingId;
      }

      id = R.id.img_edit_preference;
      ImageView imgEditPreference = (ImageView) rootView.findViewById(id);
      if (imgEditPreference == null) {
        break missingId;
      }

      id = R.id.img_option;
      ImageView imgOption = (ImageView) rootView.findViewById(id);
      if (imgOption == null) {
        break missingId;
      }

      id = R.id.layoutLogoutView;
      ConstraintLayout layoutLogoutView = (ConstraintLayout) rootView.findViewById(id);
      if (layoutLogoutView == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = (TextView) rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = (TextView) rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = (TextView) rootView.findViewById(id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tvAddress1;
      TextView tvAddress1 = (TextView) rootView.findViewById(id);
      if (tvAddress1 == null) {
        break missingId;
      }

      id = R.id.tvAddress2;
      TextView tvAddress2 = (TextView) rootView.findViewById(id);
      if (tvAddress2 == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = (TextView) rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = (TextView) rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance_lbl;
      TextView tvBalanceLbl = (TextView) rootView.findViewById(id);
      if (tvBalanceLbl == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = (TextView) rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvLocality;
      TextView tvLocality = (TextView) rootView.findViewById(id);
      if (tvLocality == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_numbers;
      TextView tvNumbers = (TextView) rootView.findViewById(id);
      if (tvNumbers == null) {
        break missingId;
      }

      id = R.id.tvSlot;
      TextView tvSlot = (TextView) rootView.findViewById(id);
      if (tvSlot == null) {
        break missingId;
      }

      id = R.id.tvSlotLbl;
      TextView tvSlotLbl = (TextView) rootView.findViewById(id);
      if (tvSlotLbl == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVoice;
      TextView tvVoice = (TextView) rootView.findViewById(id);
      if (tvVoice == null) {
        break missingId;
      }

      id = R.id.tv_voice_lbl;
      TextView tvVoiceLbl = (TextView) rootView.findViewById(id);
      if (tvVoiceLbl == null) {
        break missingId;
      }

      // Reached only when all 28 lookups found a view. The root itself must be a ScrollView, or
      // this cast fails.
      return new ActivityProfileBinding((ScrollView) rootView, amountLbl, checkBox, checkBoxLbl,
          clAutopay, imgEditAddress, imgEditAutopay, imgEditBasic, imgEditPreference, imgOption,
          layoutLogoutView, textView10, textView11, textView21, textView4, tvAddress1, tvAddress2,
          tvAmount, tvBalance, tvBalanceLbl, tvEmail, tvLocality, tvName, tvNumbers, tvSlot,
          tvSlotLbl, tvTitle, tvVoice, tvVoiceLbl);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
