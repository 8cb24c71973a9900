/*
 * Gives typed access to the views of the fragment_home layout, whose root is a CoordinatorLayout.
 * inflate builds the tree and calls bind. bind looks up all twenty-three required views in a fixed
 * order and fails on the first absent one. Otherwise it passes them, with the cast root, to the
 * private constructor. Two lookups are typed to the app's own StepProgress and
 * HeightWrappingViewPager classes, so those ids must be declared with those classes, or subclasses
 * of them, in the layout.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.new_home.home_option.StepProgress;
import app.velronia.in.countrydelight.widgets.HeightWrappingViewPager;

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Top view of the layout, a CoordinatorLayout rather than the ConstraintLayout used by the other
   * view bindings; exposed through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ConstraintLayout clFailure;

  @NonNull
  public final ConstraintLayout clNextOrder;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final View divider11;

  @NonNull
  public final ImageView imgWallet;

  /**
   * Here llWallet is a LinearLayout, while the dashboard binding's llWallet is a ConstraintLayout.
   * Code shared between the two bindings cannot assume one type for it.
   */
  @NonNull
  public final LinearLayout llWallet;

  /**
   * Typed to the app's HeightWrappingViewPager class, so bind accepts only a view of that class or
   * a subclass at pager_calendar.
   */
  @NonNull
  public final HeightWrappingViewPager pagerCalendar;

  /**
   * Although named as a pager, pagerOffer is a RecyclerView. It is driven through RecyclerView's
   * adapter and layout manager, not a pager adapter.
   */
  @NonNull
  public final RecyclerView pagerOffer;

  @NonNull
  public final StepProgress pg;

  @NonNull
  public final ProgressBar pgNextOrder;

  /**
   * textView26 is an ImageView despite its name, so TextView setters such as setText are not
   * available on it.
   */
  @NonNull
  public final ImageView textView26;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvEditNextOrder;

  /**
   * tvGreet is likewise an ImageView, not a TextView.
   */
  @NonNull
  public final ImageView tvGreet;

  @NonNull
  public final TextView tvNextOrder;

  @NonNull
  public final TextView tvNextOrderDate;

  @NonNull
  public final TextView tvNextOrderQuantity;

  /**
   * tvNone is a FrameLayout, a container rather than a text view, so it has no setText.
   */
  @NonNull
  public final FrameLayout tvNone;

  /**
   * Stores the references unchanged; null checks for every argument have already been done by
   * bind.
   */
  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnRetry,
      @NonNull ConstraintLayout clFailure, @NonNull ConstraintLayout clNextOrder,
      @NonNull ConstraintLayout constraintLayout5, @NonNull View divider11,
      @NonNull ImageView imgWallet, @NonNull LinearLayout llWallet,
      @NonNull HeightWrappingViewPager pagerCalendar, @NonNull RecyclerView pagerOffer,
      @NonNull StepProgress pg, @NonNull ProgressBar pgNextOrder, @NonNull ImageView textView26,
      @NonNull TextView textView43, @NonNull TextView textView44, @NonNull TextView textView46,
      @NonNull TextView textView52, @NonNull TextView tvBalance,
      @NonNull TextView tvEditNextOrder, @NonNull ImageView tvGreet, @NonNull TextView tvNextOrder,
      @NonNull TextView tvNextOrderDate, @NonNull TextView tvNextOrderQuantity,
      @NonNull FrameLayout tvNone) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.clFailure = clFailure;
    this.clNextOrder = clNextOrder;
    this.constraintLayout5 = constraintLayout5;
    this.divider11 = divider11;
    this.imgWallet = imgWallet;
    this.llWallet = llWallet;
    this.pagerCalendar = pagerCalendar;
    this.pagerOffer = pagerOffer;
    this.pg = pg;
    this.pgNextOrder = pgNextOrder;
    this.textView26 = textView26;
    this.textView43 = textView43;
    this.textView44 = textView44;
    this.textView46 = textView46;
    this.textView52 = textView52;
    this.tvBalance = tvBalance;
    this.tvEditNextOrder = tvEditNextOrder;
    this.tvGreet = tvGreet;
    this.tvNextOrder = tvNextOrder;
    this.tvNextOrderDate = tvNextOrderDate;
    this.tvNextOrderQuantity = tvNextOrderQuantity;
    this.tvNone = tvNone;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout passed to bind, typed so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until the
    // caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only so it can build the root's layout params; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // On a failed lookup, id keeps the last id tried. For example, if btn_retry is found but
    // cl_failure is not, id is R.id.cl_failure when the throw below builds its message.
    missingId: {
      id = R.id.btn_retry;
      Button btnRetry = rootView.findViewById(id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.cl_failure;
      ConstraintLayout clFailure = rootView.findViewById(id);
      if (clFailure == null) {
        break missingId;
      }

      id = R.id.cl_next_order;
      ConstraintLayout clNextOrder = rootView.findViewById(id);
      if (clNextOrder == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = rootView.findViewById(id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.divider11;
      View divider11 = rootView.findViewById(id);
      if (divider11 == null) {
        break missingId;
      }

      id = R.id.img_wallet;
      ImageView imgWallet = rootView.findViewById(id);
      if (imgWallet == null) {
        break missingId;
      }

      id = R.id.ll_wallet;
      LinearLayout llWallet = rootView.findViewById(id);
      if (llWallet == null) {
        break missingId;
      }

      id = R.id.pager_calendar;
      HeightWrappingViewPager pagerCalendar = rootView.findViewById(id);
      if (pagerCalendar == null) {
        break missingId;
      }

      id = R.id.pager_offer;
      RecyclerView pagerOffer = rootView.findViewById(id);
      if (pagerOffer == null) {
        break missingId;
      }

      id = R.id.pg;
      StepProgress pg = rootView.findViewById(id);
      if (pg == null) {
        break missingId;
      }

      id = R.id.pg_next_order;
      ProgressBar pgNextOrder = rootView.findViewById(id);
      if (pgNextOrder == null) {
        break missingId;
      }

      id = R.id.textView26;
      ImageView textView26 = rootView.findViewById(id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = rootView.findViewById(id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = rootView.findViewById(id);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = rootView.findViewById(id);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.textView52;
      TextView textView52 = rootView.findViewById(id);
      if (textView52 == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_edit_next_order;
      TextView tvEditNextOrder = rootView.findViewById(id);
      if (tvEditNextOrder == null) {
        break missingId;
      }

      id = R.id.tv_greet;
      ImageView tvGreet = rootView.findViewById(id);
      if (tvGreet == null) {
        break missingId;
      }

      id = R.id.tv_next_order;
      TextView tvNextOrder = rootView.findViewById(id);
      if (tvNextOrder == null) {
        break missingId;
      }

      id = R.id.tv_next_order_date;
      TextView tvNextOrderDate = rootView.findViewById(id);
      if (tvNextOrderDate == null) {
        break missingId;
      }

      id = R.id.tv_next_order_quantity;
      TextView tvNextOrderQuantity = rootView.findViewById(id);
      if (tvNextOrderQuantity == null) {
        break missingId;
      }

      id = R.id.tv_none;
      FrameLayout tvNone = rootView.findViewById(id);
      if (tvNone == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so a tree with a different top view type throws
      // ClassCastException here after all child lookups succeed.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, btnRetry, clFailure,
          clNextOrder, constraintLayout5, divider11, imgWallet, llWallet, pagerCalendar, pagerOffer,
          pg, pgNextOrder, textView26, textView43, textView44, textView46, textView52, tvBalance,
          tvEditNextOrder, tvGreet, tvNextOrder, tvNextOrderDate, tvNextOrderQuantity, tvNone);
    }
    // Converts the failing int id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as an unchecked NullPointerException, so a layout missing any listed id fails as
    // soon as bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
