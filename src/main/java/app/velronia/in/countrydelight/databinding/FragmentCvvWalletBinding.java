/*
 * Holds typed references to the views of the wallet CVV layout, whose root is a ScrollView.
 * inflate builds the view tree detached, optionally adds it to a parent, and passes the root to
 * bind. bind searches for seven required children by id, in the order of its checks. It either
 * returns a binding holding all seven or throws NullPointerException naming the first id it could
 * not find. The resulting object has only final fields, and getRoot returns the ScrollView it was
 * built from.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

public final class FragmentCvvWalletBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final ConstraintLayout clCouponBottomSheet;

  @NonNull
  public final EditText etCvv;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final View viewDevider;

  private FragmentCvvWalletBinding(@NonNull ScrollView rootView, @NonNull Button btnPay,
      @NonNull ConstraintLayout clCouponBottomSheet, @NonNull EditText etCvv,
      @NonNull ImageView imgCancel, @NonNull TextView tvCardTitle, @NonNull TextView tvLabel,
      @NonNull View viewDevider) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.clCouponBottomSheet = clCouponBottomSheet;
    this.etCvv = etCvv;
    this.imgCancel = imgCancel;
    this.tvCardTitle = tvCardTitle;
    this.tvLabel = tvLabel;
    this.viewDevider = viewDevider;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCvvWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for detached inflation: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCvvWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attachment, if requested, is done by addView on the next
    // lines, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_cvv_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCvvWalletBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress so the code after the block can report which view
    // was missing.
    int id;
    // Checks run in field order: btnPay, clCouponBottomSheet, etCvv, imgCancel, tvCardTitle,
    // tvLabel, viewDevider. If both etCvv and tvLabel were absent, only etCvv would be reported,
    // because the first failed check breaks out.
    missingId: {
      id = R.id.btnPay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.clCouponBottomSheet;
      ConstraintLayout clCouponBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (clCouponBottomSheet == null) {
        break missingId;
      }

      id = R.id.etCvv;
      EditText etCvv = ViewBindings.findChildViewById(rootView, id);
      if (etCvv == null) {
        break missingId;
      }

      id = R.id.imgCancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.tvCardTitle;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.viewDevider;
      // viewDevider is looked up as a plain View, so a view of any type with this id satisfies the
      // check.
      View viewDevider = ViewBindings.findChildViewById(rootView, id);
      if (viewDevider == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast requires the layout root to be a
      // ScrollView, or it raises ClassCastException.
      return new FragmentCvvWalletBinding((ScrollView) rootView, btnPay, clCouponBottomSheet, etCvv,
          imgCancel, tvCardTitle, tvLabel, viewDevider);
    }
    // Turns the integer id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
