/*
 * Declares the typed view handles and two bindable variables for the terms-and-FAQ layout, leaving
 * the setters abstract so a concrete binding can mark its dirty bits and rebind. Callers obtain an
 * instance through the static inflate or bind factories, all of which resolve to the
 * fragment_gamification_terms_faq layout. The constructor receives views that are already located
 * and cast, and only stores them. In the concrete binding in this package, the web view model
 * feeds the WebView content and the gamification view model feeds the title.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.gamification.viewmodels.GamificationViewModel;
import app.velronia.in.countrydelight.modules.membership.data.models.WebviewModel;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentGamificationTermsFaqBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final TabItem tabPartner;

  @NonNull
  public final TabLayout tabView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final WebView webviewTnC;

  /**
   * Assigned by the subclass setter, which also marks it dirty; writing the field directly would
   * not trigger a rebind.
   */
  @Bindable
  protected WebviewModel mWebviewModel;

  /**
   * Same rule as mWebviewModel: set it through setViewModel so the title is recomputed.
   */
  @Bindable
  protected GamificationViewModel mViewModel;

  public FragmentGamificationTermsFaqBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageViewBack, TabItem tabPartner, TabLayout tabView,
      TextView tvTitle, View viewStatusBar, WebView webviewTnC) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewBack = imageViewBack;
    this.tabPartner = tabPartner;
    this.tabView = tabView;
    this.tvTitle = tvTitle;
    this.viewStatusBar = viewStatusBar;
    this.webviewTnC = webviewTnC;
  }

  public abstract void setWebviewModel(@Nullable WebviewModel webviewModel);

  @Nullable
  public WebviewModel getWebviewModel() {
    return mWebviewModel;
  }

  public abstract void setViewModel(@Nullable GamificationViewModel viewModel);

  @Nullable
  public GamificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGamificationTermsFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the four-argument overload with no explicit component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentGamificationTermsFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded, so the layout is added to root only when requested; root can
    // still supply layout parameters otherwise.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gamification_terms_faq, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGamificationTermsFaqBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // With no parent, the inflated root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentGamificationTermsFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGamificationTermsFaqBinding>inflateInternal(inflater, R.layout.fragment_gamification_terms_faq, null, false, component);
  }

  public static FragmentGamificationTermsFaqBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Builds the binding around a view already inflated from this layout rather than inflating a
    // new one.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentGamificationTermsFaqBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base lookup is keyed by this layout's id, and the result is narrowed to this abstract
    // type.
    return (FragmentGamificationTermsFaqBinding)bind(component, view, R.layout.fragment_gamification_terms_faq);
  }
}
