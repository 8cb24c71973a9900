/*
 * Connects the activity_subscription layout's view tree to typed, final references. The inflate
 * overloads build the tree from the layout resource and pass its root to bind. bind looks up each
 * required child by id, in a fixed order, and hands them with the root to the private constructor.
 * The first lookup that returns null ends the search, and bind throws a NullPointerException that
 * names that id's resource. The stepper child is wrapped in its own
 * ViewQuantityStepperWithTextBinding, and mainView is the root itself rather than a looked-up
 * child.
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
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import app.velronia.in.countrydelight.R;

import com.google.android.material.tabs.TabLayout;

/**
 * One instance is tied to one view tree, because every field is final and assigned once in the
 * constructor.
 */
public final class ActivitySubscriptionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers get the root typed as ConstraintLayout;
   * mainView refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnProceed;

  @NonNull
  public final LinearLayout btnWhatsappShare;

  @NonNull
  public final ConstraintLayout clCancel;

  @NonNull
  public final ConstraintLayout clSummary;

  @NonNull
  public final ConstraintLayout constProductDetail;

  @NonNull
  public final Flow flow;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView imgEditDate;

  @NonNull
  public final ImageView imgHelper;

  /**
   * Typed as ViewPager rather than ImageView, so callers drive it with paging calls, not image
   * calls.
   */
  @NonNull
  public final ViewPager imgProduct;

  @NonNull
  public final ImageView imgTest;

  @NonNull
  public final TextView lblDate;

  @NonNull
  public final TextView lblType;

  @NonNull
  public final LinearLayout llHelper;

  /**
   * Not a separate child: bind casts rootView itself into this field, so it and getRoot() return
   * the same view.
   */
  @NonNull
  public final ConstraintLayout mainView;

  /**
   * A nested binding rather than a View; its own root is the view carrying R.id.stepper, and its
   * children are reached through it.
   */
  @NonNull
  public final ViewQuantityStepperWithTextBinding stepper;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView totalTitle;

  @NonNull
  public final TextView tvAlternate;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvDaily;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHelper;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMp;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOneTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private, so bind is the only way to build an instance. Arguments are positional and many share
   * the type TextView, so swapping two of them in bind would still compile but would wire the
   * wrong views.
   */
  private ActivitySubscriptionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnProceed,
      @NonNull LinearLayout btnWhatsappShare, @NonNull ConstraintLayout clCancel,
      @NonNull ConstraintLayout clSummary, @NonNull ConstraintLayout constProductDetail,
      @NonNull Flow flow, @NonNull Guideline guideline, @NonNull Guideline guideline2,
      @NonNull ImageView imgDelete, @NonNull ImageView imgEdit, @NonNull ImageView imgEditDate,
      @NonNull ImageView imgHelper, @NonNull ViewPager imgProduct, @NonNull ImageView imgTest,
      @NonNull TextView lblDate, @NonNull TextView lblType, @NonNull LinearLayout llHelper,
      @NonNull ConstraintLayout mainView, @NonNull ViewQuantityStepperWithTextBinding stepper,
      @NonNull TabLayout tabLayout, @NonNull TextView totalTitle, @NonNull TextView tvAlternate,
      @NonNull TextView tvCancel, @NonNull TextView tvCustom, @NonNull TextView tvDaily,
      @NonNull TextView tvDate, @NonNull TextView tvDesc, @NonNull TextView tvHelper,
      @NonNull TextView tvMore, @NonNull TextView tvMp, @NonNull TextView tvName,
      @NonNull TextView tvOneTime, @NonNull TextView tvPrice, @NonNull TextView tvTotal,
      @NonNull TextView tvType, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.btnWhatsappShare = btnWhatsappShare;
    this.clCancel = clCancel;
    this.clSummary = clSummary;
    this.constProductDetail = constProductDetail;
    this.flow = flow;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.imgDelete = imgDelete;
    this.imgEdit = imgEdit;
    this.imgEditDate = imgEditDate;
    this.imgHelper = imgHelper;
    this.imgProduct = imgProduct;
    this.imgTest = imgTest;
    this.lblDate = lblDate;
    this.lblType = lblType;
    this.llHelper = llHelper;
    this.mainView = mainView;
    this.stepper = stepper;
    this.tabLayout = tabLayout;
    this.totalTitle = totalTitle;
    this.tvAlternate = tvAlternate;
    this.tvCancel = tvCancel;
    this.tvCustom = tvCustom;
    this.tvDaily = tvDaily;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvHelper = tvHelper;
    this.tvMore = tvMore;
    this.tvMp = tvMp;
    this.tvName = tvName;
    this.tvOneTime = tvOneTime;
    this.tvPrice = tvPrice;
    this.tvTotal = tvTotal;
    this.tvType = tvType;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind, not a parent it may have been attached to.
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root element have no parent to build
    // layout params for, so they are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the inflated root and not the parent,
    // and the parent serves only for layout params. Attaching happens separately below; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing-id failure throws while the view may already
    // sit in the parent.
    return bind(root);
  }

  /**
   * Preconditions: rootView must be a ConstraintLayout, or the casts below throw
   * ClassCastException, and it must contain every id listed, or a NullPointerException is thrown.
   */
  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break the error message names the
    // view that was missing.
    int id;
    // Labelled block: each break skips the return and jumps to the throw after the block, so only
    // a fully found set of views reaches the constructor.
    missingId: {
      id = R.id.btnProceed;
      // findViewById searches rootView and its descendants and returns the first match, so a
      // duplicate id elsewhere in the tree could be the one bound.
      TextView btnProceed = rootView.findViewById(id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.btnWhatsappShare;
      LinearLayout btnWhatsappShare = rootView.findViewById(id);
      if (btnWhatsappShare == null) {
        break missingId;
      }

      id = R.id.clCancel;
      ConstraintLayout clCancel = rootView.findViewById(id);
      if (clCancel == null) {
        break missingId;
      }

      id = R.id.clSummary;
      ConstraintLayout clSummary = rootView.findViewById(id);
      if (clSummary == null) {
        break missingId;
      }

      id = R.id.const_product_detail;
      ConstraintLayout constProductDetail = rootView.findViewById(id);
      if (constProductDetail == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = rootView.findViewById(id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgEdit;
      ImageView imgEdit = rootView.findViewById(id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.imgEditDate;
      ImageView imgEditDate = rootView.findViewById(id);
      if (imgEditDate == null) {
        break missingId;
      }

      id = R.id.imgHelper;
      ImageView imgHelper = rootView.findViewById(id);
      if (imgHelper == null) {
        break missingId;
      }

      id = R.id.imgProduct;
      ViewPager imgProduct = rootView.findViewById(id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.imgTest;
      ImageView imgTest = rootView.findViewById(id);
      if (imgTest == null) {
        break missingId;
      }

      id = R.id.lblDate;
      TextView lblDate = rootView.findViewById(id);
      if (lblDate == null) {
        break missingId;
      }

      id = R.id.lblType;
      TextView lblType = rootView.findViewById(id);
      if (lblType == null) {
        break missingId;
      }

      id = R.id.llHelper;
      LinearLayout llHelper = rootView.findViewById(id);
      if (llHelper == null) {
        break missingId;
      }

      // No lookup or null check: the root is cast directly, because the layout's root itself
      // serves as mainView.
      ConstraintLayout mainView = (ConstraintLayout) rootView;

      id = R.id.stepper;
      // Looked up as a plain View because the nested binding, not this class, knows its concrete
      // type.
      View stepper = rootView.findViewById(id);
      if (stepper == null) {
        break missingId;
      }
      // The nested bind runs its own required-view checks and can throw for an id inside the
      // stepper layout, before the remaining lookups here.
      ViewQuantityStepperWithTextBinding binding_stepper = ViewQuantityStepperWithTextBinding.bind(stepper);

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.total_title;
      TextView totalTitle = rootView.findViewById(id);
      if (totalTitle == null) {
        break missingId;
      }

      id = R.id.tv_alternate;
      TextView tvAlternate = rootView.findViewById(id);
      if (tvAlternate == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCustom;
      TextView tvCustom = rootView.findViewById(id);
      if (tvCustom == null) {
        break missingId;
      }

      id = R.id.tvDaily;
      TextView tvDaily = rootView.findViewById(id);
      if (tvDaily == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvHelper;
      TextView tvHelper = rootView.findViewById(id);
      if (tvHelper == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvMp;
      TextView tvMp = rootView.findViewById(id);
      if (tvMp == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOneTime;
      TextView tvOneTime = rootView.findViewById(id);
      if (tvOneTime == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root appears twice in the argument list, once as rootView and once as mainView.
      return new ActivitySubscriptionBinding((ConstraintLayout) rootView, btnProceed,
          btnWhatsappShare, clCancel, clSummary, constProductDetail, flow, guideline, guideline2,
          imgDelete, imgEdit, imgEditDate, imgHelper, imgProduct, imgTest, lblDate, lblType,
          llHelper, mainView, binding_stepper, tabLayout, totalTitle, tvAlternate, tvCancel,
          tvCustom, tvDaily, tvDate, tvDesc, tvHelper, tvMore, tvMp, tvName, tvOneTime, tvPrice,
          tvTotal, tvType, tvUnit);
    }
    // Turns the failing id into its full resource name; for R.id.tvMp the message reads "Missing
    // required view with ID: <package>:id/tvMp".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
