// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.chatbot.data.models.MembershipCarryForward;
import app.velronia.in.countrydelight.modules.chatbot.data.models.MembershipConsumptionDetails;
import app.velronia.in.countrydelight.modules.chatbot.data.models.MembershipConsumptionProductDetails;
import app.velronia.in.countrydelight.modules.chatbot.data.models.MembershipProductBenefitDataList;
import app.velronia.in.countrydelight.modules.chatbot.viewmodels.ChatbotViewModel;

/**
 * Data-binding base class for fragment_chat_bot_support. It has 28 public view fields, seven of
 * which are bindings of included layouts, plus five bindable variables whose setters the concrete
 * class implements.
 */
public abstract class FragmentChatBotSupportBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCall;

  /**
   * The concrete class sets its visibility from viewModel.showSubmitButton: VISIBLE when true,
   * GONE when false or null.
   */
  @NonNull
  public final ImageView btnOptions;

  @NonNull
  public final Button buttonDislike;

  @NonNull
  public final Button buttonLike;

  @NonNull
  public final ConstraintLayout clChatbotEditOptions;

  @NonNull
  public final ConstraintLayout clPostResolutionMsg;

  /**
   * Its text is bound two ways to viewModel.message. Edits are written back to that field, and
   * changes to the field are shown here.
   */
  @NonNull
  public final EditText etEnterText;

  @NonNull
  public final ImageView ivChatbotSubmitText;

  /**
   * Binding of an included layout; its pending bindings run after this binding's own.
   */
  @NonNull
  public final CellChatbotProductDiscountRelatedIssueBinding layoutCellProductRelatedIssue;

  /**
   * Binding of an included layout, invalidated and run together with this one.
   */
  @NonNull
  public final CellChatbotReplyItemBinding layoutCellReplyItem;

  /**
   * Binding of an included layout, also given the same lifecycle owner.
   */
  @NonNull
  public final LayoutComplaintProgressBinding layoutComplaintProgress;

  /**
   * Included binding whose root visibility follows viewModel.showRecordedAudio.
   */
  @NonNull
  public final LayoutChatBotSupportPlayAudioBinding layoutPlayAudio;

  @NonNull
  public final LinearLayout layoutProductDetails;

  /**
   * Binding of an included layout, also run together with this one.
   */
  @NonNull
  public final LayoutRechargeAndReplaceBinding layoutRechargeAndReplace;

  /**
   * Included binding whose root visibility follows viewModel.showVoiceNote.
   */
  @NonNull
  public final LayoutChatBotSupportRecordAudioBinding layoutRecordAudio;

  @NonNull
  public final LinearLayout linearLayoutFeedback;

  @NonNull
  public final LinearLayout llRecentOrders;

  @NonNull
  public final RecyclerView recyclerViewMembershipBenefitsProducts;

  @NonNull
  public final RecyclerView recyclerViewPaymentNotReflected;

  @NonNull
  public final RecyclerView rvMembershipDetails;

  @NonNull
  public final RecyclerView rvMembershipTransaction;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final RecyclerView rvRecentOrders;

  @NonNull
  public final RecyclerView rvReferrals;

  @NonNull
  public final TextView tvItems;

  @NonNull
  public final TextView tvPostResolutionTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Binding of an included layout, run together with this one.
   */
  @NonNull
  public final ChatbotProductSearchBinding viewProductSearch;

  /**
   * Backing field for membershipCarryForward. It stays null until the setter runs.
   */
  @Bindable
  protected MembershipCarryForward mMembershipCarryForward;

  /**
   * Backing field for membershipConsumptionProductDetails. It stays null until the setter runs.
   */
  @Bindable
  protected MembershipConsumptionProductDetails mMembershipConsumptionProductDetails;

  /**
   * Backing field for membershipNonBenefit. It stays null until the setter runs.
   */
  @Bindable
  protected MembershipProductBenefitDataList mMembershipNonBenefit;

  /**
   * Backing field for membershipTransaction. It stays null until the setter runs.
   */
  @Bindable
  protected MembershipConsumptionDetails mMembershipTransaction;

  /**
   * The view model is read on each rebind for four visibility flags and the message text. A null
   * model hides those four views and empties the text box.
   */
  @Bindable
  protected ChatbotViewModel mViewModel;

  /**
   * Receives the views in the order the concrete class unpacks its 30-slot array. _localFieldCount
   * reserves the observable slots used for change tracking.
   */
  protected FragmentChatBotSupportBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCall, ImageView btnOptions, Button buttonDislike, Button buttonLike, ConstraintLayout clChatbotEditOptions, ConstraintLayout clPostResolutionMsg, EditText etEnterText, ImageView ivChatbotSubmitText, CellChatbotProductDiscountRelatedIssueBinding layoutCellProductRelatedIssue, CellChatbotReplyItemBinding layoutCellReplyItem, LayoutComplaintProgressBinding layoutComplaintProgress, LayoutChatBotSupportPlayAudioBinding layoutPlayAudio, LinearLayout layoutProductDetails, LayoutRechargeAndReplaceBinding layoutRechargeAndReplace, LayoutChatBotSupportRecordAudioBinding layoutRecordAudio, LinearLayout linearLayoutFeedback, LinearLayout llRecentOrders, RecyclerView recyclerViewMembershipBenefitsProducts, RecyclerView recyclerViewPaymentNotReflected, RecyclerView rvMembershipDetails, RecyclerView rvMembershipTransaction, RecyclerView rvOptions, RecyclerView rvRecentOrders, RecyclerView rvReferrals, TextView tvItems, TextView tvPostResolutionTitle, TextView tvTitle, ChatbotProductSearchBinding viewProductSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCall = btnCall;
    this.btnOptions = btnOptions;
    this.buttonDislike = buttonDislike;
    this.buttonLike = buttonLike;
    this.clChatbotEditOptions = clChatbotEditOptions;
    this.clPostResolutionMsg = clPostResolutionMsg;
    this.etEnterText = etEnterText;
    this.ivChatbotSubmitText = ivChatbotSubmitText;
    this.layoutCellProductRelatedIssue = layoutCellProductRelatedIssue;
    this.layoutCellReplyItem = layoutCellReplyItem;
    this.layoutComplaintProgress = layoutComplaintProgress;
    this.layoutPlayAudio = layoutPlayAudio;
    this.layoutProductDetails = layoutProductDetails;
    this.layoutRechargeAndReplace = layoutRechargeAndReplace;
    this.layoutRecordAudio = layoutRecordAudio;
    this.linearLayoutFeedback = linearLayoutFeedback;
    this.llRecentOrders = llRecentOrders;
    this.recyclerViewMembershipBenefitsProducts = recyclerViewMembershipBenefitsProducts;
    this.recyclerViewPaymentNotReflected = recyclerViewPaymentNotReflected;
    this.rvMembershipDetails = rvMembershipDetails;
    this.rvMembershipTransaction = rvMembershipTransaction;
    this.rvOptions = rvOptions;
    this.rvRecentOrders = rvRecentOrders;
    this.rvReferrals = rvReferrals;
    this.tvItems = tvItems;
    this.tvPostResolutionTitle = tvPostResolutionTitle;
    this.tvTitle = tvTitle;
    this.viewProductSearch = viewProductSearch;
  }

  /**
   * Implemented by the concrete class, which stores the value, marks a dirty bit and requests a
   * rebind.
   */
  public abstract void setMembershipCarryForward(@Nullable MembershipCarryForward membershipCarryForward);

  @Nullable
  public MembershipCarryForward getMembershipCarryForward() {
    // Returns the last value set, or null if none has been set.
    return mMembershipCarryForward;
  }

  /**
   * Implemented by the concrete class, which stores the value and marks a dirty bit before
   * rebinding.
   */
  public abstract void setMembershipConsumptionProductDetails(@Nullable MembershipConsumptionProductDetails membershipConsumptionProductDetails);

  @Nullable
  public MembershipConsumptionProductDetails getMembershipConsumptionProductDetails() {
    return mMembershipConsumptionProductDetails;
  }

  /**
   * Implemented by the concrete class with the store, mark, notify and rebind sequence.
   */
  public abstract void setMembershipNonBenefit(@Nullable MembershipProductBenefitDataList membershipNonBenefit);

  @Nullable
  public MembershipProductBenefitDataList getMembershipNonBenefit() {
    return mMembershipNonBenefit;
  }

  /**
   * Implemented by the concrete class with the same sequence.
   */
  public abstract void setMembershipTransaction(@Nullable MembershipConsumptionDetails membershipTransaction);

  @Nullable
  public MembershipConsumptionDetails getMembershipTransaction() {
    return mMembershipTransaction;
  }

  /**
   * Implemented by the concrete class. Setting a new model makes the next pass re-read every
   * view-model expression.
   */
  public abstract void setViewModel(@Nullable ChatbotViewModel viewModel);

  @Nullable
  public ChatbotViewModel getViewModel() {
    // Returns the current view model, or null before one is set.
    return mViewModel;
  }

  @NonNull
  public static FragmentChatBotSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBotSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_chat_bot_support and returns the binding created for it,
    // cast to this type.
    return ViewDataBinding.<FragmentChatBotSupportBinding>inflateInternal(inflater, R.layout.fragment_chat_bot_support, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatBotSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBotSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place the root view.
    return ViewDataBinding.<FragmentChatBotSupportBinding>inflateInternal(inflater, R.layout.fragment_chat_bot_support, null, false, component);
  }

  public static FragmentChatBotSupportBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatBotSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_chat_bot_support, and casts the result to this
    // type.
    return (FragmentChatBotSupportBinding)bind(component, view, R.layout.fragment_chat_bot_support);
  }
}
