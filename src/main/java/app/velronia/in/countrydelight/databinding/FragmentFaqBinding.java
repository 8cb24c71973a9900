// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;

/**
 * Abstract binding for the fragment_faq layout that exposes a button, two RecyclerViews and three
 * TextViews. The static methods create a binding by inflating the layout or attach one to a view
 * that already exists, and the concrete subclass maps the views and handles the dirty-flag
 * bookkeeping.
 */
public abstract class FragmentFaqBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPrvsOrder;

  @NonNull
  public final RecyclerView rvFaqs;

  @NonNull
  public final RecyclerView rvTitles;

  @NonNull
  public final TextView tvCallUs;

  @NonNull
  public final TextView tvChatWithUs;

  @NonNull
  public final TextView tvMailUs;

  /**
   * The view arguments arrive already resolved by the subclass; the component, root and local
   * field count are passed up to ViewDataBinding before the fields are stored.
   */
  protected FragmentFaqBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnPrvsOrder, RecyclerView rvFaqs, RecyclerView rvTitles, TextView tvCallUs, TextView tvChatWithUs, TextView tvMailUs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrvsOrder = btnPrvsOrder;
    this.rvFaqs = rvFaqs;
    this.rvTitles = rvTitles;
    this.tvCallUs = tvCallUs;
    this.tvChatWithUs = tvChatWithUs;
    this.tvMailUs = tvMailUs;
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_faq and returns its binding; attachToRoot is
    // passed straight through and decides whether the new view joins root.
    return ViewDataBinding.<FragmentFaqBinding>inflateInternal(inflater, R.layout.fragment_faq, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned binding's root is detached.
    return ViewDataBinding.<FragmentFaqBinding>inflateInternal(inflater, R.layout.fragment_faq, null, false, component);
  }

  public static FragmentFaqBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFaqBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout's ID and casts the result to
    // this type.
    return (FragmentFaqBinding)bind(component, view, R.layout.fragment_faq);
  }
}
