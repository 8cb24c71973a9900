/*
 * Holds typed references to the delivery-slot sheet's views: a confirm button, a slot list, a top
 * bar and two text views. Both inflate overloads end in bind. bind looks up the five child views
 * under the root and builds the instance through the private constructor only when all are
 * present; otherwise it throws with the missing view's resource name. getRoot returns the root
 * ConstraintLayout, which is also exposed as bottomSheetVoice.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

public final class SheetDeliverySlotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheetVoice;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final RecyclerView rvSlots;

  /**
   * Typed as plain View, so any view class carrying the top_bar id satisfies the lookup.
   */
  @NonNull
  public final View topBar;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLabel;

  private SheetDeliverySlotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetVoice, @NonNull Button btnConfirm,
      @NonNull RecyclerView rvSlots, @NonNull View topBar, @NonNull TextView tvInfo,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.bottomSheetVoice = bottomSheetVoice;
    this.btnConfirm = btnConfirm;
    this.rvSlots = rvSlots;
    this.topBar = topBar;
    this.tvInfo = tvInfo;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetDeliverySlotBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetDeliverySlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; attaching happens below through addView, and only when asked.
    View root = inflater.inflate(R.layout.sheet_delivery_slot, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetDeliverySlotBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // The root is reused as bottomSheetVoice; a root that is not a ConstraintLayout throws
      // ClassCastException.
      ConstraintLayout bottomSheetVoice = (ConstraintLayout) rootView;

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rv_slots;
      RecyclerView rvSlots = ViewBindings.findChildViewById(rootView, id);
      if (rvSlots == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new SheetDeliverySlotBinding((ConstraintLayout) rootView, bottomSheetVoice, btnConfirm,
          rvSlots, topBar, tvInfo, tvLabel);
    }
    // id still holds the id whose lookup failed. For example, with rv_slots absent, only
    // btn_confirm was found and rv_slots is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
