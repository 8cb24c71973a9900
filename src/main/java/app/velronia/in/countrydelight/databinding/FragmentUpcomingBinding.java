/*
 * Gives typed access to the child views of the fragment_upcoming layout, so callers can use them
 * without looking each one up by ID. Both inflate overloads build the view tree from that layout
 * and pass its root to bind. bind looks up every required child in a fixed order and stops at the
 * first one it cannot find. When all are found, the private constructor stores them in final
 * fields, and getRoot exposes the root. A missing child instead ends in a NullPointerException
 * that names the resource of the ID that failed.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.CustomShadowedConstraintLayout;

public final class FragmentUpcomingBinding {
  /**
   * Kept private and read through getRoot. bind casts the view it receives to CoordinatorLayout,
   * so the layout's root must be of that class or binding fails with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView btnConfirmOrder;

  @NonNull
  public final NestedScrollView clData;

  @NonNull
  public final ConstraintLayout clNoItem;

  @NonNull
  public final ConstraintLayout clSubscribedNote;

  /**
   * The view with ID cl_summary must be an instance of this custom layout class. The assignment in
   * bind casts to it, so a plain ConstraintLayout in the layout would throw a ClassCastException
   * at bind time.
   */
  @NonNull
  public final CustomShadowedConstraintLayout clSummary;

  @NonNull
  public final ConstraintLayout clSummaryBox;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imgCart;

  @NonNull
  public final ConstraintLayout moreProductList;

  /**
   * Typed as plain View, like toolTipArrow, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View recomHelper;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvDivision;

  @NonNull
  public final RecyclerView rvRecom;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final View toolTipArrow;

  @NonNull
  public final TextView totalTitle;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddProducts;

  @NonNull
  public final TextView tvDcpc;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvRecomTitle;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private, so bind is the only way to create an instance. Because bind has already rejected null
   * lookups, every field here is non-null.
   */
  private FragmentUpcomingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView btnConfirmOrder, @NonNull NestedScrollView clData,
      @NonNull ConstraintLayout clNoItem, @NonNull ConstraintLayout clSubscribedNote,
      @NonNull CustomShadowedConstraintLayout clSummary, @NonNull ConstraintLayout clSummaryBox,
      @NonNull ImageView imageView19, @NonNull ImageView imgCart,
      @NonNull ConstraintLayout moreProductList, @NonNull View recomHelper,
      @NonNull RecyclerView rvCategory, @NonNull RecyclerView rvDivision,
      @NonNull RecyclerView rvRecom, @NonNull TextView textView41, @NonNull TextView textView48,
      @NonNull View toolTipArrow, @NonNull TextView totalTitle, @NonNull TextView tvAdd,
      @NonNull TextView tvAddProducts, @NonNull TextView tvDcpc, @NonNull TextView tvLabel,
      @NonNull TextView tvRecomTitle, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btnConfirmOrder = btnConfirmOrder;
    this.clData = clData;
    this.clNoItem = clNoItem;
    this.clSubscribedNote = clSubscribedNote;
    this.clSummary = clSummary;
    this.clSummaryBox = clSummaryBox;
    this.imageView19 = imageView19;
    this.imgCart = imgCart;
    this.moreProductList = moreProductList;
    this.recomHelper = recomHelper;
    this.rvCategory = rvCategory;
    this.rvDivision = rvDivision;
    this.rvRecom = rvRecom;
    this.textView41 = textView41;
    this.textView48 = textView48;
    this.toolTipArrow = toolTipArrow;
    this.totalTitle = totalTitle;
    this.tvAdd = tvAdd;
    this.tvAddProducts = tvAddProducts;
    this.tvDcpc = tvDcpc;
    this.tvLabel = tvLabel;
    this.tvRecomTitle = tvRecomTitle;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach. The root is therefore created without a parent, and
   * its layout_ attributes are not turned into layout params until some container adds it.
   */
  @NonNull
  public static FragmentUpcomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is always passed with attachToRoot false. That lets the inflater build layout
    // params from the parent without adding the root, and the optional add below is done by hand.
    View root = inflater.inflate(R.layout.fragment_upcoming, parent, false);
    // If attachToParent is true, parent must not be null, otherwise addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpcomingBinding bind(@NonNull View rootView) {
    // Holds the ID tried most recently, so the code after the labelled block can report which
    // lookup failed.
    int id;
    // Each break jumps out of this block, past the return, to the throw at the end. Only a run in
    // which every lookup succeeds reaches the return.
    missingId: {
      // The lookups run in a fixed order, and the first null decides the error. For example, if
      // both tv_add and tv_total are absent, the message names tv_add because it is checked first.
      // ViewBindings.findChildViewById searches below rootView, not rootView itself.
      id = R.id.btn_confirm_order;
      TextView btnConfirmOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmOrder == null) {
        break missingId;
      }

      id = R.id.cl_data;
      NestedScrollView clData = ViewBindings.findChildViewById(rootView, id);
      if (clData == null) {
        break missingId;
      }

      id = R.id.cl_no_item;
      ConstraintLayout clNoItem = ViewBindings.findChildViewById(rootView, id);
      if (clNoItem == null) {
        break missingId;
      }

      id = R.id.cl_subscribed_note;
      ConstraintLayout clSubscribedNote = ViewBindings.findChildViewById(rootView, id);
      if (clSubscribedNote == null) {
        break missingId;
      }

      id = R.id.cl_summary;
      CustomShadowedConstraintLayout clSummary = ViewBindings.findChildViewById(rootView, id);
      if (clSummary == null) {
        break missingId;
      }

      id = R.id.cl_summary_box;
      ConstraintLayout clSummaryBox = ViewBindings.findChildViewById(rootView, id);
      if (clSummaryBox == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.img_cart;
      ImageView imgCart = ViewBindings.findChildViewById(rootView, id);
      if (imgCart == null) {
        break missingId;
      }

      id = R.id.more_product_list;
      ConstraintLayout moreProductList = ViewBindings.findChildViewById(rootView, id);
      if (moreProductList == null) {
        break missingId;
      }

      id = R.id.recom_helper;
      View recomHelper = ViewBindings.findChildViewById(rootView, id);
      if (recomHelper == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rv_division;
      RecyclerView rvDivision = ViewBindings.findChildViewById(rootView, id);
      if (rvDivision == null) {
        break missingId;
      }

      id = R.id.rv_recom;
      RecyclerView rvRecom = ViewBindings.findChildViewById(rootView, id);
      if (rvRecom == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = ViewBindings.findChildViewById(rootView, id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.tool_tip_arrow;
      View toolTipArrow = ViewBindings.findChildViewById(rootView, id);
      if (toolTipArrow == null) {
        break missingId;
      }

      id = R.id.total_title;
      TextView totalTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalTitle == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_add_products;
      TextView tvAddProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvAddProducts == null) {
        break missingId;
      }

      id = R.id.tv_dcpc;
      TextView tvDcpc = ViewBindings.findChildViewById(rootView, id);
      if (tvDcpc == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_recom_title;
      TextView tvRecomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecomTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned a view. The cast of rootView is where a root of
      // the wrong class fails.
      return new FragmentUpcomingBinding((CoordinatorLayout) rootView, btnConfirmOrder, clData,
          clNoItem, clSubscribedNote, clSummary, clSummaryBox, imageView19, imgCart,
          moreProductList, recomHelper, rvCategory, rvDivision, rvRecom, textView41, textView48,
          toolTipArrow, totalTitle, tvAdd, tvAddProducts, tvDcpc, tvLabel, tvRecomTitle, tvTotal);
    }
    // Converts the failing numeric ID back to its resource name, in the package:type/entry form,
    // so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
