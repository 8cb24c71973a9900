/*
 * Gives typed access to the views of the activity_trial_order_detail layout through final fields,
 * filled once when the binding is made. Both inflate overloads build the tree from that layout
 * without attaching it through the inflater, add it to the parent only when asked, and pass the
 * root to bind. bind looks up 31 children by ID in a fixed order, stops at the first one missing
 * and throws naming that ID, and otherwise hands all of them to the private constructor. The root
 * must be a ConstraintLayout; it is cast once for mainView and again for the root itself, so
 * mainView and getRoot return the same view.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.velronia.in.countrydelight.R;

public final class ActivityTrialOrderDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as mainView, because bind casts the one root view for
   * both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and non-null: bind refuses to construct an instance once any
   * lookup returns null.
   */
  @NonNull
  public final TextView btnStart;

  @NonNull
  public final ConstraintLayout cvProceed;

  @NonNull
  public final ImageView imgAddAddress;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final LinearLayout layoutEndDate;

  @NonNull
  public final LinearLayout layoutStartDate;

  /**
   * Not looked up by ID: bind fills it with the root itself, so changes made through mainView
   * affect the whole tree returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddAddress;

  @NonNull
  public final TextView tvAddress1;

  @NonNull
  public final TextView tvAddress2;

  @NonNull
  public final TextView tvAfter5Days;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvDelAddress;

  @NonNull
  public final TextView tvEditAddress;

  @NonNull
  public final TextView tvEndAt;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLocality;

  @NonNull
  public final TextView tvNextDay;

  @NonNull
  public final TextView tvNextToNextDay;

  @NonNull
  public final TextView tvOfferPrice;

  @NonNull
  public final TextView tvRingBill;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTomorrow;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View viewAddAddress;

  @NonNull
  public final View viewShowAddress;

  /**
   * Private, so bind is the only caller and each argument has passed its null check; many
   * parameters share the type TextView, so swapping two arguments in bind would still compile but
   * bind the wrong views.
   */
  private ActivityTrialOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnStart, @NonNull ConstraintLayout cvProceed,
      @NonNull ImageView imgAddAddress, @NonNull ImageView imgLocation,
      @NonNull LinearLayout layoutEndDate, @NonNull LinearLayout layoutStartDate,
      @NonNull ConstraintLayout mainView, @NonNull TextView textView10, @NonNull TextView tvAdd,
      @NonNull TextView tvAddAddress, @NonNull TextView tvAddress1, @NonNull TextView tvAddress2,
      @NonNull TextView tvAfter5Days, @NonNull TextView tvContinue, @NonNull TextView tvDelAddress,
      @NonNull TextView tvEditAddress, @NonNull TextView tvEndAt, @NonNull TextView tvInfo,
      @NonNull TextView tvLocality, @NonNull TextView tvNextDay,
      @NonNull TextView tvNextToNextDay, @NonNull TextView tvOfferPrice,
      @NonNull TextView tvRingBill, @NonNull TextView tvStart, @NonNull TextView tvTomorrow,
      @NonNull TextView tvTotal, @NonNull View view1, @NonNull View view2, @NonNull View view4,
      @NonNull View view5, @NonNull View viewAddAddress, @NonNull View viewShowAddress) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.cvProceed = cvProceed;
    this.imgAddAddress = imgAddAddress;
    this.imgLocation = imgLocation;
    this.layoutEndDate = layoutEndDate;
    this.layoutStartDate = layoutStartDate;
    this.mainView = mainView;
    this.textView10 = textView10;
    this.tvAdd = tvAdd;
    this.tvAddAddress = tvAddAddress;
    this.tvAddress1 = tvAddress1;
    this.tvAddress2 = tvAddress2;
    this.tvAfter5Days = tvAfter5Days;
    this.tvContinue = tvContinue;
    this.tvDelAddress = tvDelAddress;
    this.tvEditAddress = tvEditAddress;
    this.tvEndAt = tvEndAt;
    this.tvInfo = tvInfo;
    this.tvLocality = tvLocality;
    this.tvNextDay = tvNextDay;
    this.tvNextToNextDay = tvNextToNextDay;
    this.tvOfferPrice = tvOfferPrice;
    this.tvRingBill = tvRingBill;
    this.tvStart = tvStart;
    this.tvTomorrow = tvTomorrow;
    this.tvTotal = tvTotal;
    this.view1 = view1;
    this.view2 = view2;
    this.view4 = view4;
    this.view5 = view5;
    this.viewAddAddress = viewAddAddress;
    this.viewShowAddress = viewShowAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrialOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with a null parent and no attach, leaving the root
    // without a container's layout parameters.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is then called on it directly.
   */
  @NonNull
  public static ActivityTrialOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the inflater returns the layout's own
    // root rather than the parent, and bind always receives that root.
    View root = inflater.inflate(R.layout.activity_trial_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout; the cast first runs after the six lookups before
   * mainView, so with those present a wrong root type throws ClassCastException, while a missing
   * one of them reports NullPointerException first.
   */
  @NonNull
  public static ActivityTrialOrderDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
      int id;
      // A break leaves the block with id holding the failed lookup; the return is the only other
      // exit, so the code after the block runs only when a view is missing.
      missingId:
      {
          // btn_start, tv_offer_price and tv_total are also looked up by the trial order binding;
          // one R.id value serves both, and findViewById only searches the tree under rootView, so
          // the two layouts do not interfere.
          id = R.id.btn_start;
          TextView btnStart = rootView.findViewById(id);
          if (btnStart == null) {
              break missingId;
          }

          id = R.id.cv_proceed;
          // findViewById's result is cast to the declared type, so a view with this ID but another
          // class throws ClassCastException instead of reaching the null check.
          ConstraintLayout cvProceed = rootView.findViewById(id);
          if (cvProceed == null) {
              break missingId;
          }

          id = R.id.img_add_address;
          ImageView imgAddAddress = rootView.findViewById(id);
          if (imgAddAddress == null) {
              break missingId;
          }

          id = R.id.imgLocation;
          ImageView imgLocation = rootView.findViewById(id);
          if (imgLocation == null) {
              break missingId;
          }

          id = R.id.layout_end_date;
          LinearLayout layoutEndDate = rootView.findViewById(id);
          if (layoutEndDate == null) {
              break missingId;
          }

          id = R.id.layout_start_date;
          LinearLayout layoutStartDate = rootView.findViewById(id);
          if (layoutStartDate == null) {
              break missingId;
          }

          // No null check is needed here, since the root itself was passed in as non-null; the
          // cast is what can fail.
          ConstraintLayout mainView = (ConstraintLayout) rootView;

          // The order of these checks decides which ID is reported: with both tv_add and view5
          // missing, the message names tv_add, because tv_add is checked first.
          id = R.id.textView10;
          TextView textView10 = rootView.findViewById(id);
          if (textView10 == null) {
              break missingId;
          }

          id = R.id.tv_add;
          TextView tvAdd = rootView.findViewById(id);
          if (tvAdd == null) {
              break missingId;
          }

          id = R.id.tv_add_address;
          TextView tvAddAddress = rootView.findViewById(id);
          if (tvAddAddress == null) {
              break missingId;
          }

          id = R.id.tv_address1;
          TextView tvAddress1 = rootView.findViewById(id);
          if (tvAddress1 == null) {
              break missingId;
          }

          id = R.id.tv_address2;
          TextView tvAddress2 = rootView.findViewById(id);
          if (tvAddress2 == null) {
              break missingId;
          }

          id = R.id.tv_after_5_days;
          TextView tvAfter5Days = rootView.findViewById(id);
          if (tvAfter5Days == null) {
              break missingId;
          }

          id = R.id.tv_continue;
          TextView tvContinue = rootView.findViewById(id);
          if (tvContinue == null) {
              break missingId;
          }

          id = R.id.tv_del_address;
          TextView tvDelAddress = rootView.findViewById(id);
          if (tvDelAddress == null) {
              break missingId;
          }

          id = R.id.tv_edit_address;
          TextView tvEditAddress = rootView.findViewById(id);
          if (tvEditAddress == null) {
              break missingId;
          }

          id = R.id.tv_end_at;
          TextView tvEndAt = rootView.findViewById(id);
          if (tvEndAt == null) {
              break missingId;
          }

          id = R.id.tv_info;
          TextView tvInfo = rootView.findViewById(id);
          if (tvInfo == null) {
              break missingId;
          }

          id = R.id.tv_locality;
          TextView tvLocality = rootView.findViewById(id);
          if (tvLocality == null) {
              break missingId;
          }

          id = R.id.tv_next_day;
          TextView tvNextDay = rootView.findViewById(id);
          if (tvNextDay == null) {
              break missingId;
          }

          id = R.id.tv_next_to_next_day;
          TextView tvNextToNextDay = rootView.findViewById(id);
          if (tvNextToNextDay == null) {
              break missingId;
          }

          id = R.id.tv_offer_price;
          TextView tvOfferPrice = rootView.findViewById(id);
          if (tvOfferPrice == null) {
              break missingId;
          }

          id = R.id.tv_ring_bill;
          TextView tvRingBill = rootView.findViewById(id);
          if (tvRingBill == null) {
              break missingId;
          }

          id = R.id.tv_start;
          TextView tvStart = rootView.findViewById(id);
          if (tvStart == null) {
              break missingId;
          }

          id = R.id.tv_tomorrow;
          TextView tvTomorrow = rootView.findViewById(id);
          if (tvTomorrow == null) {
              break missingId;
          }

          id = R.id.tv_total;
          TextView tvTotal = rootView.findViewById(id);
          if (tvTotal == null) {
              break missingId;
          }

          id = R.id.view1;
          View view1 = rootView.findViewById(id);
          if (view1 == null) {
              break missingId;
          }

          id = R.id.view2;
          View view2 = rootView.findViewById(id);
          if (view2 == null) {
              break missingId;
          }

          id = R.id.view4;
          View view4 = rootView.findViewById(id);
          if (view4 == null) {
              break missingId;
          }

          id = R.id.view5;
          View view5 = rootView.findViewById(id);
          if (view5 == null) {
              break missingId;
          }

          id = R.id.view_add_address;
          View viewAddAddress = rootView.findViewById(id);
          if (viewAddAddress == null) {
              break missingId;
          }

          // The last check; once it passes, all 31 lookups succeeded and the constructor receives
          // the views in declaration order.
          id = R.id.viewShowAddress;
          View viewShowAddress = rootView.findViewById(id);
          if (viewShowAddress == null) {
              break missingId;
          }

          return new ActivityTrialOrderDetailBinding((ConstraintLayout) rootView, btnStart,
              cvProceed, imgAddAddress, imgLocation, layoutEndDate, layoutStartDate, mainView,
              textView10, tvAdd, tvAddAddress, tvAddress1, tvAddress2, tvAfter5Days, tvContinue,
              tvDelAddress, tvEditAddress, tvEndAt, tvInfo, tvLocality, tvNextDay, tvNextToNextDay,
              tvOfferPrice, tvRingBill, tvStart, tvTomorrow, tvTotal, view1, view2, view4, view5,
              viewAddAddress, viewShowAddress);
      }

    // Reached only through a break; getResourceName turns the numeric id into package:type/entry
    // form, so a missing layout_start_date view gives a message ending in id/layout_start_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
