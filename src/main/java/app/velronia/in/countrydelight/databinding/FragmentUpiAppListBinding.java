/*
 * View binding for the UPI app list layout, whose root is a NestedScrollView. The inflate
 * overloads inflate the layout and optionally attach it, then call bind. bind looks up six child
 * views by id in a fixed order and stops at the first one missing. It then throws a
 * NullPointerException that names that id, so a layout edit that drops or renames a view fails at
 * bind time, not at first use.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

public final class FragmentUpiAppListBinding implements ViewBinding {
  /**
   * bind casts the given view to this type, so the layout root must be a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clPopup;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final RecyclerView rvBanks;

  @NonNull
  public final TextView tVNone;

  @NonNull
  public final TextView tvLbl;

  private FragmentUpiAppListBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout clPopup,
      @NonNull ImageView imgCancel, @NonNull RecyclerView rvBanks, @NonNull TextView tVNone,
      @NonNull TextView tvLbl) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.clPopup = clPopup;
    this.imgCancel = imgCancel;
    this.rvBanks = rvBanks;
    this.tVNone = tVNone;
    this.tvLbl = tvLbl;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpiAppListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpiAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false but passing the parent yields parent-based layout params while the call
    // still returns the layout root itself, not the parent, so bind receives the right view.
    View root = inflater.inflate(R.layout.fragment_upi_app_list, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpiAppListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of the labeled block with id still holding the missing view's
    // id; the return inside the block is reached only when all six are found.
    missingId: {
      id = R.id.clMain;
      // The lookup searches rootView's children and their descendants for the id.
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.clPopup;
      ConstraintLayout clPopup = ViewBindings.findChildViewById(rootView, id);
      if (clPopup == null) {
        break missingId;
      }

      id = R.id.imgCancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.rv_banks;
      RecyclerView rvBanks = ViewBindings.findChildViewById(rootView, id);
      if (rvBanks == null) {
        break missingId;
      }

      id = R.id.tV_none;
      TextView tVNone = ViewBindings.findChildViewById(rootView, id);
      if (tVNone == null) {
        break missingId;
      }

      id = R.id.tv_lbl;
      TextView tvLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvLbl == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a NestedScrollView.
      return new FragmentUpiAppListBinding((NestedScrollView) rootView, clMain, clPopup, imgCancel,
          rvBanks, tVNone, tvLbl);
    }
    // getResourceName gives the package:type/entry form, so the message names the missing view,
    // e.g. an entry of id/rv_banks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
