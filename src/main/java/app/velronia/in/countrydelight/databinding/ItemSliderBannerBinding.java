/*
 * Binds the slider banner layout by finding a ViewPager and a TabLayout under a ConstraintLayout
 * root and exposing them as final fields. A caller either inflates the layout through inflate,
 * which always ends in bind, or passes an already inflated view straight to bind.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import app.velronia.in.countrydelight.R;

import com.google.android.material.tabs.TabLayout;

public final class ItemSliderBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager bannerKocMarket;

  @NonNull
  public final TabLayout tabDots;

  private ItemSliderBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager bannerKocMarket, @NonNull TabLayout tabDots) {
    this.rootView = rootView;
    this.bannerKocMarket = bannerKocMarket;
    this.tabDots = tabDots;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSliderBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets false, so parent only supplies layout params, and the view is added by hand
   * afterwards. This means attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ItemSliderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_slider_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSliderBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so a break leaves id naming the first
    // missing view. The root is cast to ConstraintLayout, so any other root type throws
    // ClassCastException.
    missingId: {
      id = R.id.bannerKocMarket;
      ViewPager bannerKocMarket = ViewBindings.findChildViewById(rootView, id);
      if (bannerKocMarket == null) {
        break missingId;
      }

      id = R.id.tabDots;
      TabLayout tabDots = ViewBindings.findChildViewById(rootView, id);
      if (tabDots == null) {
        break missingId;
      }

      return new ItemSliderBannerBinding((ConstraintLayout) rootView, bannerKocMarket, tabDots);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
