/*
 * Binds the views of the bottomsheet_autopay_quick_payment layout to typed fields. The inflate
 * overloads inflate that layout and pass its root to bind. bind looks up each required view by id,
 * throws on the first one not found, and otherwise builds the binding through the private
 * constructor. No public field refers to the root; it is reachable only through getRoot.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

public final class BottomsheetAutopayQuickPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnProceed;

  /**
   * A ConstraintLayout Group: setting its visibility applies to each view it references, so one
   * call shows or hides that set of views together.
   */
  @NonNull
  public final Group gpInsufficientBalance;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgWalletIcon;

  /**
   * Bound as found; this class sets no adapter on it, so items appear only once a caller sets one.
   */
  @NonNull
  public final RecyclerView rvPaymentOption;

  @NonNull
  public final TextView tvBalanceMessage;

  @NonNull
  public final TextView tvCashbackMessage;

  @NonNull
  public final TextView tvInsufficientBalance;

  @NonNull
  public final TextView tvLabelSelectedPayMethod;

  @NonNull
  public final TextView tvRechargeMessage;

  @NonNull
  public final View vwBackground;

  @NonNull
  public final View vwDivider;

  /**
   * Private; only bind calls it, after every view has been checked for null.
   */
  private BottomsheetAutopayQuickPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnProceed, @NonNull Group gpInsufficientBalance,
      @NonNull ImageView imgCancel, @NonNull ImageView imgWalletIcon,
      @NonNull RecyclerView rvPaymentOption, @NonNull TextView tvBalanceMessage,
      @NonNull TextView tvCashbackMessage, @NonNull TextView tvInsufficientBalance,
      @NonNull TextView tvLabelSelectedPayMethod, @NonNull TextView tvRechargeMessage,
      @NonNull View vwBackground, @NonNull View vwDivider) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.gpInsufficientBalance = gpInsufficientBalance;
    this.imgCancel = imgCancel;
    this.imgWalletIcon = imgWalletIcon;
    this.rvPaymentOption = rvPaymentOption;
    this.tvBalanceMessage = tvBalanceMessage;
    this.tvCashbackMessage = tvCashbackMessage;
    this.tvInsufficientBalance = tvInsufficientBalance;
    this.tvLabelSelectedPayMethod = tvLabelSelectedPayMethod;
    this.tvRechargeMessage = tvRechargeMessage;
    this.vwBackground = vwBackground;
    this.vwDivider = vwDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetAutopayQuickPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent supplies layout params, and the root
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetAutopayQuickPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create fitting layout params. attachToRoot is
    // false here, and the add happens below when attachToParent is true; that case needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.bottomsheet_autopay_quick_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetAutopayQuickPaymentBinding bind(@NonNull View rootView) {
    // id keeps the id of the lookup in progress; a break out of the missingId block leaves it
    // naming the view that was not found.
    int id;
    missingId: {
      id = R.id.btnProceed;
      // A null result means no view under rootView carries this id. The typed result is cast on
      // assignment, so a view of another class with this id throws ClassCastException.
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.gpInsufficientBalance;
      Group gpInsufficientBalance = ViewBindings.findChildViewById(rootView, id);
      if (gpInsufficientBalance == null) {
        break missingId;
      }

      id = R.id.imgCancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.imgWalletIcon;
      ImageView imgWalletIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgWalletIcon == null) {
        break missingId;
      }

      id = R.id.rvPaymentOption;
      RecyclerView rvPaymentOption = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentOption == null) {
        break missingId;
      }

      id = R.id.tvBalanceMessage;
      TextView tvBalanceMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceMessage == null) {
        break missingId;
      }

      id = R.id.tvCashbackMessage;
      TextView tvCashbackMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCashbackMessage == null) {
        break missingId;
      }

      id = R.id.tvInsufficientBalance;
      TextView tvInsufficientBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvInsufficientBalance == null) {
        break missingId;
      }

      id = R.id.tvLabelSelectedPayMethod;
      TextView tvLabelSelectedPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSelectedPayMethod == null) {
        break missingId;
      }

      id = R.id.tvRechargeMessage;
      TextView tvRechargeMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeMessage == null) {
        break missingId;
      }

      id = R.id.vwBackground;
      View vwBackground = ViewBindings.findChildViewById(rootView, id);
      if (vwBackground == null) {
        break missingId;
      }

      id = R.id.vwDivider;
      View vwDivider = ViewBindings.findChildViewById(rootView, id);
      if (vwDivider == null) {
        break missingId;
      }

      // Reached only when each lookup has returned non-null. The root is cast here, so a root that
      // is not a ConstraintLayout throws ClassCastException only after all children are found.
      return new BottomsheetAutopayQuickPaymentBinding((ConstraintLayout) rootView, btnProceed,
          gpInsufficientBalance, imgCancel, imgWalletIcon, rvPaymentOption, tvBalanceMessage,
          tvCashbackMessage, tvInsufficientBalance, tvLabelSelectedPayMethod, tvRechargeMessage,
          vwBackground, vwDivider);
    }
    // Example: with every view present except tvRechargeMessage, the block breaks with id equal to
    // R.id.tvRechargeMessage, and the message ends with its full resource name, of the form
    // package:id/tvRechargeMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
