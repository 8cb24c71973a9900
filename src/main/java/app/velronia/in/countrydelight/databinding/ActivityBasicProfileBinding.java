/*
 * Gives typed access to the twenty-four id'd children of the activity_basic_profile layout under a
 * ConstraintLayout root. These include a NestedScrollView, a RecyclerView, a LinearLayout toolbar,
 * four ConstraintLayout sections, arrow images, several TextViews and two plain View dividers.
 * Callers either use inflate, which may add the root to a parent and then calls bind, or call bind
 * directly on an already inflated view. bind checks each id in field order and constructs the
 * binding only when every lookup succeeds. The first absent id ends the block and is reported by
 * resource name in a NullPointerException.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

public final class ActivityBasicProfileBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a ConstraintLayout; it is the view passed to bind, not one
   * of the looked-up children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout accountLayout;

  @NonNull
  public final TextView addAltNum;

  @NonNull
  public final TextView addEmail;

  @NonNull
  public final TextView addName;

  @NonNull
  public final ConstraintLayout addressLayout;

  /**
   * Typed as plain View, so divider1 and divider2 match whatever widget the layout uses for these
   * ids.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView imgAddressArrow;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgProfileArrow;

  @NonNull
  public final ImageView imgProfileNameArrow;

  @NonNull
  public final NestedScrollView layoutNestedScroll;

  @NonNull
  public final ConstraintLayout myProfileLayout;

  @NonNull
  public final ConstraintLayout myProfileNameLayout;

  @NonNull
  public final RecyclerView rvHealth;

  /**
   * The layout's view with id toolbar must be a LinearLayout, or its assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvAddressBanner;

  @NonNull
  public final TextView tvAlternate;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvProfileBanner;

  @NonNull
  public final TextView tvProfileNameBanner;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind; the arguments follow the field order one for one.
   */
  private ActivityBasicProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout accountLayout, @NonNull TextView addAltNum,
      @NonNull TextView addEmail, @NonNull TextView addName,
      @NonNull ConstraintLayout addressLayout, @NonNull View divider1, @NonNull View divider2,
      @NonNull ImageView imgAddressArrow, @NonNull ImageView imgBack,
      @NonNull ImageView imgProfileArrow, @NonNull ImageView imgProfileNameArrow,
      @NonNull NestedScrollView layoutNestedScroll, @NonNull ConstraintLayout myProfileLayout,
      @NonNull ConstraintLayout myProfileNameLayout, @NonNull RecyclerView rvHealth,
      @NonNull LinearLayout toolbar, @NonNull TextView tvAddressBanner,
      @NonNull TextView tvAlternate, @NonNull TextView tvEmail, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull TextView tvProfileBanner,
      @NonNull TextView tvProfileNameBanner, @NonNull TextView tvTitle) {
    // Every field is final and set once here, so the binding keeps the same view objects for its
    // whole lifetime.
    this.rootView = rootView;
    this.accountLayout = accountLayout;
    this.addAltNum = addAltNum;
    this.addEmail = addEmail;
    this.addName = addName;
    this.addressLayout = addressLayout;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.imgAddressArrow = imgAddressArrow;
    this.imgBack = imgBack;
    this.imgProfileArrow = imgProfileArrow;
    this.imgProfileNameArrow = imgProfileNameArrow;
    this.layoutNestedScroll = layoutNestedScroll;
    this.myProfileLayout = myProfileLayout;
    this.myProfileNameLayout = myProfileNameLayout;
    this.rvHealth = rvHealth;
    this.toolbar = toolbar;
    this.tvAddressBanner = tvAddressBanner;
    this.tvAlternate = tvAlternate;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvProfileBanner = tvProfileBanner;
    this.tvProfileNameBanner = tvProfileNameBanner;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasicProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root has no parent layout params and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasicProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so only the parent's layout params apply. addView does the
    // attaching and throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_basic_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasicProfileBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Each lookup assigns id first, so after a break id holds the one that failed. For example,
      // with add_email missing, accountLayout and addAltNum resolve, the third lookup breaks, and
      // the message names add_email.
      id = R.id.account_layout;
      ConstraintLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.add_alt_num;
      TextView addAltNum = ViewBindings.findChildViewById(rootView, id);
      if (addAltNum == null) {
        break missingId;
      }

      id = R.id.add_email;
      TextView addEmail = ViewBindings.findChildViewById(rootView, id);
      if (addEmail == null) {
        break missingId;
      }

      id = R.id.add_name;
      TextView addName = ViewBindings.findChildViewById(rootView, id);
      if (addName == null) {
        break missingId;
      }

      id = R.id.address_layout;
      ConstraintLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      // The divider checks still require each view to exist, even though any widget type is
      // accepted.
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.img_address_arrow;
      ImageView imgAddressArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgAddressArrow == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_profile_arrow;
      ImageView imgProfileArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileArrow == null) {
        break missingId;
      }

      // Resource ids keep the layout's mixed naming, such as img_profileName_arrow and
      // myProfile_layout, so these R.id names must match the layout's ids character for character.
      id = R.id.img_profileName_arrow;
      ImageView imgProfileNameArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileNameArrow == null) {
        break missingId;
      }

      // findChildViewById searches the views below rootView, so the scroll view and the views
      // inside it are all found from the same root.
      id = R.id.layoutNestedScroll;
      NestedScrollView layoutNestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutNestedScroll == null) {
        break missingId;
      }

      id = R.id.myProfile_layout;
      ConstraintLayout myProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (myProfileLayout == null) {
        break missingId;
      }

      id = R.id.myProfileName_layout;
      ConstraintLayout myProfileNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (myProfileNameLayout == null) {
        break missingId;
      }

      // This lookup checks only that the view is present and is a RecyclerView; adapters and
      // layout managers are left to the caller.
      id = R.id.rv_health;
      RecyclerView rvHealth = ViewBindings.findChildViewById(rootView, id);
      if (rvHealth == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_address_banner;
      TextView tvAddressBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressBanner == null) {
        break missingId;
      }

      id = R.id.tv_alternate;
      TextView tvAlternate = ViewBindings.findChildViewById(rootView, id);
      if (tvAlternate == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_profile_banner;
      TextView tvProfileBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileBanner == null) {
        break missingId;
      }

      id = R.id.tv_profileName_banner;
      TextView tvProfileNameBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileNameBanner == null) {
        break missingId;
      }

      // tv_title is checked last, so a failure here means the other twenty-three lookups
      // succeeded.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Built only once all twenty-four children are found. The constructor just stores the
      // references, and the root cast throws ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new ActivityBasicProfileBinding((ConstraintLayout) rootView, accountLayout, addAltNum,
          addEmail, addName, addressLayout, divider1, divider2, imgAddressArrow, imgBack,
          imgProfileArrow, imgProfileNameArrow, layoutNestedScroll, myProfileLayout,
          myProfileNameLayout, rvHealth, toolbar, tvAddressBanner, tvAlternate, tvEmail, tvName,
          tvNumber, tvProfileBanner, tvProfileNameBanner, tvTitle);
    }
    // rootView supplies the Resources used to turn the failed int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
