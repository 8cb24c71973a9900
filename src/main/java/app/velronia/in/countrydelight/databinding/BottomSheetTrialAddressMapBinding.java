/*
 * Holds typed references to the views of the bottom_sheet_trial_address_map layout, so callers
 * reach them without repeated lookups. A caller either inflates the layout through an inflate
 * overload or passes an existing root to bind. Both paths end in bind, which looks up each child
 * by resource ID and builds the instance through the private constructor. The lookups run in a
 * fixed order and stop at the first missing view, which raises an exception naming that view's ID.
 * Instances store only these references and keep no other state.
 */
package app.velronia.in.countrydelight.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

/**
 * Instances come only from bind, because the constructor is private, so every public field is
 * non-null once bind returns.
 */
public final class BottomSheetTrialAddressMapBinding implements ViewBinding {
  /**
   * The inflated root; bottomSheetMain refers to this same object, because bind casts the root
   * instead of searching for a child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final ConstraintLayout bottomSheet2;

  /**
   * Same instance as rootView rather than a looked-up child; see bind.
   */
  @NonNull
  public final ConstraintLayout bottomSheetMain;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnSaveLoc;

  @NonNull
  public final ConstraintLayout clText;

  @NonNull
  public final LinearLayout divider;

  @NonNull
  public final LinearLayout divider2;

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
  public final TextView etLocalityAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgDetectMyLocation;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final SwitchCompat switchPref;

  @NonNull
  public final ConstraintLayout textView34;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvChangeAddress;

  @NonNull
  public final TextView tvLocalityCity;

  @NonNull
  public final TextView tvLocalityName;

  @NonNull
  public final TextView tvUserCount;

  @NonNull
  public final ImageView userIcon;

