// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.velronia.in.countrydelight.R;

/**
 * Holds typed references to the views of the fragment_hold_order layout, found once by id, with no
 * data variables or rebinding. Callers either inflate the layout, which ends in bind, or call bind
 * on a view they already have. bind is the only caller of the private constructor. bind looks up
 * each required view in turn and, if one is absent, throws a NullPointerException naming the first
 * missing id, so a returned binding never holds a null view.
 */
public final class FragmentHoldOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnConfirmOrder;

  @NonNull
  public final ConstraintLayout clNoItem;

  @NonNull
  public final ConstraintLayout clSummary;

  @NonNull
  public final View constHoldStatusBar;

  @NonNull
  public final View moreProductList;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvDivision;

  @NonNull
  public final SheetProductCategoryGridBinding sheetCategoryParent;

  @NonNull
  public final TextView totalTitle;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddProducts;

  @NonNull
  public final TextView tvHoldingReason;

  @NonNull
  public final TextView tvRechargeWallet;

  @NonNull
  public final TextView tvTotal;

  private FragmentHoldOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnConfirmOrder, @NonNull ConstraintLayout clNoItem, @NonNull ConstraintLayout clSummary, @NonNull View constHoldStatusBar, @NonNull View moreProductList, @NonNull RecyclerView rvCategory, @NonNull RecyclerView rvDivision, @NonNull SheetProductCategoryGridBinding sheetCategoryParent, @NonNull TextView totalTitle, @NonNull TextView tvAdd, @NonNull TextView tvAddProducts, @NonNull TextView tvHoldingReason, @NonNull TextView tvRechargeWallet, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btnConfirmOrder = btnConfirmOrder;
    this.clNoItem = clNoItem;
    this.clSummary = clSummary;
    this.constHoldStatusBar = constHoldStatusBar;
    this.moreProductList = moreProductList;
    this.rvCategory = rvCategory;
    this.rvDivision = rvDivision;
    this.sheetCategoryParent = sheetCategoryParent;
    this.totalTitle = totalTitle;
    this.tvAdd = tvAdd;
    this.tvAddProducts = tvAddProducts;
    this.tvHoldingReason = tvHoldingReason;
    this.tvRechargeWallet = tvRechargeWallet;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHoldOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHoldOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would otherwise
    // return the parent instead of the new view, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_hold_order, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because the view is added to it
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHoldOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when a lookup returns null and the break leaves this
    // labelled block, id still names the missing view. When several views are absent, the order of
    // the steps decides which id is reported. ViewBindings.findChildViewById searches below
    // rootView, not rootView itself.
    missingId: {
      id = R.id.btn_confirm_order;
      ImageView btnConfirmOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmOrder == null) {
        break missingId;
      }

      id = R.id.cl_no_item;
      ConstraintLayout clNoItem = ViewBindings.findChildViewById(rootView, id);
      if (clNoItem == null) {
        break missingId;
      }

      id = R.id.clSummary;
      ConstraintLayout clSummary = ViewBindings.findChildViewById(rootView, id);
      if (clSummary == null) {
        break missingId;
      }

      id = R.id.constHoldStatusBar;
      View constHoldStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (constHoldStatusBar == null) {
        break missingId;
      }

      id = R.id.more_product_list;
      View moreProductList = ViewBindings.findChildViewById(rootView, id);
      if (moreProductList == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rv_division;
      RecyclerView rvDivision = ViewBindings.findChildViewById(rootView, id);
      if (rvDivision == null) {
        break missingId;
      }

      id = R.id.sheetCategoryParent;
      // Found as a plain View and wrapped in its own binding at the next step, only after the null
      // check.
      View sheetCategoryParent = ViewBindings.findChildViewById(rootView, id);
      if (sheetCategoryParent == null) {
        break missingId;
      }
      SheetProductCategoryGridBinding binding_sheetCategoryParent = SheetProductCategoryGridBinding.bind(sheetCategoryParent);

      id = R.id.total_title;
      TextView totalTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalTitle == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_add_products;
      TextView tvAddProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvAddProducts == null) {
        break missingId;
      }

      id = R.id.tvHoldingReason;
      TextView tvHoldingReason = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldingReason == null) {
        break missingId;
      }

      id = R.id.tvRechargeWallet;
      TextView tvRechargeWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeWallet == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout's root to be a
      // ConstraintLayout, or a ClassCastException is thrown.
      return new FragmentHoldOrderBinding((ConstraintLayout) rootView, btnConfirmOrder, clNoItem, clSummary, constHoldStatusBar, moreProductList, rvCategory, rvDivision, binding_sheetCategoryParent, totalTitle, tvAdd, tvAddProducts, tvHoldingReason, tvRechargeWallet, tvTotal);
    }
    // Turns the last id tried into its resource name for the message. The String shares the
    // label's name, which Java allows because labels and variables are kept apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
