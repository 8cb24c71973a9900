/*
 * Binds the activity_order_confirmed layout into final, typed fields: a Toolbar, a FrameLayout, a
 * LinearLayout, a button, two image views and five text views. inflate creates the view tree from
 * that layout and passes it to bind. bind resolves the eleven children in declaration order, stops
 * at the first one missing and throws NullPointerException with that ID's resource name. Once
 * built, the object does no further work; it only exposes the references and the root from
 * getRoot.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.velronia.in.countrydelight.R;

public final class ActivityOrderConfirmedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSucess;

  @NonNull
  public final Button orderConfirBtnSendInvites;

  @NonNull
  public final ImageView orderConfirImgRefer;

  @NonNull
  public final LinearLayout orderConfirLinearReferralCode;

  @NonNull
  public final TextView orderConfirTvHowWorks;

  @NonNull
  public final TextView orderConfirTvReferMsg;

  /**
   * Declared as FrameLayout, so the view under R.id.sv_order must be a FrameLayout or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout svOrder;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar. A layout that puts the
   * platform class under R.id.toolbar fails the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHelper;

  @NonNull
  public final TextView tvStatus;

  /**
   * The constructor is private, so the only way to get an instance is bind, which passes a
   * non-null reference for every argument.
   */
  private ActivityOrderConfirmedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgSucess, @NonNull Button orderConfirBtnSendInvites,
      @NonNull ImageView orderConfirImgRefer, @NonNull LinearLayout orderConfirLinearReferralCode,
      @NonNull TextView orderConfirTvHowWorks, @NonNull TextView orderConfirTvReferMsg,
      @NonNull FrameLayout svOrder, @NonNull Toolbar toolbar, @NonNull TextView tvDesc,
      @NonNull TextView tvHelper, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.imgSucess = imgSucess;
    this.orderConfirBtnSendInvites = orderConfirBtnSendInvites;
    this.orderConfirImgRefer = orderConfirImgRefer;
    this.orderConfirLinearReferralCode = orderConfirLinearReferralCode;
    this.orderConfirTvHowWorks = orderConfirTvHowWorks;
    this.orderConfirTvReferMsg = orderConfirTvReferMsg;
    this.svOrder = svOrder;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
    this.tvHelper = tvHelper;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderConfirmedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderConfirmedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps its return value as the layout root. When a parent is
    // given, it still shapes the root's layout params, and the addView below attaches the root
    // only on request.
    View root = inflater.inflate(R.layout.activity_order_confirmed, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderConfirmedBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it identifies the failing view. For
    // example, if tv_helper is absent, the nine lookups before it have succeeded, id equals
    // R.id.tv_helper, and the message is the fixed prefix followed by that resource name.
    missingId: {
      id = R.id.img_sucess;
      ImageView imgSucess = rootView.findViewById(id);
      if (imgSucess == null) {
        break missingId;
      }

      id = R.id.order_confir_btnSendInvites;
      Button orderConfirBtnSendInvites = rootView.findViewById(id);
      if (orderConfirBtnSendInvites == null) {
        break missingId;
      }

      id = R.id.order_confir_imgRefer;
      ImageView orderConfirImgRefer = rootView.findViewById(id);
      if (orderConfirImgRefer == null) {
        break missingId;
      }

      id = R.id.order_confir_linearReferralCode;
      LinearLayout orderConfirLinearReferralCode = rootView.findViewById(id);
      if (orderConfirLinearReferralCode == null) {
        break missingId;
      }

      id = R.id.order_confir_tvHowWorks;
      TextView orderConfirTvHowWorks = rootView.findViewById(id);
      if (orderConfirTvHowWorks == null) {
        break missingId;
      }

      id = R.id.order_confir_tvReferMsg;
      TextView orderConfirTvReferMsg = rootView.findViewById(id);
      if (orderConfirTvReferMsg == null) {
        break missingId;
      }

      id = R.id.sv_order;
      FrameLayout svOrder = rootView.findViewById(id);
      if (svOrder == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_helper;
      TextView tvHelper = rootView.findViewById(id);
      if (tvHelper == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child lookup succeeds, so a root of
      // the wrong type surfaces as ClassCastException rather than the missing-view message.
      return new ActivityOrderConfirmedBinding((ConstraintLayout) rootView, imgSucess,
          orderConfirBtnSendInvites, orderConfirImgRefer, orderConfirLinearReferralCode,
          orderConfirTvHowWorks, orderConfirTvReferMsg, svOrder, toolbar, tvDesc, tvHelper,
          tvStatus);
    }
    // Reached only through a break, since a successful pass returns from inside the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
