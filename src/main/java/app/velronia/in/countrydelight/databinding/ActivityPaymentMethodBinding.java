/*
 * Holds typed references to the views of the activity_payment_method layout so callers can reach
 * them without doing their own lookups. Both inflate overloads build the layout and pass its root
 * to bind. bind can also be called directly on a root that is already inflated. It finds each
 * required view by id in a fixed order and hands them all to the private constructor. When bind
 * returns, it has found every required view, so each public field is non-null; the first absent id
 * makes it throw instead of returning a partial binding.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.velronia.in.countrydelight.R;

/**
 * Instances come only from bind, since the constructor is private. Every field is final, so the
 * references stay fixed for the life of the binding and all point into the hierarchy returned by
 * getRoot.
 */
public final class ActivityPaymentMethodBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its ConstraintLayout type
   * rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnUpiPay;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ConstraintLayout clCred;

  @NonNull
  public final ConstraintLayout clFoodCards;

  @NonNull
  public final ConstraintLayout clLater;

  @NonNull
  public final ConstraintLayout clNb;

  @NonNull
  public final ConstraintLayout clUpi;

  @NonNull
  public final ConstraintLayout clWallet;

  @NonNull
  public final ConstraintLayout clWallets;

  @NonNull
  public final EditText etUpi;

  @NonNull
  public final ImageView imgCred;

  @NonNull
  public final ImageView imgCreds;

  @NonNull
  public final ImageView imgLater;

  @NonNull
  public final ImageView imgMobikwik;

  @NonNull
  public final ImageView imgNewCard;

  @NonNull
  public final ImageView imgPaytm;

  /**
   * Not found by id: bind assigns the root view itself here, so this field and getRoot() return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final RecyclerView rvUpis;

  @NonNull
  public final RecyclerView rvWallets;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView0;

  @NonNull
  public final TextView textView01;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCred;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvNbOther;

  @NonNull
  public final TextView tvNewCard;

  @NonNull
  public final TextView tvOfferCred;

  @NonNull
  public final TextView tvUpi;

  @NonNull
  public final LinearLayout viewAxis;

  @NonNull
  public final LinearLayout viewHdfc;

  @NonNull
  public final LinearLayout viewIcici;

  @NonNull
  public final LinearLayout viewOther;

  @NonNull
  public final LinearLayout viewSbi;

  /**
   * Stores each argument exactly as given, with no checks of its own, because bind only passes
   * views it has already null-checked. Many parameters share a type, so swapping two of them in
   * the call from bind would still compile and silently bind the wrong views.
   */
  private ActivityPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnUpiPay, @NonNull ConstraintLayout clCard, @NonNull ConstraintLayout clCred,
      @NonNull ConstraintLayout clFoodCards, @NonNull ConstraintLayout clLater,
      @NonNull ConstraintLayout clNb, @NonNull ConstraintLayout clUpi,
      @NonNull ConstraintLayout clWallet, @NonNull ConstraintLayout clWallets,
      @NonNull EditText etUpi, @NonNull ImageView imgCred, @NonNull ImageView imgCreds,
      @NonNull ImageView imgLater, @NonNull ImageView imgMobikwik, @NonNull ImageView imgNewCard,
      @NonNull ImageView imgPaytm, @NonNull ConstraintLayout mainView,
      @NonNull RecyclerView rvCards, @NonNull RecyclerView rvUpis,
      @NonNull RecyclerView rvWallets, @NonNull TextView textView, @NonNull TextView textView0,
      @NonNull TextView textView01, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView21, @NonNull TextView textView3, @NonNull TextView textView37,
      @NonNull TextView textView39, @NonNull TextView textView4, @NonNull TextView tvAmount,
      @NonNull TextView tvCred, @NonNull TextView tvEnd, @NonNull TextView tvNbOther,
      @NonNull TextView tvNewCard, @NonNull TextView tvOfferCred, @NonNull TextView tvUpi,
      @NonNull LinearLayout viewAxis, @NonNull LinearLayout viewHdfc,
      @NonNull LinearLayout viewIcici, @NonNull LinearLayout viewOther,
      @NonNull LinearLayout viewSbi) {
    this.rootView = rootView;
    this.btnUpiPay = btnUpiPay;
    this.clCard = clCard;
    this.clCred = clCred;
    this.clFoodCards = clFoodCards;
    this.clLater = clLater;
    this.clNb = clNb;
    this.clUpi = clUpi;
    this.clWallet = clWallet;
    this.clWallets = clWallets;
    this.etUpi = etUpi;
    this.imgCred = imgCred;
    this.imgCreds = imgCreds;
    this.imgLater = imgLater;
    this.imgMobikwik = imgMobikwik;
    this.imgNewCard = imgNewCard;
    this.imgPaytm = imgPaytm;
    this.mainView = mainView;
    this.rvCards = rvCards;
    this.rvUpis = rvUpis;
    this.rvWallets = rvWallets;
    this.textView = textView;
    this.textView0 = textView0;
    this.textView01 = textView01;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView21 = textView21;
    this.textView3 = textView3;
    this.textView37 = textView37;
    this.textView39 = textView39;
    this.textView4 = textView4;
    this.tvAmount = tvAmount;
    this.tvCred = tvCred;
    this.tvEnd = tvEnd;
    this.tvNbOther = tvNbOther;
    this.tvNewCard = tvNewCard;
    this.tvOfferCred = tvOfferCred;
    this.tvUpi = tvUpi;
    this.viewAxis = viewAxis;
    this.viewHdfc = viewHdfc;
    this.viewIcici = viewIcici;
    this.viewOther = viewOther;
    this.viewSbi = viewSbi;
  }

  /**
   * Narrows the ViewBinding return type so callers get the ConstraintLayout root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so no parent is available to build layout params
   * for the root at this point.
   */
  @NonNull
  public static ActivityPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachment is always false here, so the inflater can use the parent
    // to build the root's layout params while the actual add is done separately below.
    View root = inflater.inflate(R.layout.activity_payment_method, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it. The
    // root is added before bind runs, so if bind then throws, the root stays attached to the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup casts the found view to its expected class. A view that exists under the right id
   * but has another class therefore raises ClassCastException rather than the missing-view error.
   * Lookups run in the written order, and only the first absent id is reported, even when several
   * are missing.
   */
  @NonNull
  public static ActivityPaymentMethodBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return at its end and falls through to the
    // error path, with id still holding the failed lookup. For example, if cl_cred is absent, the
    // first two lookups succeed, id equals R.id.cl_cred when the break runs, and the message names
    // that entry.
    missingId: {
      id = R.id.btnUpiPay;
      Button btnUpiPay = (Button) rootView.findViewById(id);
      if (btnUpiPay == null) {
        break missingId;
      }

      id = R.id.cl_card;
      ConstraintLayout clCard = (ConstraintLayout) rootView.findViewById(id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.cl_cred;
      ConstraintLayout clCred = (ConstraintLayout) rootView.findViewById(id);
      if (clCred == null) {
        break missingId;
      }

      id = R.id.cl_food_cards;
      ConstraintLayout clFoodCards = (ConstraintLayout) rootView.findViewById(id);
      if (clFoodCards == null) {
        break missingId;
      }

      id = R.id.cl_later;
      ConstraintLayout clLater = (ConstraintLayout) rootView.findViewById(id);
      if (clLater == null) {
        break missingId;
      }

      id = R.id.cl_nb;
      ConstraintLayout clNb = (ConstraintLayout) rootView.findViewById(id);
      if (clNb == null) {
        break missingId;
      }

      id = R.id.cl_upi;
      ConstraintLayout clUpi = (ConstraintLayout) rootView.findViewById(id);
      if (clUpi == null) {
        break missingId;
      }

      id = R.id.cl_wallet;
      ConstraintLayout clWallet = (ConstraintLayout) rootView.findViewById(id);
      if (clWallet == null) {
        break missingId;
      }

      id = R.id.cl_wallets;
      ConstraintLayout clWallets = (ConstraintLayout) rootView.findViewById(id);
      if (clWallets == null) {
        break missingId;
      }

      id = R.id.et_upi;
      EditText etUpi = (EditText) rootView.findViewById(id);
      if (etUpi == null) {
        break missingId;
      }

      id = R.id.img_cred;
      ImageView imgCred = (ImageView) rootView.findViewById(id);
      if (imgCred == null) {
        break missingId;
      }

      id = R.id.img_creds;
      ImageView imgCreds = (ImageView) rootView.findViewById(id);
      if (imgCreds == null) {
        break missingId;
      }

      id = R.id.img_later;
      ImageView imgLater = (ImageView) rootView.findViewById(id);
      if (imgLater == null) {
        break missingId;
      }

      id = R.id.img_mobikwik;
      ImageView imgMobikwik = (ImageView) rootView.findViewById(id);
      if (imgMobikwik == null) {
        break missingId;
      }

      id = R.id.img_new_card;
      ImageView imgNewCard = (ImageView) rootView.findViewById(id);
      if (imgNewCard == null) {
        break missingId;
      }

      id = R.id.img_paytm;
      ImageView imgPaytm = (ImageView) rootView.findViewById(id);
      if (imgPaytm == null) {
        break missingId;
      }

      // No id check applies to the root. If the root is not a ConstraintLayout, this cast throws
      // ClassCastException, but only after the sixteen lookups above have passed.
      ConstraintLayout mainView = (ConstraintLayout) rootView;

      id = R.id.rv_cards;
      RecyclerView rvCards = (RecyclerView) rootView.findViewById(id);
      if (rvCards == null) {
        break missingId;
      }

      id = R.id.rv_upis;
      RecyclerView rvUpis = (RecyclerView) rootView.findViewById(id);
      if (rvUpis == null) {
        break missingId;
      }

      id = R.id.rv_wallets;
      RecyclerView rvWallets = (RecyclerView) rootView.findViewById(id);
      if (rvWallets == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView0;
      TextView textView0 = (TextView) rootView.findViewById(id);
      if (textView0 == null) {
        break missingId;
      }

      id = R.id.textView01;
      TextView textView01 = (TextView) rootView.findViewById(id);
      if (textView01 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = (TextView) rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = (TextView) rootView.findViewById(id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = (TextView) rootView.findViewById(id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = (TextView) rootView.findViewById(id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = (TextView) rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_cred;
      TextView tvCred = (TextView) rootView.findViewById(id);
      if (tvCred == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = (TextView) rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_nb_other;
      TextView tvNbOther = (TextView) rootView.findViewById(id);
      if (tvNbOther == null) {
        break missingId;
      }

      id = R.id.tv_new_card;
      TextView tvNewCard = (TextView) rootView.findViewById(id);
      if (tvNewCard == null) {
        break missingId;
      }

      id = R.id.tv_offer_cred;
      TextView tvOfferCred = (TextView) rootView.findViewById(id);
      if (tvOfferCred == null) {
        break missingId;
      }

      id = R.id.tv_upi;
      TextView tvUpi = (TextView) rootView.findViewById(id);
      if (tvUpi == null) {
        break missingId;
      }

      id = R.id.view_axis;
      LinearLayout viewAxis = (LinearLayout) rootView.findViewById(id);
      if (viewAxis == null) {
        break missingId;
      }

      id = R.id.view_hdfc;
      LinearLayout viewHdfc = (LinearLayout) rootView.findViewById(id);
      if (viewHdfc == null) {
        break missingId;
      }

      id = R.id.view_icici;
      LinearLayout viewIcici = (LinearLayout) rootView.findViewById(id);
      if (viewIcici == null) {
        break missingId;
      }

      id = R.id.view_other;
      LinearLayout viewOther = (LinearLayout) rootView.findViewById(id);
      if (viewOther == null) {
        break missingId;
      }

      id = R.id.view_sbi;
      LinearLayout viewSbi = (LinearLayout) rootView.findViewById(id);
      if (viewSbi == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. rootView is cast again for the
      // private root field, and the argument order must match the constructor's parameter order.
      return new ActivityPaymentMethodBinding((ConstraintLayout) rootView, btnUpiPay, clCard,
          clCred, clFoodCards, clLater, clNb, clUpi, clWallet, clWallets, etUpi, imgCred, imgCreds,
          imgLater, imgMobikwik, imgNewCard, imgPaytm, mainView, rvCards, rvUpis, rvWallets,
          textView, textView0, textView01, textView1, textView2, textView21, textView3, textView37,
          textView39, textView4, tvAmount, tvCred, tvEnd, tvNbOther, tvNewCard, tvOfferCred, tvUpi,
          viewAxis, viewHdfc, viewIcici, viewOther, viewSbi);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Every absent view is reported with the same exception type, so callers can tell which view
    // was missing only from the message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
