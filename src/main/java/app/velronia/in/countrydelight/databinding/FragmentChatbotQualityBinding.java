// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.ChatbotItemsAdapter;
import app.velronia.in.countrydelight.modules.chatbot.viewmodels.ChatbotViewModel;
import app.velronia.in.countrydelight.utils.generic_recyclerview.RecyclerAdapter;

/**
 * Abstract binding for the fragment_chatbot_quality layout: it holds the three views that carry
 * ids and four bindable variables, while the subclass supplies the setters and the dirty-flag
 * bookkeeping that decides when a rebind runs.
 */
public abstract class FragmentChatbotQualityBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the views found by id in the inflated layout, and final, so
   * it points at the same view for the life of this binding.
   */
  @NonNull
  public final ConstraintLayout clSuggessions;

  @NonNull
  public final RecyclerView rvChatScreen;

  @NonNull
  public final RecyclerView rvFooterItems;

  /**
   * Protected so the subclass setter can write it directly; the getter returns whatever was last
   * set, and null until a setter runs.
   */
  @Bindable
  protected RecyclerAdapter mChatAdapter;

  @Bindable
  protected ChatbotItemsAdapter mFooterAdapter;

  @Bindable
  protected ChatbotViewModel mVm;

  @Bindable
  protected RecyclerAdapter mSuggessionsAdapter;

  /**
   * _localFieldCount is the number of observable fields this binding watches; the subclass passes
   * 0.
   */
  protected FragmentChatbotQualityBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clSuggessions, RecyclerView rvChatScreen, RecyclerView rvFooterItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSuggessions = clSuggessions;
    this.rvChatScreen = rvChatScreen;
    this.rvFooterItems = rvFooterItems;
  }

  /**
   * Abstract here because storing the value must also mark a dirty flag and request a rebind,
   * which only the subclass does.
   */
  public abstract void setChatAdapter(@Nullable RecyclerAdapter chatAdapter);

  @Nullable
  public RecyclerAdapter getChatAdapter() {
    return mChatAdapter;
  }

  public abstract void setFooterAdapter(@Nullable ChatbotItemsAdapter footerAdapter);

  @Nullable
  public ChatbotItemsAdapter getFooterAdapter() {
    return mFooterAdapter;
  }

  public abstract void setVm(@Nullable ChatbotViewModel vm);

  @Nullable
  public ChatbotViewModel getVm() {
    return mVm;
  }

  public abstract void setSuggessionsAdapter(@Nullable RecyclerAdapter suggessionsAdapter);

  @Nullable
  public RecyclerAdapter getSuggessionsAdapter() {
    return mSuggessionsAdapter;
  }

  /**
   * Fills in the default component registered with DataBindingUtil; with attachToRoot false, root
   * only supplies layout params to the inflated view.
   */
  @NonNull
  public static FragmentChatbotQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatbotQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_chatbot_quality and returns the binding tied to
    // the inflated root.
    return ViewDataBinding.<FragmentChatbotQualityBinding>inflateInternal(inflater, R.layout.fragment_chatbot_quality, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatbotQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatbotQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the root view comes back detached and without layout
    // params from a container.
    return ViewDataBinding.<FragmentChatbotQualityBinding>inflateInternal(inflater, R.layout.fragment_chatbot_quality, null, false, component);
  }

  public static FragmentChatbotQualityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatbotQualityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what ViewDataBinding.bind returns for this layout id, so the view is expected to be a
    // root inflated from fragment_chatbot_quality.
    return (FragmentChatbotQualityBinding)bind(component, view, R.layout.fragment_chatbot_quality);
  }
}
