/*
 * Wraps the fragment_dashboard_v1 layout so callers reach its views through typed final fields
 * instead of repeated findViewById calls. Either inflate overload creates the view tree and hands
 * it to bind. bind resolves all twenty-seven required views, casts the root to ConstraintLayout
 * and passes everything to the private constructor. bind can also be called directly on a tree
 * inflated elsewhere. Once built, an instance only holds references and never looks views up
 * again, so its fields stay tied to that one tree.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.velronia.in.countrydelight.R;

/**
 * The constructor is private, so bind, directly or through inflate, is the only way to get an
 * instance.
 */
public final class FragmentDashboardV1Binding implements ViewBinding {
  /**
   * Top view of the inflated layout; kept private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final Button btn1;

  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final ConstraintLayout clMessage1;

  @NonNull
  public final ConstraintLayout clNextOrder;

  @NonNull
  public final ConstraintLayout clOrder;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final ImageView imgWallet;

  @NonNull
  public final LinearLayoutCompat llDesc;

  /**
   * Despite its prefix, llWallet is typed ConstraintLayout here. The view with id ll_wallet must
   * be a ConstraintLayout or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llWallet;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvCal;

  @NonNull
  public final RecyclerView rvNext;

  /**
   * Typed as a plain View, so only View methods such as visibility or layout params are available
   * on it without a cast.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDateLbl;

  @NonNull
  public final TextView tvMmYy;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores references and does no null checks of its own; every argument has already been
   * checked for null by bind.
   */
  private FragmentDashboardV1Binding(@NonNull ConstraintLayout rootView, @NonNull Button btn,
      @NonNull Button btn1, @NonNull ConstraintLayout clMessage,
      @NonNull ConstraintLayout clMessage1, @NonNull ConstraintLayout clNextOrder,
      @NonNull ConstraintLayout clOrder, @NonNull ConstraintLayout clTop, @NonNull ImageView img,
      @NonNull ImageView img1, @NonNull ImageView imgMenu, @NonNull ImageView imgWallet,
      @NonNull LinearLayoutCompat llDesc, @NonNull ConstraintLayout llWallet,
      @NonNull RecyclerView rv, @NonNull RecyclerView rvCal, @NonNull RecyclerView rvNext,
      @NonNull View statusView, @NonNull TextView tv, @NonNull TextView tv1,
      @NonNull TextView tv11, @NonNull TextView tv2, @NonNull TextView tvAction,
      @NonNull TextView tvBalance, @NonNull TextView tvDateLbl, @NonNull TextView tvMmYy,
      @NonNull TextView tvMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btn = btn;
    this.btn1 = btn1;
    this.clMessage = clMessage;
    this.clMessage1 = clMessage1;
    this.clNextOrder = clNextOrder;
    this.clOrder = clOrder;
    this.clTop = clTop;
    this.img = img;
    this.img1 = img1;
    this.imgMenu = imgMenu;
    this.imgWallet = imgWallet;
    this.llDesc = llDesc;
    this.llWallet = llWallet;
    this.rv = rv;
    this.rvCal = rvCal;
    this.rvNext = rvNext;
    this.statusView = statusView;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.tv2 = tv2;
    this.tvAction = tvAction;
    this.tvBalance = tvBalance;
    this.tvDateLbl = tvDateLbl;
    this.tvMmYy = tvMmYy;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, typed narrower than ViewBinding's View
    // so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentDashboardV1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML have no container to build layout
    // params from, so the caller adding the view later must supply suitable ones.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach lets it build the root's layout
    // params from parent, and leaves the actual attaching to the step below.
    View root = inflater.inflate(R.layout.fragment_dashboard_v1, parent, false);
    // parent must be non-null whenever attachToParent is true; with a null parent this addView
    // call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so if a required view is missing the exception is
    // thrown while the root is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardV1Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Each failed lookup jumps past the constructor call with id still holding the id just tried.
    // For example, if btn and btn1 are found but cl_message is not, id equals R.id.cl_message when
    // control reaches the throw.
    missingId: {
      id = R.id.btn;
      Button btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btn1;
      Button btn1 = rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.cl_message;
      ConstraintLayout clMessage = rootView.findViewById(id);
      if (clMessage == null) {
        break missingId;
      }

      id = R.id.cl_message1;
      ConstraintLayout clMessage1 = rootView.findViewById(id);
      if (clMessage1 == null) {
        break missingId;
      }

      id = R.id.cl_next_order;
      ConstraintLayout clNextOrder = rootView.findViewById(id);
      if (clNextOrder == null) {
        break missingId;
      }

      id = R.id.cl_order;
      ConstraintLayout clOrder = rootView.findViewById(id);
      if (clOrder == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_menu;
      ImageView imgMenu = rootView.findViewById(id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.img_wallet;
      ImageView imgWallet = rootView.findViewById(id);
      if (imgWallet == null) {
        break missingId;
      }

      id = R.id.ll_desc;
      LinearLayoutCompat llDesc = rootView.findViewById(id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.ll_wallet;
      ConstraintLayout llWallet = rootView.findViewById(id);
      if (llWallet == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_cal;
      RecyclerView rvCal = rootView.findViewById(id);
      if (rvCal == null) {
        break missingId;
      }

      id = R.id.rv_next;
      RecyclerView rvNext = rootView.findViewById(id);
      if (rvNext == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv11;
      TextView tv11 = rootView.findViewById(id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_date_lbl;
      TextView tvDateLbl = rootView.findViewById(id);
      if (tvDateLbl == null) {
        break missingId;
      }

      id = R.id.tv_mm_yy;
      TextView tvMmYy = rootView.findViewById(id);
      if (tvMmYy == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so a tree whose top view is another type
      // throws ClassCastException even when every child id is found.
      return new FragmentDashboardV1Binding((ConstraintLayout) rootView, btn, btn1, clMessage,
          clMessage1, clNextOrder, clOrder, clTop, img, img1, imgMenu, imgWallet, llDesc, llWallet,
          rv, rvCal, rvNext, statusView, tv, tv1, tv11, tv2, tvAction, tvBalance, tvDateLbl, tvMmYy,
          tvMore, tvTitle);
    }
    // getResourceName turns the int id back into its full package:type/entry name, so the message
    // names the absent view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Absence is reported as an unchecked NullPointerException, so callers are not forced to catch
    // it and a layout mismatch fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
