/*
 * Declares the data-bound view set for the support layout: public final references to its buttons,
 * text fields, lists, image views and containers, plus a bindable SupportActivityViewModel
 * variable. The class is abstract, and a subclass supplies setViewModel and the binding logic. The
 * static inflate and bind helpers create instances through ViewDataBinding for
 * R.layout.fragment_support. The non-deprecated overloads forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(), so every path ends in inflateInternal or bind with an
 * explicit component.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.new_support.viewmodel.SupportActivityViewModel;

public abstract class FragmentSupportBinding extends ViewDataBinding {
  @NonNull
  public final Button addMoreImage;

  @NonNull
  public final AutoCompleteTextView autoCompleteProductSearch;

  @NonNull
  public final Button btnOptions;

  @NonNull
  public final Button buttonRecordAudio;

  @NonNull
  public final ConstraintLayout constraintLayoutOptions;

  @NonNull
  public final EditText editTextOTP;

  @NonNull
  public final EditText editTextPhoneNumber;

  @NonNull
  public final EditText etEnterText;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageViewBot;

  @NonNull
  public final ImageButton imageViewCancel;

  @NonNull
  public final ImageButton imageViewPlay;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final LinearLayoutCompat layoutProductSearch;

  @NonNull
  public final LinearLayoutCompat linearLayoutRecentOrders;

  @NonNull
  public final ConstraintLayout multiImageView;

  @NonNull
  public final ProgressBar progressBarAudioLength;

  @NonNull
  public final RecyclerView recyclerViewProductsList;

  @NonNull
  public final RecyclerView recyclerViewRecentOrders;

  @NonNull
  public final RecyclerView rvMultiImages;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvOptions;

  @Bindable
  protected SupportActivityViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks and goes straight to
   * ViewDataBinding; the views are stored as given, with no null checks here.
   */
  protected FragmentSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addMoreImage, AutoCompleteTextView autoCompleteProductSearch, Button btnOptions,
      Button buttonRecordAudio, ConstraintLayout constraintLayoutOptions, EditText editTextOTP,
      EditText editTextPhoneNumber, EditText etEnterText, ImageView imageView15,
      ImageView imageViewBot, ImageButton imageViewCancel, ImageButton imageViewPlay,
      ImageView imgCamera, LinearLayoutCompat layoutProductSearch,
      LinearLayoutCompat linearLayoutRecentOrders, ConstraintLayout multiImageView,
      ProgressBar progressBarAudioLength, RecyclerView recyclerViewProductsList,
      RecyclerView recyclerViewRecentOrders, RecyclerView rvMultiImages, RecyclerView rvOptions,
      TextView textView, TextView tvOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMoreImage = addMoreImage;
    this.autoCompleteProductSearch = autoCompleteProductSearch;
    this.btnOptions = btnOptions;
    this.buttonRecordAudio = buttonRecordAudio;
    this.constraintLayoutOptions = constraintLayoutOptions;
    this.editTextOTP = editTextOTP;
    this.editTextPhoneNumber = editTextPhoneNumber;
    this.etEnterText = etEnterText;
    this.imageView15 = imageView15;
    this.imageViewBot = imageViewBot;
    this.imageViewCancel = imageViewCancel;
    this.imageViewPlay = imageViewPlay;
    this.imgCamera = imgCamera;
    this.layoutProductSearch = layoutProductSearch;
    this.linearLayoutRecentOrders = linearLayoutRecentOrders;
    this.multiImageView = multiImageView;
    this.progressBarAudioLength = progressBarAudioLength;
    this.recyclerViewProductsList = recyclerViewProductsList;
    this.recyclerViewRecentOrders = recyclerViewRecentOrders;
    this.rvMultiImages = rvMultiImages;
    this.rvOptions = rvOptions;
    this.textView = textView;
    this.tvOptions = tvOptions;
  }

  /**
   * Returns null until a view model has been set.
   */
  @Nullable
  public SupportActivityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Left to the subclass, which decides how a new view model reaches the views.
   */
  public abstract void setViewModel(@Nullable SupportActivityViewModel viewModel);

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_support with the given parent and attach flag and
    // returns its binding, cast to this type.
    return ViewDataBinding.<FragmentSupportBinding>inflateInternal(inflater, R.layout.fragment_support, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above but with no parent and no attachment.
    return ViewDataBinding.<FragmentSupportBinding>inflateInternal(inflater, R.layout.fragment_support, null, false, component);
  }

  @NonNull
  public static FragmentSupportBinding bind(@NonNull View view) {
    // Binds an already inflated view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from R.layout.fragment_support.
    return (FragmentSupportBinding)bind(component, view, R.layout.fragment_support);
  }
}
