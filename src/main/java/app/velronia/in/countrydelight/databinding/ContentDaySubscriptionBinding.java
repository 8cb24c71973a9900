/*
 * Wraps the day-subscription screen layout: it produces the root RelativeLayout, looks up
 * twenty-one descendant views by id and holds each in a public final field, so callers reach them
 * without repeated lookups. Both inflate overloads end in bind, which is the one place where views
 * are resolved and checked. bind either returns a fully filled binding or throws, so every field
 * of a returned instance is non-null. The root itself doubles as daySubsSweepLayout2, so that
 * field and getRoot hand back the same object.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.velronia.in.countrydelight.R;

/**
 * Instances can only come from bind, because the constructor is private, and every field is final,
 * so the references never change after construction.
 */
public final class ContentDaySubscriptionBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to RelativeLayout; it is the same object stored in
   * daySubsSweepLayout2.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ImageView daySubsImgDone;

  /**
   * Unlike the other fields, this one is not found by id; bind fills it with the root view itself.
   */
  @NonNull
  public final RelativeLayout daySubsSweepLayout2;

  @NonNull
  public final TextView daySubsTvDelivered;

  @NonNull
  public final View daySubsViewBottomDivider;

  @NonNull
  public final Button daySubscriptionsBtnManage;

  @NonNull
  public final RadioGroup daysRadiogroup;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final ImageView imgEmptySubs;

  @NonNull
  public final TextView lblSupport;

  @NonNull
  public final HorizontalScrollView llSlots;

  @NonNull
  public final ConstraintLayout llSupport;

  @NonNull
  public final TextView subscriptionsEmptyView;

  @NonNull
  public final ListView subscriptionsListview;

  @NonNull
  public final ProgressBar subscriptionsProgressbar;

  @NonNull
  public final TextView subscriptionsTotalPrice;

  @NonNull
  public final TextView subscriptionsTvOder;

  @NonNull
  public final TextView subscriptionsTvOneRupay;

  @NonNull
  public final Button subscriptionsUpdate;

  @NonNull
  public final TextView tvLbl;

  @NonNull
  public final TextView tvSupport;

  @NonNull
  public final TextView tvWithoutOfferPrice;

  /**
   * Arguments are stored exactly as passed, so the argument order in bind must match this
   * parameter list; many parameters share the TextView type, and a swapped pair would still
   * compile but expose the wrong view under each name.
   */
  private ContentDaySubscriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull ImageView daySubsImgDone,
      @NonNull RelativeLayout daySubsSweepLayout2, @NonNull TextView daySubsTvDelivered,
      @NonNull View daySubsViewBottomDivider, @NonNull Button daySubscriptionsBtnManage,
      @NonNull RadioGroup daysRadiogroup, @NonNull RelativeLayout emptyView,
      @NonNull ImageView imgEmptySubs, @NonNull TextView lblSupport,
      @NonNull HorizontalScrollView llSlots, @NonNull ConstraintLayout llSupport,
      @NonNull TextView subscriptionsEmptyView, @NonNull ListView subscriptionsListview,
      @NonNull ProgressBar subscriptionsProgressbar, @NonNull TextView subscriptionsTotalPrice,
      @NonNull TextView subscriptionsTvOder, @NonNull TextView subscriptionsTvOneRupay,
      @NonNull Button subscriptionsUpdate, @NonNull TextView tvLbl, @NonNull TextView tvSupport,
      @NonNull TextView tvWithoutOfferPrice) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.daySubsImgDone = daySubsImgDone;
    this.daySubsSweepLayout2 = daySubsSweepLayout2;
    this.daySubsTvDelivered = daySubsTvDelivered;
    this.daySubsViewBottomDivider = daySubsViewBottomDivider;
    this.daySubscriptionsBtnManage = daySubscriptionsBtnManage;
    this.daysRadiogroup = daysRadiogroup;
    this.emptyView = emptyView;
    this.imgEmptySubs = imgEmptySubs;
    this.lblSupport = lblSupport;
    this.llSlots = llSlots;
    this.llSupport = llSupport;
    this.subscriptionsEmptyView = subscriptionsEmptyView;
    this.subscriptionsListview = subscriptionsListview;
    this.subscriptionsProgressbar = subscriptionsProgressbar;
    this.subscriptionsTotalPrice = subscriptionsTotalPrice;
    this.subscriptionsTvOder = subscriptionsTvOder;
    this.subscriptionsTvOneRupay = subscriptionsTvOneRupay;
    this.subscriptionsUpdate = subscriptionsUpdate;
    this.tvLbl = tvLbl;
    this.tvSupport = tvSupport;
    this.tvWithoutOfferPrice = tvWithoutOfferPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object as daySubsSweepLayout2, since bind passes the root for both.
    return rootView;
  }

  @NonNull
  public static ContentDaySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflated root is left detached and gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDaySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here even when attachToParent is true, because inflating with attach
    // true would return the parent rather than the new root; passing parent still lets the
    // inflater build matching layout parameters for the root.
    View root = inflater.inflate(R.layout.content_day_subscription, parent, false);
    // attachToParent true needs a non-null parent: with a null parent, the addView call below
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDaySubscriptionBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in 'id' so a missing view can be reported by name.
    int id;
    // Any missing view breaks out of this labelled block straight to the throw after it, skipping
    // construction; the successful path leaves only through the return at its end.
    missingId: {
      id = R.id.bottom_layout;
      // findViewById searches rootView and its descendants; the assignment also casts the result,
      // so a view with this id but of another class throws ClassCastException rather than taking
      // the missing-view path.
      RelativeLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.day_subs_img_done;
      ImageView daySubsImgDone = rootView.findViewById(id);
      if (daySubsImgDone == null) {
        break missingId;
      }

      // The root needs no lookup, but this cast throws ClassCastException if rootView is not a
      // RelativeLayout; it runs only after the first two lookups have succeeded.
      RelativeLayout daySubsSweepLayout2 = (RelativeLayout) rootView;

      id = R.id.day_subs_tv_delivered;
      TextView daySubsTvDelivered = rootView.findViewById(id);
      if (daySubsTvDelivered == null) {
        break missingId;
      }

      id = R.id.day_subs_viewBottomDivider;
      View daySubsViewBottomDivider = rootView.findViewById(id);
      if (daySubsViewBottomDivider == null) {
        break missingId;
      }

      id = R.id.day_subscriptions_btn_manage;
      Button daySubscriptionsBtnManage = rootView.findViewById(id);
      if (daySubscriptionsBtnManage == null) {
        break missingId;
      }

      id = R.id.days_radiogroup;
      RadioGroup daysRadiogroup = rootView.findViewById(id);
      if (daysRadiogroup == null) {
        break missingId;
      }

      id = R.id.empty_view;
      RelativeLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.img_empty_subs;
      ImageView imgEmptySubs = rootView.findViewById(id);
      if (imgEmptySubs == null) {
        break missingId;
      }

      id = R.id.lbl_support;
      TextView lblSupport = rootView.findViewById(id);
      if (lblSupport == null) {
        break missingId;
      }

      id = R.id.ll_slots;
      HorizontalScrollView llSlots = rootView.findViewById(id);
      if (llSlots == null) {
        break missingId;
      }

      id = R.id.ll_support;
      ConstraintLayout llSupport = rootView.findViewById(id);
      if (llSupport == null) {
        break missingId;
      }

      id = R.id.subscriptions_empty_view;
      TextView subscriptionsEmptyView = rootView.findViewById(id);
      if (subscriptionsEmptyView == null) {
        break missingId;
      }

      id = R.id.subscriptions_listview;
      ListView subscriptionsListview = rootView.findViewById(id);
      if (subscriptionsListview == null) {
        break missingId;
      }

      id = R.id.subscriptions_progressbar;
      ProgressBar subscriptionsProgressbar = rootView.findViewById(id);
      if (subscriptionsProgressbar == null) {
        break missingId;
      }

      id = R.id.subscriptions_total_price;
      TextView subscriptionsTotalPrice = rootView.findViewById(id);
      if (subscriptionsTotalPrice == null) {
        break missingId;
      }

      id = R.id.subscriptions_tv_oder;
      TextView subscriptionsTvOder = rootView.findViewById(id);
      if (subscriptionsTvOder == null) {
        break missingId;
      }

      id = R.id.subscriptions_tv_oneRupay;
      TextView subscriptionsTvOneRupay = rootView.findViewById(id);
      if (subscriptionsTvOneRupay == null) {
        break missingId;
      }

      id = R.id.subscriptions_update;
      Button subscriptionsUpdate = rootView.findViewById(id);
      if (subscriptionsUpdate == null) {
        break missingId;
      }

      id = R.id.tv_lbl;
      TextView tvLbl = rootView.findViewById(id);
      if (tvLbl == null) {
        break missingId;
      }

      id = R.id.tv_support;
      TextView tvSupport = rootView.findViewById(id);
      if (tvSupport == null) {
        break missingId;
      }

      id = R.id.tv_without_offer_price;
      TextView tvWithoutOfferPrice = rootView.findViewById(id);
      if (tvWithoutOfferPrice == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups found a view; the root is cast to RelativeLayout
      // again for the rootView field.
      return new ContentDaySubscriptionBinding((RelativeLayout) rootView, bottomLayout,
          daySubsImgDone, daySubsSweepLayout2, daySubsTvDelivered, daySubsViewBottomDivider,
          daySubscriptionsBtnManage, daysRadiogroup, emptyView, imgEmptySubs, lblSupport, llSlots,
          llSupport, subscriptionsEmptyView, subscriptionsListview, subscriptionsProgressbar,
          subscriptionsTotalPrice, subscriptionsTvOder, subscriptionsTvOneRupay,
          subscriptionsUpdate, tvLbl, tvSupport, tvWithoutOfferPrice);
    }
    // id still holds the first lookup that failed. For example, if bottom_layout and
    // day_subs_img_done exist but day_subs_tv_delivered does not, id was last set to
    // day_subs_tv_delivered, so only that entry is named and none of the later ids are checked.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException needs no throws clause; the message is the fixed prefix
    // followed by the resource name in package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
