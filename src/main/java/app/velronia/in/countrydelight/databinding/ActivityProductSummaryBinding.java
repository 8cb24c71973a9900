/*
 * Gives typed, non-null references to the views of the activity_product_summary layout: a product
 * RecyclerView, TextViews for totals, savings, date and address, an address Button, a confirm
 * TextView, two RadioGroups, two RadioButtons and seven weekday CheckBoxes. Both inflate overloads
 * inflate that layout and pass its root to bind. bind looks up each required id in a fixed order
 * and either builds the instance or throws for the first id it cannot find. Every field is final
 * and set once in the private constructor, so an instance never changes after bind returns; the
 * views themselves stay part of the tree under the root.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

public final class ActivityProductSummaryBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to ConstraintLayout, so the layout's top
   * view must be that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddress;

  /**
   * Declared as TextView rather than Button because bind looks it up as a TextView; any TextView
   * subclass, a Button included, satisfies that lookup.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final RadioButton dailyRadio;

  @NonNull
  public final RadioGroup daysRadiogroup;

  @NonNull
  public final View divider;

  /**
   * Seven separate CheckBox fields, one per weekday name, rather than a collection; code that
   * reads or sets the chosen days has to visit each field.
   */
  @NonNull
  public final CheckBox editSubsCbFri;

  @NonNull
  public final CheckBox editSubsCbMon;

  @NonNull
  public final CheckBox editSubsCbSat;

  @NonNull
  public final CheckBox editSubsCbSun;

  @NonNull
  public final CheckBox editSubsCbThurs;

  @NonNull
  public final CheckBox editSubsCbTue;

  @NonNull
  public final CheckBox editSubsCbWed;

  @NonNull
  public final LinearLayout editSubscriptionLinearSelectDays;

  @NonNull
  public final LinearLayout l2;

  @NonNull
  public final LinearLayout l3;

  @NonNull
  public final LinearLayout l4;

  @NonNull
  public final LinearLayout l5;

  @NonNull
  public final LinearLayout l6;

  @NonNull
  public final LinearLayout l7;

  @NonNull
  public final LinearLayout l8;

  @NonNull
  public final LinearLayout l9;

  @NonNull
  public final ConstraintLayout llSlots;

  /**
   * The binding only finds this RecyclerView and sets no adapter or layout manager on it; without
   * a layout manager a RecyclerView shows no items.
   */
  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final RadioGroup slotRadiogroup;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView t4;

  @NonNull
  public final TextView t5;

  @NonNull
  public final TextView t6;

  @NonNull
  public final TextView t7;

  @NonNull
  public final TextView t8;

  @NonNull
  public final TextView t9;

  @NonNull
  public final TextView textView64;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLabelTotal;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvSaving;

  @NonNull
  public final TextView tvTitleAddress;

  @NonNull
  public final TextView tvTitleBasket;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalAmountLabel;

  @NonNull
  public final TextView tvTotalValue;

  @NonNull
  public final ConstraintLayout view2;

  @NonNull
  public final RadioButton weekdaysRadio;

  /**
   * Stores the references exactly as given, without checks. Many neighbouring parameters share a
   * type (the LinearLayouts, the TextViews), so a swapped argument in bind would still compile and
   * silently bind the wrong view.
   */
  private ActivityProductSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAddress, @NonNull TextView btnConfirm,
      @NonNull ConstraintLayout constraintLayout2, @NonNull RadioButton dailyRadio,
      @NonNull RadioGroup daysRadiogroup, @NonNull View divider, @NonNull CheckBox editSubsCbFri,
      @NonNull CheckBox editSubsCbMon, @NonNull CheckBox editSubsCbSat,
      @NonNull CheckBox editSubsCbSun, @NonNull CheckBox editSubsCbThurs,
      @NonNull CheckBox editSubsCbTue, @NonNull CheckBox editSubsCbWed,
      @NonNull LinearLayout editSubscriptionLinearSelectDays, @NonNull LinearLayout l2,
      @NonNull LinearLayout l3, @NonNull LinearLayout l4, @NonNull LinearLayout l5,
      @NonNull LinearLayout l6, @NonNull LinearLayout l7, @NonNull LinearLayout l8,
      @NonNull LinearLayout l9, @NonNull ConstraintLayout llSlots, @NonNull RecyclerView rvProduct,
      @NonNull RadioGroup slotRadiogroup, @NonNull TextView t3, @NonNull TextView t4,
      @NonNull TextView t5, @NonNull TextView t6, @NonNull TextView t7, @NonNull TextView t8,
      @NonNull TextView t9, @NonNull TextView textView64, @NonNull TextView tvAddress,
      @NonNull TextView tvAmount, @NonNull TextView tvDate, @NonNull TextView tvLabel,
      @NonNull TextView tvLabelTotal, @NonNull TextView tvMin, @NonNull TextView tvSaving,
      @NonNull TextView tvTitleAddress, @NonNull TextView tvTitleBasket,
      @NonNull TextView tvTotalAmount, @NonNull TextView tvTotalAmountLabel,
      @NonNull TextView tvTotalValue, @NonNull ConstraintLayout view2,
      @NonNull RadioButton weekdaysRadio) {
    this.rootView = rootView;
    this.btnAddress = btnAddress;
    this.btnConfirm = btnConfirm;
    this.constraintLayout2 = constraintLayout2;
    this.dailyRadio = dailyRadio;
    this.daysRadiogroup = daysRadiogroup;
    this.divider = divider;
    this.editSubsCbFri = editSubsCbFri;
    this.editSubsCbMon = editSubsCbMon;
    this.editSubsCbSat = editSubsCbSat;
    this.editSubsCbSun = editSubsCbSun;
    this.editSubsCbThurs = editSubsCbThurs;
    this.editSubsCbTue = editSubsCbTue;
    this.editSubsCbWed = editSubsCbWed;
    this.editSubscriptionLinearSelectDays = editSubscriptionLinearSelectDays;
    this.l2 = l2;
    this.l3 = l3;
    this.l4 = l4;
    this.l5 = l5;
    this.l6 = l6;
    this.l7 = l7;
    this.l8 = l8;
    this.l9 = l9;
    this.llSlots = llSlots;
    this.rvProduct = rvProduct;
    this.slotRadiogroup = slotRadiogroup;
    this.t3 = t3;
    this.t4 = t4;
    this.t5 = t5;
    this.t6 = t6;
    this.t7 = t7;
    this.t8 = t8;
    this.t9 = t9;
    this.textView64 = textView64;
    this.tvAddress = tvAddress;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvLabel = tvLabel;
    this.tvLabelTotal = tvLabelTotal;
    this.tvMin = tvMin;
    this.tvSaving = tvSaving;
    this.tvTitleAddress = tvTitleAddress;
    this.tvTitleBasket = tvTitleBasket;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountLabel = tvTotalAmountLabel;
    this.tvTotalValue = tvTotalValue;
    this.view2 = view2;
    this.weekdaysRadio = weekdaysRadio;
  }

  /**
   * Returns the view bind received, already cast, so it is never null and is the layout's top view
   * rather than any parent it was added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater creates no LayoutParams for the root from its layout attributes;
   * use the three-argument form when the container is known.
   */
  @NonNull
  public static ActivityProductSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's LayoutParams for that container.
    // attachToRoot is false so the call returns the layout's own root rather than parent, which is
    // what bind must receive.
    View root = inflater.inflate(R.layout.activity_product_summary, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because this call is made on it.
      parent.addView(root);
    }
    // If bind throws, the exception propagates to the caller and the root stays added to parent
    // when attachToParent was true.
    return bind(root);
  }

  /**
   * Works on any already inflated tree that contains these ids. The success path casts rootView to
   * ConstraintLayout, so a root of another class throws ClassCastException even when all 47 child
   * views are found.
   */
  @NonNull
  public static ActivityProductSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is set before every lookup, so at a break it holds exactly the id that failed. A lookup
      // added to this block must set id first, or the error would name the previous view.
      id = R.id.btn_address;
      // The generic result is cast to the variable's type at this assignment, so if the view with
      // this id is of another class, bind throws ClassCastException, not the missing-view error.
      Button btnAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddress == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.daily_radio;
      RadioButton dailyRadio = ViewBindings.findChildViewById(rootView, id);
      if (dailyRadio == null) {
        break missingId;
      }

      id = R.id.days_radiogroup;
      RadioGroup daysRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (daysRadiogroup == null) {
        break missingId;
      }

      id = R.id.divider;
      // Declared as plain View, so any view class at this id passes the lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edit_subs_cbFri;
      CheckBox editSubsCbFri = ViewBindings.findChildViewById(rootView, id);
      if (editSubsCbFri == null) {
        break missingId;
      }

      id = R.id.edit_subs_cbMon;
      CheckBox editSubsCbMon = ViewBindings.findChildViewById(rootView, id);
      if (editSubsCbMon == null) {
        break missingId;
      }

      id = R.id.edit_subs_cbSat;
      CheckBox editSubsCbSat = ViewBindings.findChildViewById(rootView, id);
      if (editSubsCbSat == null) {
        break missingId;
      }

      id = R.id.edit_subs_cbSun;
      CheckBox editSubsCbSun = ViewBindings.findChildViewById(rootView, id);
      if (editSubsCbSun == null) {
        break missingId;
      }

      id = R.id.edit_subs_cbThurs;
      CheckBox editSubsCbThurs = ViewBindings.findChildViewById(rootView, id);
      if (editSubsCbThurs == null) {
        break missingId;
      }

      id = R.id.edit_subs_cbTue;
      CheckBox editSubsCbTue = ViewBindings.findChildViewById(rootView, id);
      if (editSubsCbTue == null) {
        break missingId;
      }

      id = R.id.edit_subs_cbWed;
      CheckBox editSubsCbWed = ViewBindings.findChildViewById(rootView, id);
      if (editSubsCbWed == null) {
        break missingId;
      }

      id = R.id.edit_subscription_linearSelectDays;
      LinearLayout editSubscriptionLinearSelectDays = ViewBindings.findChildViewById(rootView, id);
      if (editSubscriptionLinearSelectDays == null) {
        break missingId;
      }

      id = R.id.l2;
      LinearLayout l2 = ViewBindings.findChildViewById(rootView, id);
      if (l2 == null) {
        break missingId;
      }

      id = R.id.l3;
      LinearLayout l3 = ViewBindings.findChildViewById(rootView, id);
      if (l3 == null) {
        break missingId;
      }

      id = R.id.l4;
      LinearLayout l4 = ViewBindings.findChildViewById(rootView, id);
      if (l4 == null) {
        break missingId;
      }

      id = R.id.l5;
      LinearLayout l5 = ViewBindings.findChildViewById(rootView, id);
      if (l5 == null) {
        break missingId;
      }

      id = R.id.l6;
      LinearLayout l6 = ViewBindings.findChildViewById(rootView, id);
      if (l6 == null) {
        break missingId;
      }

      id = R.id.l7;
      LinearLayout l7 = ViewBindings.findChildViewById(rootView, id);
      if (l7 == null) {
        break missingId;
      }

      id = R.id.l8;
      LinearLayout l8 = ViewBindings.findChildViewById(rootView, id);
      if (l8 == null) {
        break missingId;
      }

      id = R.id.l9;
      LinearLayout l9 = ViewBindings.findChildViewById(rootView, id);
      if (l9 == null) {
        break missingId;
      }

      id = R.id.ll_slots;
      ConstraintLayout llSlots = ViewBindings.findChildViewById(rootView, id);
      if (llSlots == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.slot_radiogroup;
      RadioGroup slotRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (slotRadiogroup == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView t3 = ViewBindings.findChildViewById(rootView, id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.t4;
      TextView t4 = ViewBindings.findChildViewById(rootView, id);
      if (t4 == null) {
        break missingId;
      }

      id = R.id.t5;
      TextView t5 = ViewBindings.findChildViewById(rootView, id);
      if (t5 == null) {
        break missingId;
      }

      id = R.id.t6;
      TextView t6 = ViewBindings.findChildViewById(rootView, id);
      if (t6 == null) {
        break missingId;
      }

      id = R.id.t7;
      TextView t7 = ViewBindings.findChildViewById(rootView, id);
      if (t7 == null) {
        break missingId;
      }

      id = R.id.t8;
      TextView t8 = ViewBindings.findChildViewById(rootView, id);
      if (t8 == null) {
        break missingId;
      }

      id = R.id.t9;
      TextView t9 = ViewBindings.findChildViewById(rootView, id);
      if (t9 == null) {
        break missingId;
      }

      id = R.id.textView64;
      TextView textView64 = ViewBindings.findChildViewById(rootView, id);
      if (textView64 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_label_total;
      TextView tvLabelTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTotal == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_saving;
      TextView tvSaving = ViewBindings.findChildViewById(rootView, id);
      if (tvSaving == null) {
        break missingId;
      }

      id = R.id.tv_title_address;
      TextView tvTitleAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAddress == null) {
        break missingId;
      }

      id = R.id.tv_title_basket;
      TextView tvTitleBasket = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBasket == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_amount_label;
      TextView tvTotalAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountLabel == null) {
        break missingId;
      }

      id = R.id.tv_total_value;
      TextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      id = R.id.view2;
      ConstraintLayout view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Lookups run in this fixed order, and the first failure ends the block, so views after it
      // are never searched for. For example, if tv_date is absent, the lookups up to tv_amount
      // succeed and nothing from tv_label onward is tried.
      id = R.id.weekdays_radio;
      RadioButton weekdaysRadio = ViewBindings.findChildViewById(rootView, id);
      if (weekdaysRadio == null) {
        break missingId;
      }

      // Reached only when all 47 lookups returned views. The arguments must follow the
      // constructor's parameter order, since most neighbouring parameters share a type.
      return new ActivityProductSummaryBinding((ConstraintLayout) rootView, btnAddress, btnConfirm,
          constraintLayout2, dailyRadio, daysRadiogroup, divider, editSubsCbFri, editSubsCbMon,
          editSubsCbSat, editSubsCbSun, editSubsCbThurs, editSubsCbTue, editSubsCbWed,
          editSubscriptionLinearSelectDays, l2, l3, l4, l5, l6, l7, l8, l9, llSlots, rvProduct,
          slotRadiogroup, t3, t4, t5, t6, t7, t8, t9, textView64, tvAddress, tvAmount, tvDate,
          tvLabel, tvLabelTotal, tvMin, tvSaving, tvTitleAddress, tvTitleBasket, tvTotalAmount,
          tvTotalAmountLabel, tvTotalValue, view2, weekdaysRadio);
    }
    // getResourceName returns the id in its package:type/entry form, so a missing tv_date gives a
    // message ending in id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of bind and inflate need no throws
    // clause; the resource name is the only sign of which view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
