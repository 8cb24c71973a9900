/*
 * Gives typed references to the views of the activity_edit_subs_new_end layout, so callers do not
 * look each view up themselves. Both inflate overloads inflate the layout and pass its root to
 * bind. bind searches under that root for each required id in turn and returns an instance holding
 * every view, or throws a NullPointerException that names the first id it could not find. The root
 * must be a ConstraintLayout; the same object is returned by getRoot and exposed as the c1 field.
 * An instance holds nothing but these final references, set once in the private constructor.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import app.velronia.in.countrydelight.R;

import com.apester.unit.ApesterUnitWebView;
import com.google.android.material.tabs.TabLayout;

/**
 * Implements the androidx ViewBinding contract, whose one method getRoot returns the inflated
 * root; the class is final and its constructor private, so instances come only from bind or from
 * the inflate overloads that call it.
 */
public final class ActivityEditSubsNewEndBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root through getRoot; it is the same object as c1, since
   * bind passes the cast root for both parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton alternateRadio;

  @NonNull
  public final View bg;

  @NonNull
  public final View bottom;

  /**
   * Unlike every other view field, c1 is not looked up by id: bind casts the root view itself, so
   * c1 gives the layout root rather than one of its children.
   */
  @NonNull
  public final ConstraintLayout c1;

  @NonNull
  public final ConstraintLayout c2;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout cvAdd;

  @NonNull
  public final ConstraintLayout cvModify;

  @NonNull
  public final RadioButton dailyRadio;

  @NonNull
  public final RadioGroup daysRadiogroup;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  @NonNull
  public final View divider8;

  @NonNull
  public final View divider9;

  /**
   * Declared as a TextView, so its text, clicks and state go through TextView APIs whatever the
   * name suggests.
   */
  @NonNull
  public final TextView editSubsBtnDone3;

  /**
   * Each of the seven CheckBox fields comes from its own id and is bound on its own; nothing in
   * this class links them to one another or to daysRadiogroup.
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
  public final TextView editSubsTvDeliveryInfo;

  @NonNull
  public final LinearLayout editSubscriptionLinearSelectDays;

  @NonNull
  public final ConstraintLayout endDateLayout;

  @NonNull
  public final FrameLayout flStory;

  @NonNull
  public final ImageView imageView17;

  /**
   * Typed as a ViewPager, not an ImageView, so content here is supplied through pager APIs, and
   * ImageView setters will not compile against this field.
   */
  @NonNull
  public final ViewPager imgProduct;

  @NonNull
  public final ImageView imgTest;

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
  public final HorizontalScrollView llRgDays;

  @NonNull
  public final HorizontalScrollView llSlots;

  /**
   * This field and productPlusImage are TextViews despite their names, so only TextView methods
   * apply to them.
   */
  @NonNull
  public final TextView productMinusImage;

  @NonNull
  public final TextView productPlusImage;

  @NonNull
  public final ScrollView s1;

  @NonNull
  public final RadioGroup slotRadiogroup;

  @NonNull
  public final ConstraintLayout startDateLayout;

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
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final TextView textView63;

  @NonNull
  public final TextView textView64;

  @NonNull
  public final View top;

  @NonNull
  public final TextView tvDateDate;

  @NonNull
  public final TextView tvDateDateEnd;

  @NonNull
  public final TextView tvDateDay;

  @NonNull
  public final TextView tvDateDayEnd;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMonthYear;

  @NonNull
  public final TextView tvMonthYearEnd;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOfferPrice;

  @NonNull
  public final TextView tvOptionalEnd;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * The type comes from the imported com.apester.unit package; bind only finds and casts this view
   * and does no setup on it.
   */
  @NonNull
  public final ApesterUnitWebView webUnit;

  @NonNull
  public final RadioButton weekdaysRadio;

  private ActivityEditSubsNewEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton alternateRadio, @NonNull View bg, @NonNull View bottom,
      @NonNull ConstraintLayout c1, @NonNull ConstraintLayout c2,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout cvAdd,
      @NonNull ConstraintLayout cvModify, @NonNull RadioButton dailyRadio,
      @NonNull RadioGroup daysRadiogroup, @NonNull View divider6, @NonNull View divider7,
      @NonNull View divider8, @NonNull View divider9, @NonNull TextView editSubsBtnDone3,
      @NonNull CheckBox editSubsCbFri, @NonNull CheckBox editSubsCbMon,
      @NonNull CheckBox editSubsCbSat, @NonNull CheckBox editSubsCbSun,
      @NonNull CheckBox editSubsCbThurs, @NonNull CheckBox editSubsCbTue,
      @NonNull CheckBox editSubsCbWed, @NonNull TextView editSubsTvDeliveryInfo,
      @NonNull LinearLayout editSubscriptionLinearSelectDays,
      @NonNull ConstraintLayout endDateLayout, @NonNull FrameLayout flStory,
      @NonNull ImageView imageView17, @NonNull ViewPager imgProduct, @NonNull ImageView imgTest,
      @NonNull LinearLayout l2, @NonNull LinearLayout l3, @NonNull LinearLayout l4,
      @NonNull LinearLayout l5, @NonNull LinearLayout l6, @NonNull LinearLayout l7,
      @NonNull LinearLayout l8, @NonNull LinearLayout l9, @NonNull HorizontalScrollView llRgDays,
      @NonNull HorizontalScrollView llSlots, @NonNull TextView productMinusImage,
      @NonNull TextView productPlusImage, @NonNull ScrollView s1, @NonNull RadioGroup slotRadiogroup,
      @NonNull ConstraintLayout startDateLayout, @NonNull TextView t3, @NonNull TextView t4,
      @NonNull TextView t5, @NonNull TextView t6, @NonNull TextView t7, @NonNull TextView t8,
      @NonNull TextView t9, @NonNull TabLayout tabLayout, @NonNull TextView textView54,
      @NonNull TextView textView61, @NonNull TextView textView62, @NonNull TextView textView63,
      @NonNull TextView textView64, @NonNull View top, @NonNull TextView tvDateDate,
      @NonNull TextView tvDateDateEnd, @NonNull TextView tvDateDay, @NonNull TextView tvDateDayEnd,
      @NonNull TextView tvDesc, @NonNull TextView tvMonthYear, @NonNull TextView tvMonthYearEnd,
      @NonNull TextView tvMore, @NonNull TextView tvName, @NonNull TextView tvOfferPrice,
      @NonNull TextView tvOptionalEnd, @NonNull TextView tvPrice, @NonNull TextView tvQuantity,
      @NonNull TextView tvTotalAmount, @NonNull ApesterUnitWebView webUnit,
      @NonNull RadioButton weekdaysRadio) {
    // Plain assignments in parameter order. Many parameters share a type, dozens of them TextView,
    // so the argument list in bind must follow this order exactly; swapping two arguments would
    // still compile but wire a field to the wrong view.
    this.rootView = rootView;
    this.alternateRadio = alternateRadio;
    this.bg = bg;
    this.bottom = bottom;
    this.c1 = c1;
    this.c2 = c2;
    this.constraintLayout2 = constraintLayout2;
    this.cvAdd = cvAdd;
    this.cvModify = cvModify;
    this.dailyRadio = dailyRadio;
    this.daysRadiogroup = daysRadiogroup;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.divider8 = divider8;
    this.divider9 = divider9;
    this.editSubsBtnDone3 = editSubsBtnDone3;
    this.editSubsCbFri = editSubsCbFri;
    this.editSubsCbMon = editSubsCbMon;
    this.editSubsCbSat = editSubsCbSat;
    this.editSubsCbSun = editSubsCbSun;
    this.editSubsCbThurs = editSubsCbThurs;
    this.editSubsCbTue = editSubsCbTue;
    this.editSubsCbWed = editSubsCbWed;
    this.editSubsTvDeliveryInfo = editSubsTvDeliveryInfo;
    this.editSubscriptionLinearSelectDays = editSubscriptionLinearSelectDays;
    this.endDateLayout = endDateLayout;
    this.flStory = flStory;
    this.imageView17 = imageView17;
    this.imgProduct = imgProduct;
    this.imgTest = imgTest;
    this.l2 = l2;
    this.l3 = l3;
    this.l4 = l4;
    this.l5 = l5;
    this.l6 = l6;
    this.l7 = l7;
    this.l8 = l8;
    this.l9 = l9;
    this.llRgDays = llRgDays;
    this.llSlots = llSlots;
    this.productMinusImage = productMinusImage;
    this.productPlusImage = productPlusImage;
    this.s1 = s1;
    this.slotRadiogroup = slotRadiogroup;
    this.startDateLayout = startDateLayout;
    this.t3 = t3;
    this.t4 = t4;
    this.t5 = t5;
    this.t6 = t6;
    this.t7 = t7;
    this.t8 = t8;
    this.t9 = t9;
    this.tabLayout = tabLayout;
    this.textView54 = textView54;
    this.textView61 = textView61;
    this.textView62 = textView62;
    this.textView63 = textView63;
    this.textView64 = textView64;
    this.top = top;
    this.tvDateDate = tvDateDate;
    this.tvDateDateEnd = tvDateDateEnd;
    this.tvDateDay = tvDateDay;
    this.tvDateDayEnd = tvDateDayEnd;
    this.tvDesc = tvDesc;
    this.tvMonthYear = tvMonthYear;
    this.tvMonthYearEnd = tvMonthYearEnd;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvOfferPrice = tvOfferPrice;
    this.tvOptionalEnd = tvOptionalEnd;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
    this.tvTotalAmount = tvTotalAmount;
    this.webUnit = webUnit;
    this.weekdaysRadio = weekdaysRadio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the cast root handed to bind, the same instance as c1, so adding it to a window or
    // parent shows the whole bound layout.
    return rootView;
  }

  @NonNull
  public static ActivityEditSubsNewEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. With a null parent, LayoutInflater cannot build
    // layout params for the root, so the root's layout_width and layout_height attributes are
    // ignored until the view is added somewhere that supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditSubsNewEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so inflate returns the layout's own root and not the
    // parent, while a non-null parent still supplies layout params for that root. Passing true
    // would hand the parent to bind, and then the ConstraintLayout cast and the lookups would act
    // on the wrong view.
    View root = inflater.inflate(R.layout.activity_edit_subs_new_end, parent, false);
    // Attaching is done by hand after inflation. If attachToParent is true and parent is null,
    // addView throws a NullPointerException, so a parent is required whenever attaching is
    // requested.
    if (attachToParent) {
      parent.addView(root);
    }
    // Views built here and views supplied from outside both go through bind, so they get the same
    // checks.
    return bind(root);
  }

  /**
   * Searches the tree under rootView one id at a time and keeps each view in a local. The first
   * lookup that returns null breaks out of the labeled block with id still set to that view's id,
   * which skips construction and reaches the throw. For example, if a layout lacked both divider7
   * and tv_name, the break happens at divider7 because it is checked earlier, and the message
   * names only divider7.
   */
  @NonNull
  public static ActivityEditSubsNewEndBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception below.
    int id;
    // The label missingId and the String missingId declared after the block share a spelling but
    // sit in separate Java namespaces; break missingId jumps to the first statement after the
    // closing brace.
    missingId: {
      // The order of these lookups decides which id a failure reports when several are missing;
      // reordering them changes the message, not the result.
      id = R.id.alternate_radio;
      // findChildViewById is generic, so the cast to the local's type happens at this assignment.
      // A view of some other type under this id throws a ClassCastException here instead of taking
      // the missing-view path, and the same holds for every lookup below.
      RadioButton alternateRadio = ViewBindings.findChildViewById(rootView, id);
      if (alternateRadio == null) {
        break missingId;
      }

      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      // The root itself is cast and used instead of a lookup, because findChildViewById searches
      // only the root's descendants and would never match the root. A root of any other type
      // throws a ClassCastException here, before the remaining lookups run.
      ConstraintLayout c1 = (ConstraintLayout) rootView;

      id = R.id.c2;
      ConstraintLayout c2 = ViewBindings.findChildViewById(rootView, id);
      if (c2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.cv_add;
      ConstraintLayout cvAdd = ViewBindings.findChildViewById(rootView, id);
      if (cvAdd == null) {
        break missingId;
      }

      id = R.id.cv_modify;
      ConstraintLayout cvModify = ViewBindings.findChildViewById(rootView, id);
      if (cvModify == null) {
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

      id = R.id.divider6;
      View divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.divider7;
      View divider7 = ViewBindings.findChildViewById(rootView, id);
      if (divider7 == null) {
        break missingId;
      }

      id = R.id.divider8;
      View divider8 = ViewBindings.findChildViewById(rootView, id);
      if (divider8 == null) {
        break missingId;
      }

      id = R.id.divider9;
      View divider9 = ViewBindings.findChildViewById(rootView, id);
      if (divider9 == null) {
        break missingId;
      }

      id = R.id.edit_subs_btn_done3;
      TextView editSubsBtnDone3 = ViewBindings.findChildViewById(rootView, id);
      if (editSubsBtnDone3 == null) {
        break missingId;
      }

      // Each CheckBox gets its own lookup and null check, so a layout missing any one of them
      // fails the whole bind instead of leaving a null field.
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

      id = R.id.edit_subs_tv_delivery_info;
      TextView editSubsTvDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (editSubsTvDeliveryInfo == null) {
        break missingId;
      }

      id = R.id.edit_subscription_linearSelectDays;
      LinearLayout editSubscriptionLinearSelectDays = ViewBindings.findChildViewById(rootView, id);
      if (editSubscriptionLinearSelectDays == null) {
        break missingId;
      }

      id = R.id.end_date_layout;
      ConstraintLayout endDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (endDateLayout == null) {
        break missingId;
      }

      id = R.id.fl_story;
      FrameLayout flStory = ViewBindings.findChildViewById(rootView, id);
      if (flStory == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.img_product;
      // The ViewPager type is enforced only by the cast at this assignment; bind sets no adapter
      // or pages, so the pager comes back empty until the caller configures it.
      ViewPager imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.img_test;
      ImageView imgTest = ViewBindings.findChildViewById(rootView, id);
      if (imgTest == null) {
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

      id = R.id.ll_rg_days;
      HorizontalScrollView llRgDays = ViewBindings.findChildViewById(rootView, id);
      if (llRgDays == null) {
        break missingId;
      }

      id = R.id.ll_slots;
      HorizontalScrollView llSlots = ViewBindings.findChildViewById(rootView, id);
      if (llSlots == null) {
        break missingId;
      }

      id = R.id.product_minus_image;
      TextView productMinusImage = ViewBindings.findChildViewById(rootView, id);
      if (productMinusImage == null) {
        break missingId;
      }

      id = R.id.product_plus_image;
      TextView productPlusImage = ViewBindings.findChildViewById(rootView, id);
      if (productPlusImage == null) {
        break missingId;
      }

      id = R.id.s1;
      ScrollView s1 = ViewBindings.findChildViewById(rootView, id);
      if (s1 == null) {
        break missingId;
      }

      id = R.id.slot_radiogroup;
      RadioGroup slotRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (slotRadiogroup == null) {
        break missingId;
      }

      id = R.id.start_date_layout;
      ConstraintLayout startDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (startDateLayout == null) {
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

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textView54;
      TextView textView54 = ViewBindings.findChildViewById(rootView, id);
      if (textView54 == null) {
        break missingId;
      }

      id = R.id.textView61;
      TextView textView61 = ViewBindings.findChildViewById(rootView, id);
      if (textView61 == null) {
        break missingId;
      }

      id = R.id.textView62;
      TextView textView62 = ViewBindings.findChildViewById(rootView, id);
      if (textView62 == null) {
        break missingId;
      }

      id = R.id.textView63;
      TextView textView63 = ViewBindings.findChildViewById(rootView, id);
      if (textView63 == null) {
        break missingId;
      }

      id = R.id.textView64;
      TextView textView64 = ViewBindings.findChildViewById(rootView, id);
      if (textView64 == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_date_date;
      TextView tvDateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDateDate == null) {
        break missingId;
      }

      id = R.id.tv_date_date_end;
      TextView tvDateDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvDateDateEnd == null) {
        break missingId;
      }

      id = R.id.tv_date_day;
      TextView tvDateDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDateDay == null) {
        break missingId;
      }

      id = R.id.tv_date_day_end;
      TextView tvDateDayEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvDateDayEnd == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_month_year;
      TextView tvMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthYear == null) {
        break missingId;
      }

      id = R.id.tv_month_year_end;
      TextView tvMonthYearEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthYearEnd == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_offer_price;
      TextView tvOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferPrice == null) {
        break missingId;
      }

      id = R.id.tv_optional_end;
      TextView tvOptionalEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionalEnd == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.web_unit;
      // Only located and cast here; no page or content is loaded into this view by the binding, so
      // any loading is left to the code that holds the binding.
      ApesterUnitWebView webUnit = ViewBindings.findChildViewById(rootView, id);
      if (webUnit == null) {
        break missingId;
      }

      id = R.id.weekdays_radio;
      // The last lookup, so reaching the return below means every required id resolved to a view
      // of the expected type.
      RadioButton weekdaysRadio = ViewBindings.findChildViewById(rootView, id);
      if (weekdaysRadio == null) {
        break missingId;
      }

      // Builds the instance with the cast root passed twice, once as rootView and once as c1; the
      // arguments mirror the constructor's parameters one for one.
      return new ActivityEditSubsNewEndBinding((ConstraintLayout) rootView, alternateRadio, bg,
          bottom, c1, c2, constraintLayout2, cvAdd, cvModify, dailyRadio, daysRadiogroup, divider6,
          divider7, divider8, divider9, editSubsBtnDone3, editSubsCbFri, editSubsCbMon,
          editSubsCbSat, editSubsCbSun, editSubsCbThurs, editSubsCbTue, editSubsCbWed,
          editSubsTvDeliveryInfo, editSubscriptionLinearSelectDays, endDateLayout, flStory,
          imageView17, imgProduct, imgTest, l2, l3, l4, l5, l6, l7, l8, l9, llRgDays, llSlots,
          productMinusImage, productPlusImage, s1, slotRadiogroup, startDateLayout, t3, t4, t5, t6,
          t7, t8, t9, tabLayout, textView54, textView61, textView62, textView63, textView64, top,
          tvDateDate, tvDateDateEnd, tvDateDay, tvDateDayEnd, tvDesc, tvMonthYear, tvMonthYearEnd,
          tvMore, tvName, tvOfferPrice, tvOptionalEnd, tvPrice, tvQuantity, tvTotalAmount, webUnit,
          weekdaysRadio);
    }
    // getResourceName turns the stored int into the full resource name in package:type/entry form,
    // for example one ending in id/divider7, which is more readable in a crash than the raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException instead of returning a partly filled binding,
    // so no caller ever holds an instance with a null view field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
