/*
 * Gives typed access to the views of the activity_wallet_new layout through final fields, filled
 * once when the binding is made. The inflate overloads build the tree from that layout, attach it
 * to a parent only when asked, and pass the root to bind. bind looks up 19 children by ID in a
 * fixed order, stops at the first missing one and throws naming its ID, and otherwise passes them
 * all to the private constructor. The root must be a ConstraintLayout, which bind also exposes as
 * rootLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.velronia.in.countrydelight.R;

public final class ActivityWalletNewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the same view into rootLayout, so the two fields are one
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and non-null, because bind only constructs an instance after
   * every lookup returned a view.
   */
  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final View divider15;

  @NonNull
  public final EditText edittextEnterAmount;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final TextView lbl;

  @NonNull
  public final TextView lblOffer;

  @NonNull
  public final ConstraintLayout llSupport;

  @NonNull
  public final Button rechgNow;

  @NonNull
  public final ImageView rlOffer;

  /**
   * Filled with the root view itself rather than by ID lookup, so it matches getRoot.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvPacketPrice;

  @NonNull
  public final TextView textAvailableBalance;

  @NonNull
  public final TextView textBalance;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final TextView tvCashback;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final View view50;

  /**
   * Private, so bind is the only caller; many parameters share a type, so a swapped pair of
   * arguments would compile yet bind the wrong views.
   */
  private ActivityWalletNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomView, @NonNull View divider15,
      @NonNull EditText edittextEnterAmount, @NonNull ImageView imgEmpty,
      @NonNull ImageView imgIcon, @NonNull ImageView imgRefresh, @NonNull TextView lbl,
      @NonNull TextView lblOffer, @NonNull ConstraintLayout llSupport, @NonNull Button rechgNow,
      @NonNull ImageView rlOffer, @NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView rvPacketPrice, @NonNull TextView textAvailableBalance,
      @NonNull TextView textBalance, @NonNull TextView textView35,
      @NonNull ConstraintLayout topView, @NonNull TextView tvCashback, @NonNull TextView tvEmpty,
      @NonNull View view50) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.divider15 = divider15;
    this.edittextEnterAmount = edittextEnterAmount;
    this.imgEmpty = imgEmpty;
    this.imgIcon = imgIcon;
    this.imgRefresh = imgRefresh;
    this.lbl = lbl;
    this.lblOffer = lblOffer;
    this.llSupport = llSupport;
    this.rechgNow = rechgNow;
    this.rlOffer = rlOffer;
    this.rootLayout = rootLayout;
    this.rvPacketPrice = rvPacketPrice;
    this.textAvailableBalance = textAvailableBalance;
    this.textBalance = textBalance;
    this.textView35 = textView35;
    this.topView = topView;
    this.tvCashback = tvCashback;
    this.tvEmpty = tvEmpty;
    this.view50 = view50;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static ActivityWalletNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, not the parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.activity_wallet_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a ConstraintLayout throws ClassCastException at the rootLayout cast, but
   * only if the eleven lookups before it all succeed; otherwise a missing view is reported first.
   */
  @NonNull
  public static ActivityWalletNewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
      int id;
      // A break leaves the block with id holding the failed lookup; since the block otherwise ends
      // in return, the code after it runs only for a missing view.
      missingId:
      {
          id = R.id.bottom_view;
          ConstraintLayout bottomView = rootView.findViewById(id);
          if (bottomView == null) {
              break missingId;
          }

          id = R.id.divider15;
          View divider15 = rootView.findViewById(id);
          if (divider15 == null) {
              break missingId;
          }

          id = R.id.edittext_enter_amount;
          // findViewById's result is cast to the declared type, so a view with this ID that is not
          // an EditText throws ClassCastException instead of reaching the null check.
          EditText edittextEnterAmount = rootView.findViewById(id);
          if (edittextEnterAmount == null) {
              break missingId;
          }

          id = R.id.img_empty;
          ImageView imgEmpty = rootView.findViewById(id);
          if (imgEmpty == null) {
              break missingId;
          }

          id = R.id.img_icon;
          ImageView imgIcon = rootView.findViewById(id);
          if (imgIcon == null) {
              break missingId;
          }

          id = R.id.img_refresh;
          ImageView imgRefresh = rootView.findViewById(id);
          if (imgRefresh == null) {
              break missingId;
          }

          // Checks run in this order, so with both lbl and tv_empty missing the error reports lbl.
          id = R.id.lbl;
          TextView lbl = rootView.findViewById(id);
          if (lbl == null) {
              break missingId;
          }

          id = R.id.lbl_offer;
          TextView lblOffer = rootView.findViewById(id);
          if (lblOffer == null) {
              break missingId;
          }

          id = R.id.ll_support;
          ConstraintLayout llSupport = rootView.findViewById(id);
          if (llSupport == null) {
              break missingId;
          }

          id = R.id.rechg_now;
          Button rechgNow = rootView.findViewById(id);
          if (rechgNow == null) {
              break missingId;
          }

          id = R.id.rl_offer;
          ImageView rlOffer = rootView.findViewById(id);
          if (rlOffer == null) {
              break missingId;
          }

          // No null check is needed since the root was passed in non-null; only the cast can fail.
          ConstraintLayout rootLayout = (ConstraintLayout) rootView;

          id = R.id.rv_packet_price;
          RecyclerView rvPacketPrice = rootView.findViewById(id);
          if (rvPacketPrice == null) {
              break missingId;
          }

          id = R.id.text_available_balance;
          TextView textAvailableBalance = rootView.findViewById(id);
          if (textAvailableBalance == null) {
              break missingId;
          }

          id = R.id.text_balance;
          TextView textBalance = rootView.findViewById(id);
          if (textBalance == null) {
              break missingId;
          }

          id = R.id.textView35;
          TextView textView35 = rootView.findViewById(id);
          if (textView35 == null) {
              break missingId;
          }

          id = R.id.top_view;
          ConstraintLayout topView = rootView.findViewById(id);
          if (topView == null) {
              break missingId;
          }

          id = R.id.tv_cashback;
          TextView tvCashback = rootView.findViewById(id);
          if (tvCashback == null) {
              break missingId;
          }

          id = R.id.tv_empty;
          TextView tvEmpty = rootView.findViewById(id);
          if (tvEmpty == null) {
              break missingId;
          }

          id = R.id.view_50;
          View view50 = rootView.findViewById(id);
          if (view50 == null) {
              break missingId;
          }

          return new ActivityWalletNewBinding((ConstraintLayout) rootView, bottomView, divider15,
              edittextEnterAmount, imgEmpty, imgIcon, imgRefresh, lbl, lblOffer, llSupport,
              rechgNow, rlOffer, rootLayout, rvPacketPrice, textAvailableBalance, textBalance,
              textView35, topView, tvCashback, tvEmpty, view50);
      }

    // getResourceName yields package:type/entry form, so a missing img_refresh view gives a
    // message ending in id/img_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
