/*
 * Binds the fragment_refer_and_earn layout to typed fields for its ConstraintLayout root and
 * twenty-nine child views. These include share and WhatsApp buttons with paired "new" variants,
 * their containers and images, a ScrollView, an error container and several text views. bind is
 * the only place an instance is created: it resolves twenty-eight children by id in a fixed order,
 * takes mainLayout as the root itself, and calls the private constructor only when every lookup
 * succeeded. Otherwise it reports the first failing id in a NullPointerException.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.velronia.in.countrydelight.R;

public final class FragmentReferAndEarnBinding implements ViewBinding {
  /**
   * Same object as mainLayout; both come from the root passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed TextView, so any view under btn_share that is a TextView or a subclass passes bind's
   * cast.
   */
  @NonNull
  public final TextView btnShare;

  @NonNull
  public final TextView btnShareNew;

  @NonNull
  public final TextView btnWhatsapp;

  @NonNull
  public final TextView btnWhatsappNew;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final ConstraintLayout clShareNew;

  @NonNull
  public final ConstraintLayout clWidget;

  /**
   * Resolved with an id from another package's R class rather than the app's.
   */
  @NonNull
  public final FrameLayout errorContainer;

  @NonNull
  public final ImageView imgSecondary;

  @NonNull
  public final ImageView imgWhatsapp;

  @NonNull
  public final ImageView imgWhatsappNew;

  @NonNull
  public final LinearLayout llMid;

  @NonNull
  public final LinearLayout llMidNew;

  @NonNull
  public final LinearLayout llWhatsapp;

  @NonNull
  public final LinearLayout llWhatsappNew;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final LinearLayout myReferrals;

  /**
   * A FrameLayout under the pager id; bind throws ClassCastException if the layout puts another
   * view type there.
   */
  @NonNull
  public final FrameLayout pager;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final TextView tvHiw;

  @NonNull
  public final TextView tvReferral;

  @NonNull
  public final TextView tvReferralNew;

  @NonNull
  public final TextView tvReferrals;

  @NonNull
  public final TextView tvReferralsNew;

  @NonNull
  public final TextView tvTnc;

  /**
   * Private, so instances come only from bind. Many parameters share a type (fourteen TextViews,
   * for instance), so a swapped argument would still compile and bind the wrong view; the order
   * must match the field list exactly.
   */
  private FragmentReferAndEarnBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnShare,
      @NonNull TextView btnShareNew, @NonNull TextView btnWhatsapp, @NonNull TextView btnWhatsappNew,
      @NonNull ConstraintLayout clShare, @NonNull ConstraintLayout clShareNew,
      @NonNull ConstraintLayout clWidget, @NonNull FrameLayout errorContainer,
      @NonNull ImageView imgSecondary, @NonNull ImageView imgWhatsapp,
      @NonNull ImageView imgWhatsappNew, @NonNull LinearLayout llMid, @NonNull LinearLayout llMidNew,
      @NonNull LinearLayout llWhatsapp, @NonNull LinearLayout llWhatsappNew,
      @NonNull ConstraintLayout mainLayout, @NonNull LinearLayout myReferrals,
      @NonNull FrameLayout pager, @NonNull ScrollView scrollView, @NonNull LinearLayout shareLayout,
      @NonNull TextView textView55, @NonNull TextView textView57, @NonNull TextView textView58,
      @NonNull TextView tvHiw, @NonNull TextView tvReferral, @NonNull TextView tvReferralNew,
      @NonNull TextView tvReferrals, @NonNull TextView tvReferralsNew, @NonNull TextView tvTnc) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.btnShareNew = btnShareNew;
    this.btnWhatsapp = btnWhatsapp;
    this.btnWhatsappNew = btnWhatsappNew;
    this.clShare = clShare;
    this.clShareNew = clShareNew;
    this.clWidget = clWidget;
    this.errorContainer = errorContainer;
    this.imgSecondary = imgSecondary;
    this.imgWhatsapp = imgWhatsapp;
    this.imgWhatsappNew = imgWhatsappNew;
    this.llMid = llMid;
    this.llMidNew = llMidNew;
    this.llWhatsapp = llWhatsapp;
    this.llWhatsappNew = llWhatsappNew;
    this.mainLayout = mainLayout;
    this.myReferrals = myReferrals;
    this.pager = pager;
    this.scrollView = scrollView;
    this.shareLayout = shareLayout;
    this.textView55 = textView55;
    this.textView57 = textView57;
    this.textView58 = textView58;
    this.tvHiw = tvHiw;
    this.tvReferral = tvReferral;
    this.tvReferralNew = tvReferralNew;
    this.tvReferrals = tvReferrals;
    this.tvReferralsNew = tvReferralsNew;
    this.tvTnc = tvTnc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferAndEarnBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferAndEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is left to the addView call below, so the
    // root is added at most once.
    View root = inflater.inflate(R.layout.fragment_refer_and_earn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferAndEarnBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups start here. findViewById searches the root and all its descendants, so these views
      // may sit at any depth of the layout.
      id = R.id.btn_share;
      TextView btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_share_new;
      TextView btnShareNew = rootView.findViewById(id);
      if (btnShareNew == null) {
        break missingId;
      }

      id = R.id.btn_whatsapp;
      TextView btnWhatsapp = rootView.findViewById(id);
      if (btnWhatsapp == null) {
        break missingId;
      }

      id = R.id.btn_whatsapp_new;
      TextView btnWhatsappNew = rootView.findViewById(id);
      if (btnWhatsappNew == null) {
        break missingId;
      }

      id = R.id.cl_share;
      ConstraintLayout clShare = rootView.findViewById(id);
      if (clShare == null) {
        break missingId;
      }

      id = R.id.cl_share_new;
      ConstraintLayout clShareNew = rootView.findViewById(id);
      if (clShareNew == null) {
        break missingId;
      }

      id = R.id.cl_widget;
      ConstraintLayout clWidget = rootView.findViewById(id);
      if (clWidget == null) {
        break missingId;
      }

      // This is the only id in this lookup chain not taken from the app's own R class, so the
      // layout's error container must carry that id.
      id = in.juspay.hypersdk.R.id.error_container;
      FrameLayout errorContainer = rootView.findViewById(id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.img_secondary;
      ImageView imgSecondary = rootView.findViewById(id);
      if (imgSecondary == null) {
        break missingId;
      }

      id = R.id.img_whatsapp;
      ImageView imgWhatsapp = rootView.findViewById(id);
      if (imgWhatsapp == null) {
        break missingId;
      }

      id = R.id.img_whatsapp_new;
      ImageView imgWhatsappNew = rootView.findViewById(id);
      if (imgWhatsappNew == null) {
        break missingId;
      }

      id = R.id.llMid;
      LinearLayout llMid = rootView.findViewById(id);
      if (llMid == null) {
        break missingId;
      }

      id = R.id.llMidNew;
      LinearLayout llMidNew = rootView.findViewById(id);
      if (llMidNew == null) {
        break missingId;
      }

      id = R.id.llWhatsapp;
      LinearLayout llWhatsapp = rootView.findViewById(id);
      if (llWhatsapp == null) {
        break missingId;
      }

      id = R.id.llWhatsapp_new;
      LinearLayout llWhatsappNew = rootView.findViewById(id);
      if (llWhatsappNew == null) {
        break missingId;
      }

      // No lookup happens here: mainLayout is the root view itself, so it cannot be missing, and
      // id keeps the llWhatsapp_new value until the next assignment.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.my_referrals;
      LinearLayout myReferrals = rootView.findViewById(id);
      if (myReferrals == null) {
        break missingId;
      }

      // The view under R.id.pager is read as a FrameLayout here, while the slider bindings read
      // the same id as a pager widget; each layout decides the type.
      id = R.id.pager;
      FrameLayout pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = rootView.findViewById(id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.textView55;
      TextView textView55 = rootView.findViewById(id);
      if (textView55 == null) {
        break missingId;
      }

      id = R.id.textView57;
      TextView textView57 = rootView.findViewById(id);
      if (textView57 == null) {
        break missingId;
      }

      id = R.id.textView58;
      TextView textView58 = rootView.findViewById(id);
      if (textView58 == null) {
        break missingId;
      }

      id = R.id.tvHiw;
      TextView tvHiw = rootView.findViewById(id);
      if (tvHiw == null) {
        break missingId;
      }

      id = R.id.tvReferral;
      TextView tvReferral = rootView.findViewById(id);
      if (tvReferral == null) {
        break missingId;
      }

      id = R.id.tv_referral_new;
      TextView tvReferralNew = rootView.findViewById(id);
      if (tvReferralNew == null) {
        break missingId;
      }

      id = R.id.tvReferrals;
      TextView tvReferrals = rootView.findViewById(id);
      if (tvReferrals == null) {
        break missingId;
      }

      id = R.id.tvReferrals_new;
      TextView tvReferralsNew = rootView.findViewById(id);
      if (tvReferralsNew == null) {
        break missingId;
      }

      // This is the final lookup; reaching the constructor means all twenty-eight children were
      // found.
      id = R.id.tvTnc;
      TextView tvTnc = rootView.findViewById(id);
      if (tvTnc == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. For example, btnShare and
      // btnShareNew are both TextViews, so swapping them would compile and silently bind the wrong
      // view.
      return new FragmentReferAndEarnBinding((ConstraintLayout) rootView, btnShare, btnShareNew,
          btnWhatsapp, btnWhatsappNew, clShare, clShareNew, clWidget, errorContainer, imgSecondary,
          imgWhatsapp, imgWhatsappNew, llMid, llMidNew, llWhatsapp, llWhatsappNew, mainLayout,
          myReferrals, pager, scrollView, shareLayout, textView55, textView57, textView58, tvHiw,
          tvReferral, tvReferralNew, tvReferrals, tvReferralsNew, tvTnc);
    }
    // id still holds the id whose lookup returned null. For example, if tvHiw and tvTnc are both
    // absent, the message ends in ":id/tvHiw", because tvHiw is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
