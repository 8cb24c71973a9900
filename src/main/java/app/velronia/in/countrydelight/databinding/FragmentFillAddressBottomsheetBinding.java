/*
 * View binding for the fragment_fill_address_bottomsheet layout, whose NestedScrollView root must
 * hold twenty child views: four ConstraintLayouts, three EditTexts, a Button, a CardView, an
 * ImageView, eight TextViews and two plain Views. inflate builds the tree and hands the root to
 * bind. bind resolves each child by id in declaration order and stops at the first miss with a
 * NullPointerException naming that id. Only when all twenty are found does it build the holder, so
 * every public field is non-null for the life of the binding.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

public final class FragmentFillAddressBottomsheetBinding {

  /**
   * Private; callers reach the root only through getRoot, typed as the NestedScrollView that bind
   * cast it to.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final Button btnConfirmLocation;

  @NonNull
  public final ConstraintLayout clAddMoney;

  @NonNull
  public final ConstraintLayout clStatus;

  @NonNull
  public final ConstraintLayout clTimeline;

  @NonNull
  public final EditText etFlatNewAddress;

  @NonNull
  public final EditText etNameNewAddress;

  @NonNull
  public final EditText etStreetAreaLocality;

  @NonNull
  public final ImageView imgLocation;

  /**
   * Declared as a TextView. bind's generic lookup casts to this type at assignment, so a view of
   * another type with this id fails there with ClassCastException.
   */
  @NonNull
  public final TextView ivCurrentStatus;

  @NonNull
  public final CardView locateMeLayout;

  @NonNull
  public final TextView placeSearch;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvPlaceAddress;

  @NonNull
  public final TextView tvPlaceName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTxtAddMoney;

  @NonNull
  public final TextView tvTxtSelectMilk;

  @NonNull
  public final View vwAddMoney;

  @NonNull
  public final View vwSelectMilk;

  /**
   * Private so that instances come only from bind after every lookup has succeeded; arguments
   * follow the same order as the fields.
   */
  private FragmentFillAddressBottomsheetBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull Button btnConfirmLocation,
      @NonNull ConstraintLayout clAddMoney, @NonNull ConstraintLayout clStatus,
      @NonNull ConstraintLayout clTimeline, @NonNull EditText etFlatNewAddress,
      @NonNull EditText etNameNewAddress, @NonNull EditText etStreetAreaLocality,
      @NonNull ImageView imgLocation, @NonNull TextView ivCurrentStatus,
      @NonNull CardView locateMeLayout, @NonNull TextView placeSearch, @NonNull TextView tvNotes,
      @NonNull TextView tvPlaceAddress, @NonNull TextView tvPlaceName, @NonNull TextView tvTitle,
      @NonNull TextView tvTxtAddMoney, @NonNull TextView tvTxtSelectMilk, @NonNull View vwAddMoney,
      @NonNull View vwSelectMilk) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnConfirmLocation = btnConfirmLocation;
    this.clAddMoney = clAddMoney;
    this.clStatus = clStatus;
    this.clTimeline = clTimeline;
    this.etFlatNewAddress = etFlatNewAddress;
    this.etNameNewAddress = etNameNewAddress;
    this.etStreetAreaLocality = etStreetAreaLocality;
    this.imgLocation = imgLocation;
    this.ivCurrentStatus = ivCurrentStatus;
    this.locateMeLayout = locateMeLayout;
    this.placeSearch = placeSearch;
    this.tvNotes = tvNotes;
    this.tvPlaceAddress = tvPlaceAddress;
    this.tvPlaceName = tvPlaceName;
    this.tvTitle = tvTitle;
    this.tvTxtAddMoney = tvTxtAddMoney;
    this.tvTxtSelectMilk = tvTxtSelectMilk;
    this.vwAddMoney = vwAddMoney;
    this.vwSelectMilk = vwSelectMilk;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFillAddressBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFillAddressBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. attachToRoot is false, so the call returns the
    // inflated root itself, which bind needs. Attaching then happens by hand, which requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_fill_address_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFillAddressBottomsheetBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id holding the missing view's id.
    int id;
    // Worked case: if tvNotes is missing, the first twelve lookups succeed, the thirteenth sets id
    // to R.id.tvNotes and breaks, and the message names that entry.
    missingId: {
      id = R.id.bottomSheet;
      ConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.btnConfirmLocation;
      Button btnConfirmLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmLocation == null) {
        break missingId;
      }

      id = R.id.clAddMoney;
      ConstraintLayout clAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (clAddMoney == null) {
        break missingId;
      }

      id = R.id.clStatus;
      ConstraintLayout clStatus = ViewBindings.findChildViewById(rootView, id);
      if (clStatus == null) {
        break missingId;
      }

      id = R.id.clTimeline;
      ConstraintLayout clTimeline = ViewBindings.findChildViewById(rootView, id);
      if (clTimeline == null) {
        break missingId;
      }

      id = R.id.etFlatNewAddress;
      EditText etFlatNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (etFlatNewAddress == null) {
        break missingId;
      }

      id = R.id.etNameNewAddress;
      EditText etNameNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (etNameNewAddress == null) {
        break missingId;
      }

      id = R.id.etStreetAreaLocality;
      EditText etStreetAreaLocality = ViewBindings.findChildViewById(rootView, id);
      if (etStreetAreaLocality == null) {
        break missingId;
      }

      id = R.id.imgLocation;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.ivCurrentStatus;
      TextView ivCurrentStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentStatus == null) {
        break missingId;
      }

      id = R.id.locateMeLayout;
      CardView locateMeLayout = ViewBindings.findChildViewById(rootView, id);
      if (locateMeLayout == null) {
        break missingId;
      }

      // The layout id place_search is snake case; view binding turns it into the camelCase field
      // placeSearch.
      id = R.id.place_search;
      TextView placeSearch = ViewBindings.findChildViewById(rootView, id);
      if (placeSearch == null) {
        break missingId;
      }

      id = R.id.tvNotes;
      TextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.tvPlaceAddress;
      TextView tvPlaceAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceAddress == null) {
        break missingId;
      }

      id = R.id.tvPlaceName;
      TextView tvPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTxtAddMoney;
      TextView tvTxtAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtAddMoney == null) {
        break missingId;
      }

      id = R.id.tvTxtSelectMilk;
      TextView tvTxtSelectMilk = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtSelectMilk == null) {
        break missingId;
      }

      id = R.id.vwAddMoney;
      View vwAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (vwAddMoney == null) {
        break missingId;
      }

      // This is the last lookup. vwSelectMilk and vwAddMoney are typed only as View, so any view
      // type carrying these ids is accepted.
      id = R.id.vwSelectMilk;
      View vwSelectMilk = ViewBindings.findChildViewById(rootView, id);
      if (vwSelectMilk == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null; the cast throws ClassCastException
      // if the layout root is not a NestedScrollView.
      return new FragmentFillAddressBottomsheetBinding((NestedScrollView) rootView, bottomSheet,
          btnConfirmLocation, clAddMoney, clStatus, clTimeline, etFlatNewAddress, etNameNewAddress,
          etStreetAreaLocality, imgLocation, ivCurrentStatus, locateMeLayout, placeSearch, tvNotes,
          tvPlaceAddress, tvPlaceName, tvTitle, tvTxtAddMoney, tvTxtSelectMilk, vwAddMoney,
          vwSelectMilk);
    }
    // Reached only through a break. When several views are missing, the lookup order decides which
    // id is reported: the earliest in the sequence. getResourceName gives its full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