  /**
   * Only stores what it is given; all null checks happen in bind before this runs.
   */
  private BottomSheetTrialAddressMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ConstraintLayout bottomSheet,
      @NonNull ConstraintLayout bottomSheet2, @NonNull ConstraintLayout bottomSheetMain,
      @NonNull Button btnSave, @NonNull Button btnSaveLoc, @NonNull ConstraintLayout clText,
      @NonNull LinearLayout divider, @NonNull LinearLayout divider2, @NonNull EditText etFlat,
      @NonNull ConstraintLayout etLayoutFlat, @NonNull ConstraintLayout etLayoutLocality,
      @NonNull ConstraintLayout etLayoutName, @NonNull EditText etLocality,
      @NonNull TextView etLocalityAddress, @NonNull EditText etName, @NonNull ImageView imgClose,
      @NonNull ImageView imgDetectMyLocation, @NonNull ImageView ivLocation,
      @NonNull ImageView searchIcon, @NonNull SwitchCompat switchPref,
      @NonNull ConstraintLayout textView34, @NonNull TextView textView49,
      @NonNull TextView textView50, @NonNull TextView tvChange, @NonNull TextView tvChangeAddress,
      @NonNull TextView tvLocalityCity, @NonNull TextView tvLocalityName,
      @NonNull TextView tvUserCount, @NonNull ImageView userIcon) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.bottomSheet = bottomSheet;
    this.bottomSheet2 = bottomSheet2;
    this.bottomSheetMain = bottomSheetMain;
    this.btnSave = btnSave;
    this.btnSaveLoc = btnSaveLoc;
    this.clText = clText;
    this.divider = divider;
    this.divider2 = divider2;
    this.etFlat = etFlat;
    this.etLayoutFlat = etLayoutFlat;
    this.etLayoutLocality = etLayoutLocality;
    this.etLayoutName = etLayoutName;
    this.etLocality = etLocality;
    this.etLocalityAddress = etLocalityAddress;
    this.etName = etName;
    this.imgClose = imgClose;
    this.imgDetectMyLocation = imgDetectMyLocation;
    this.ivLocation = ivLocation;
    this.searchIcon = searchIcon;
    this.switchPref = switchPref;
    this.textView34 = textView34;
    this.textView49 = textView49;
    this.textView50 = textView50;
    this.tvChange = tvChange;
    this.tvChangeAddress = tvChangeAddress;
    this.tvLocalityCity = tvLocalityCity;
    this.tvLocalityName = tvLocalityName;
    this.tvUserCount = tvUserCount;
    this.userIcon = userIcon;
  }

  /**
   * Returns the layout root, which is the view inflate attaches to a parent when asked.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressLint("ResourceType")
  public static BottomSheetTrialAddressMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; use the three-argument form when the sheet is
    // meant to go into a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressLint("ResourceType")
  public static BottomSheetTrialAddressMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so it only supplies layout params;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.bottom_sheet_trial_address_map, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws a NullPointerException;
    // with false, a null parent is allowed, which the one-argument overload relies on.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a lookup failure still leaves root added to parent.
    return bind(root);
  }

  @NonNull
  @SuppressLint("ResourceType")
  public static BottomSheetTrialAddressMapBinding bind(@NonNull View rootView) {
    // Each step stores the ID it is about to look up before searching, so when the labelled block
    // is left early id still names the view that was not found; assigning after the lookup would
    // report the wrong view.
    int id;
    // Breaking out of missingId skips the return and falls through to the exception; reaching the
    // end of the block means every required view was found.
    missingId: {
      id = R.id.barrier;
      // findChildViewById returns null when no view under root has this ID; its result is cast to
      // the declared type at the assignment, so a view of another class here fails with
      // ClassCastException rather than the missing-view message.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      ConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.bottom_sheet2;
      ConstraintLayout bottomSheet2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet2 == null) {
        break missingId;
      }

      // The root itself fills the bottomSheetMain role, so no lookup is made; if rootView is not a
      // ConstraintLayout this cast throws ClassCastException.
      ConstraintLayout bottomSheetMain = (ConstraintLayout) rootView;

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_save_loc;
      Button btnSaveLoc = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveLoc == null) {
        break missingId;
      }

      id = R.id.cl_text;
      ConstraintLayout clText = ViewBindings.findChildViewById(rootView, id);
      if (clText == null) {
        break missingId;
      }

      id = R.id.divider;
      LinearLayout divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      LinearLayout divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.et_flat;
      EditText etFlat = ViewBindings.findChildViewById(rootView, id);
      if (etFlat == null) {
        break missingId;
      }

      id = R.id.et_layout_flat;
      ConstraintLayout etLayoutFlat = ViewBindings.findChildViewById(rootView, id);
      if (etLayoutFlat == null) {
        break missingId;
      }

      id = R.id.et_layout_locality;
      ConstraintLayout etLayoutLocality = ViewBindings.findChildViewById(rootView, id);
      if (etLayoutLocality == null) {
        break missingId;
      }

      id = R.id.et_layout_name;
      ConstraintLayout etLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (etLayoutName == null) {
        break missingId;
      }

      id = R.id.et_locality;
      EditText etLocality = ViewBindings.findChildViewById(rootView, id);
      if (etLocality == null) {
        break missingId;
      }

      id = R.id.et_locality_address;
      TextView etLocalityAddress = ViewBindings.findChildViewById(rootView, id);
      if (etLocalityAddress == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_detect_my_location;
      ImageView imgDetectMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgDetectMyLocation == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.switch_pref;
      SwitchCompat switchPref = ViewBindings.findChildViewById(rootView, id);
      if (switchPref == null) {
        break missingId;
      }

      id = R.id.textView34;
      // Typed as ConstraintLayout, so code treating this field as a TextView will not compile.
      ConstraintLayout textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = ViewBindings.findChildViewById(rootView, id);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = ViewBindings.findChildViewById(rootView, id);
      if (textView50 == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_change_address;
      TextView tvChangeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAddress == null) {
        break missingId;
      }

      id = R.id.tv_locality_city;
      TextView tvLocalityCity = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalityCity == null) {
        break missingId;
      }

      id = R.id.tv_locality_name;
      TextView tvLocalityName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalityName == null) {
        break missingId;
      }

      id = R.id.tv_user_count;
      TextView tvUserCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCount == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; many neighbours share a type,
      // so a swap would still compile and silently mix up views.
      return new BottomSheetTrialAddressMapBinding((ConstraintLayout) rootView, barrier,
          bottomSheet, bottomSheet2, bottomSheetMain, btnSave, btnSaveLoc, clText, divider,
          divider2, etFlat, etLayoutFlat, etLayoutLocality, etLayoutName, etLocality,
          etLocalityAddress, etName, imgClose, imgDetectMyLocation, ivLocation, searchIcon,
          switchPref, textView34, textView49, textView50, tvChange, tvChangeAddress, tvLocalityCity,
          tvLocalityName, tvUserCount, userIcon);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if et_flat is
    // absent, the lookups before it have succeeded, those after it never run, and the name ends in
    // id/et_flat.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
