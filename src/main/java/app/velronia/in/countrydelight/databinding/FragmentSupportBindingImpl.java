/*
 * Binds the support screen layout to a SupportActivityViewModel. Nine of the model's observable
 * fields drive the text or visibility of views, and three edited texts are written back into the
 * model. setViewModel, invalidateAll and onFieldChange set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears the mask, re-reads only the affected fields,
 * re-registers their observers and updates the matching views. Edits in the OTP, phone and message
 * fields go back through inverse listeners into the model's fields, and then
 * _internalCallbackAfterTextChanged calls the matching model hook.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.velronia.in.countrydelight.R;

/**
 * Acts as the AfterTextChanged listener, so the three callback objects built in the constructor
 * can route each edit back here, tagged with the source id they were created with.
 */
public class FragmentSupportBindingImpl extends FragmentSupportBinding implements app.velronia.in.countrydelight.generated.callback.AfterTextChanged.Listener {

    /**
     * Null because the layout has no included bindings for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots of the bindings array that mapBindings fills. Slots 8 to 24 are found
     * here by id. Slots 0 to 7 hold the views this class writes values to and are found by their
     * layout tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView15, 8);
        sViewsWithIds.put(R.id.tv_options, 9);
        sViewsWithIds.put(R.id.linearLayoutRecentOrders, 10);
        sViewsWithIds.put(R.id.imageViewBot, 11);
        sViewsWithIds.put(R.id.textView, 12);
        sViewsWithIds.put(R.id.recyclerViewRecentOrders, 13);
        sViewsWithIds.put(R.id.constraintLayoutOptions, 14);
        sViewsWithIds.put(R.id.imageViewPlay, 15);
        sViewsWithIds.put(R.id.progressBarAudioLength, 16);
        sViewsWithIds.put(R.id.imageViewCancel, 17);
        sViewsWithIds.put(R.id.imgReply, 18);
        sViewsWithIds.put(R.id.recyclerViewProductsList, 19);
        sViewsWithIds.put(R.id.autoCompleteProductSearch, 20);
        sViewsWithIds.put(R.id.multi_image_view, 21);
        sViewsWithIds.put(R.id.imgCamera, 22);
        sViewsWithIds.put(R.id.rvMultiImages, 23);
        // Index 24 is the highest slot, which is why the constructor asks mapBindings for 25
        // entries.
        sViewsWithIds.put(R.id.add_more_image, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Linear layout from slot 5, whose visibility follows viewModel.showRecordedAudio. The root
     * from slot 0 above is kept the same way.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // listeners
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback5;
    /**
     * Created with source id 2 and attached to the phone field, while mCallback5 above uses id 3
     * for the OTP field. The field names do not follow the id order, so match them by the
     * constructor.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback4;
    /**
     * Created with source id 1 and attached to the message field.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextOTPandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when editTextOTP's text changes and copies that text into viewModel.otp. When
        // mViewModel or its otp field is null the text is dropped and the model is not updated.
        // mViewModel is read once into a local so a concurrent setViewModel cannot swap it between
        // the check and the use.
        @Override
        public void onChange() {
            // Inverse of viewModel.otp.get()
            //         is viewModel.otp.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextOTP);
            // localize variables for thread safety
            // viewModel.otp.set((java.lang.String) callbackArg_0)
            app.velronia.in.countrydelight.new_support.viewmodel.SupportActivityViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // viewModel.otp.get()
                androidx.databinding.ObservableField<java.lang.String> viewModelOtp = viewModel.getOtp();
                // viewModel.otp != null
                boolean viewModelOtpJavaLangObjectNull = false;
                // viewModel.otp
                viewModelOtpJavaLangObjectNull = (viewModelOtp) != (null);
                if (viewModelOtpJavaLangObjectNull) {


                    // Slot 4 observes this field, so setting it reaches onFieldChange, sets bit
                    // 0x10 and leads to a rebind that writes the same string back into
                    // editTextOTP.
                    viewModelOtp.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for the phone field: editTextPhoneNumber's text goes into viewModel.phone,
     * skipped when the model or the field is null.
     */
    private androidx.databinding.InverseBindingListener editTextPhoneNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextPhoneNumber);
            // localize variables for thread safety
            // viewModel.phone.set((java.lang.String) callbackArg_0)
            app.velronia.in.countrydelight.new_support.viewmodel.SupportActivityViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // viewModel.phone.get()
                androidx.databinding.ObservableField<java.lang.String> viewModelPhone = viewModel.getPhone();
                // viewModel.phone != null
                boolean viewModelPhoneJavaLangObjectNull = false;
                // viewModel.phone
                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {


                    // Slot 3 observes this field, so this set leads to bit 0x8 and a rebind of
                    // editTextPhoneNumber's text.
                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for etEnterText into viewModel.message, skipped when the model or the field
     * is null.
     */
    private androidx.databinding.InverseBindingListener etEnterTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.message.get()
            //         is viewModel.message.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEnterText);
            // localize variables for thread safety
            // viewModel.message.set((java.lang.String) callbackArg_0)
            app.velronia.in.countrydelight.new_support.viewmodel.SupportActivityViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // viewModel.message.get()
                androidx.databinding.ObservableField<java.lang.String> viewModelMessage = viewModel.getMessage();
                // viewModel.message != null
                boolean viewModelMessageJavaLangObjectNull = false;
                // viewModel.message
                viewModelMessageJavaLangObjectNull = (viewModelMessage) != (null);
                if (viewModelMessageJavaLangObjectNull) {


                    // Slot 0 observes this field, so this set leads to bit 0x1 and a rebind of
                    // etEnterText's text.
                    viewModelMessage.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flags: bits 0-8 are the view model's observable fields, bit 9 the view model, bit 10 the first binding
    private long mDirtyFlags = -1L;

    public FragmentSupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns one entry per slot, 25 in all, which the
        // private constructor then casts to view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots this binding tracks, matching local field ids 0
        // to 8 used by updateRegistration and onFieldChange. Each cast assumes the layout holds
        // that exact view type at that slot, otherwise a ClassCastException is thrown here.
        super(bindingComponent, root, 9
            , (android.widget.Button) bindings[24]
            , (android.widget.AutoCompleteTextView) bindings[20]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.ImageView) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.ProgressBar) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the layout tags that mapBindings used to find the tagged views, leaving each
        // bound view with a null tag.
        this.btnOptions.setTag(null);
        this.buttonRecordAudio.setTag(null);
        this.editTextOTP.setTag(null);
        this.editTextPhoneNumber.setTag(null);
        this.etEnterText.setTag(null);
        this.layoutProductSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Records this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback5 = new app.velronia.in.countrydelight.generated.callback.AfterTextChanged(this, 3);
        // The callbacks must exist before the first executeBindings, whose first-pass block hands
        // them to setTextWatcher.
        mCallback4 = new app.velronia.in.countrydelight.generated.callback.AfterTextChanged(this, 2);
        mCallback3 = new app.velronia.in.countrydelight.generated.callback.AfterTextChanged(this, 1);
        // Until here mDirtyFlags is -1, with every bit set. invalidateAll narrows it to the
        // first-pass bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits. That is enough because 0x400 appears
                // in every mask executeBindings tests, so the next pass refreshes every view and
                // also attaches the text watchers, whose block tests 0x400 alone.
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings rather than running it inline, so several changes made in a
        // row share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, for example after setViewModel until the scheduled pass
            // clears the mask. There are no included bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 30 is accepted, and it is routed to setViewModel. Any other id returns
        // false with no state touched, telling the caller the variable is not part of this layout.
        // The cast throws ClassCastException if the value is not a SupportActivityViewModel.
        if (30 == variableId) {
            setViewModel((app.velronia.in.countrydelight.new_support.viewmodel.SupportActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.velronia.in.countrydelight.new_support.viewmodel.SupportActivityViewModel ViewModel) {
        // The field is assigned before bit 0x200 is marked, so the next executeBindings reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is in every field mask, so all nine fields are re-read from the new model and
            // their observer registrations move over. The watchers are not reattached because
            // 0x400 stays clear. A null model leads to every visibility-bound view becoming GONE
            // and the three texts being set to null.
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding's own property 30 that the model changed.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, so each
        // case maps one slot to its handler. For example, a change on the phone field registered
        // at slot 3 reaches case 3 and sets bit 0x8. Unknown slots return false, and each cast
        // matches the field type registered at that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowOTPEditText((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowSubmitButton((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelOtp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelShowRecordedAudio((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelShowVoiceNote((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelShowPhoneEditText((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelShowProductsSearchLayout((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to property id 0 on its field: it sets that field's bit and returns
     * true so the base class schedules a rebind. Any other id returns false and sets nothing. Bit
     * 0x1 here drives etEnterText's text.
     */
    private boolean onChangeViewModelMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives editTextOTP's visibility.
     */
    private boolean onChangeViewModelShowOTPEditText(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowOTPEditText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives btnOptions' visibility.
     */
    private boolean onChangeViewModelShowSubmitButton(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowSubmitButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives editTextPhoneNumber's text.
     */
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives editTextOTP's text.
     */
    private boolean onChangeViewModelOtp(androidx.databinding.ObservableField<java.lang.String> ViewModelOtp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives mboundView5's visibility.
     */
    private boolean onChangeViewModelShowRecordedAudio(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowRecordedAudio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives buttonRecordAudio's visibility.
     */
    private boolean onChangeViewModelShowVoiceNote(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowVoiceNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives editTextPhoneNumber's visibility.
     */
    private boolean onChangeViewModelShowPhoneEditText(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowPhoneEditText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives layoutProductSearch's visibility.
     */
    private boolean onChangeViewModelShowProductsSearchLayout(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowProductsSearchLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. The compute phase reads each field whose own bit, 0x200 or 0x400 is set,
     * and the apply phase then writes only the views tied to those bits.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock. A field changing during the pass sets a fresh
        // bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null, 0 or false. They reach a view only when their compute block
        // ran, since each apply block below tests the same mask as its compute block.
        java.lang.String viewModelMessageGet = null;
        java.lang.Boolean viewModelShowOTPEditTextGet = null;
        int viewModelShowOTPEditTextViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelShowSubmitButtonGet = null;
        java.lang.String viewModelPhoneGet = null;
        java.lang.String viewModelOtpGet = null;
        java.lang.Boolean viewModelShowRecordedAudioGet = null;
        java.lang.Boolean viewModelShowVoiceNoteGet = null;
        // Read once, so the whole pass works from one model even if setViewModel runs
        // concurrently.
        app.velronia.in.countrydelight.new_support.viewmodel.SupportActivityViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShowPhoneEditTextGet = null;
        java.lang.Boolean viewModelShowProductsSearchLayoutGet = null;
        int viewModelShowSubmitButtonViewVISIBLEViewGONE = 0;
        int viewModelShowVoiceNoteViewVISIBLEViewGONE = 0;
        boolean viewModelShowRecordedAudioGetBooleanFalse = false;
        int viewModelShowProductsSearchLayoutViewVISIBLEViewGONE = 0;
        boolean viewModelShowSubmitButtonGetBooleanFalse = false;
        int viewModelShowPhoneEditTextViewVISIBLEViewGONE = 0;
        boolean viewModelShowOTPEditTextGetBooleanFalse = false;
        int viewModelShowRecordedAudioViewVISIBLEViewGONE = 0;
        boolean viewModelShowProductsSearchLayoutGetBooleanFalse = false;
        boolean viewModelShowPhoneEditTextGetBooleanFalse = false;
        boolean viewModelShowVoiceNoteGetBooleanFalse = false;

        // 0x7ff covers all eleven bits from 0x1 to 0x400. When none is set, nothing is read or
        // written.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 is the message bit 0x1 plus 0x200 for a new model plus 0x400 for the first
            // pass. Setting viewModel.message alone gives 0x1 & 0x601 = 0x1, so only this block
            // and the etEnterText text update run.
            if ((dirtyFlags & 0x601L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> viewModelMessage = null;
                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelMessage = viewModel.getMessage();
                    }
                    // Called even with null. It points slot 0 at the current message field and
                    // drops the observer on a previous one, or clears the slot when there is none,
                    // so later notifications come only from the current model.
                    updateRegistration(0, viewModelMessage);


                    // A missing model or field leaves the text null.
                    if (viewModelMessage != null) {
                        // read viewModel.message.get()
                        viewModelMessageGet = viewModelMessage.get();
                    }
            }
            // A null model or field gives a null Boolean, which safeUnbox turns into false.
            // editTextOTP then becomes GONE instead of the pass failing on unboxing.
            if ((dirtyFlags & 0x602L) != 0) {

                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowOTPEditText = null;
                    if (viewModel != null) {
                        // read viewModel.showOTPEditText
                        viewModelShowOTPEditText = viewModel.getShowOTPEditText();
                    }
                    // Slot 1 now observes showOTPEditText, so its changes arrive as case 1 of
                    // onFieldChange.
                    updateRegistration(1, viewModelShowOTPEditText);


                    if (viewModelShowOTPEditText != null) {
                        // read viewModel.showOTPEditText.get()
                        viewModelShowOTPEditTextGet = viewModelShowOTPEditText.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showOTPEditText.get())
                    viewModelShowOTPEditTextGetBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowOTPEditTextGet);
                if((dirtyFlags & 0x602L) != 0) {
                    if(viewModelShowOTPEditTextGetBooleanFalse) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showOTPEditText.get()) ? View.VISIBLE : View.GONE
                    viewModelShowOTPEditTextViewVISIBLEViewGONE = ((viewModelShowOTPEditTextGetBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            // Same visibility rule for btnOptions, driven by showSubmitButton at slot 2: true
            // gives VISIBLE, false or null gives GONE.
            if ((dirtyFlags & 0x604L) != 0) {

                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowSubmitButton = null;
                    if (viewModel != null) {
                        // read viewModel.showSubmitButton
                        viewModelShowSubmitButton = viewModel.getShowSubmitButton();
                    }
                    updateRegistration(2, viewModelShowSubmitButton);


                    if (viewModelShowSubmitButton != null) {
                        // read viewModel.showSubmitButton.get()
                        viewModelShowSubmitButtonGet = viewModelShowSubmitButton.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showSubmitButton.get())
                    viewModelShowSubmitButtonGetBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSubmitButtonGet);
                if((dirtyFlags & 0x604L) != 0) {
                    if(viewModelShowSubmitButtonGetBooleanFalse) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showSubmitButton.get()) ? View.VISIBLE : View.GONE
                    viewModelShowSubmitButtonViewVISIBLEViewGONE = ((viewModelShowSubmitButtonGetBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            // Phone text at slot 3. A null model or field yields null text.
            if ((dirtyFlags & 0x608L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    updateRegistration(3, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            // OTP text at slot 4. A null model or field yields null text.
            if ((dirtyFlags & 0x610L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> viewModelOtp = null;
                    if (viewModel != null) {
                        // read viewModel.otp
                        viewModelOtp = viewModel.getOtp();
                    }
                    updateRegistration(4, viewModelOtp);


                    if (viewModelOtp != null) {
                        // read viewModel.otp.get()
                        viewModelOtpGet = viewModelOtp.get();
                    }
            }
            // showRecordedAudio at slot 5 controls mboundView5: true gives VISIBLE, false or null
            // gives GONE.
            if ((dirtyFlags & 0x620L) != 0) {

                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowRecordedAudio = null;
                    if (viewModel != null) {
                        // read viewModel.showRecordedAudio
                        viewModelShowRecordedAudio = viewModel.getShowRecordedAudio();
                    }
                    updateRegistration(5, viewModelShowRecordedAudio);


                    if (viewModelShowRecordedAudio != null) {
                        // read viewModel.showRecordedAudio.get()
                        viewModelShowRecordedAudioGet = viewModelShowRecordedAudio.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showRecordedAudio.get())
                    viewModelShowRecordedAudioGetBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowRecordedAudioGet);
                if((dirtyFlags & 0x620L) != 0) {
                    if(viewModelShowRecordedAudioGetBooleanFalse) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showRecordedAudio.get()) ? View.VISIBLE : View.GONE
                    viewModelShowRecordedAudioViewVISIBLEViewGONE = ((viewModelShowRecordedAudioGetBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            // showVoiceNote at slot 6 controls buttonRecordAudio by the same rule.
            if ((dirtyFlags & 0x640L) != 0) {

                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowVoiceNote = null;
                    if (viewModel != null) {
                        // read viewModel.showVoiceNote
                        viewModelShowVoiceNote = viewModel.getShowVoiceNote();
                    }
                    updateRegistration(6, viewModelShowVoiceNote);


                    if (viewModelShowVoiceNote != null) {
                        // read viewModel.showVoiceNote.get()
                        viewModelShowVoiceNoteGet = viewModelShowVoiceNote.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showVoiceNote.get())
                    viewModelShowVoiceNoteGetBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowVoiceNoteGet);
                if((dirtyFlags & 0x640L) != 0) {
                    if(viewModelShowVoiceNoteGetBooleanFalse) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showVoiceNote.get()) ? View.VISIBLE : View.GONE
                    viewModelShowVoiceNoteViewVISIBLEViewGONE = ((viewModelShowVoiceNoteGetBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            // showPhoneEditText at slot 7 controls editTextPhoneNumber by the same rule.
            if ((dirtyFlags & 0x680L) != 0) {

                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowPhoneEditText = null;
                    if (viewModel != null) {
                        // read viewModel.showPhoneEditText
                        viewModelShowPhoneEditText = viewModel.getShowPhoneEditText();
                    }
                    updateRegistration(7, viewModelShowPhoneEditText);


                    if (viewModelShowPhoneEditText != null) {
                        // read viewModel.showPhoneEditText.get()
                        viewModelShowPhoneEditTextGet = viewModelShowPhoneEditText.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showPhoneEditText.get())
                    viewModelShowPhoneEditTextGetBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowPhoneEditTextGet);
                if((dirtyFlags & 0x680L) != 0) {
                    if(viewModelShowPhoneEditTextGetBooleanFalse) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showPhoneEditText.get()) ? View.VISIBLE : View.GONE
                    viewModelShowPhoneEditTextViewVISIBLEViewGONE = ((viewModelShowPhoneEditTextGetBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            // 0x700 is 0x100 plus 0x200 plus 0x400. showProductsSearchLayout at slot 8 controls
            // layoutProductSearch.
            if ((dirtyFlags & 0x700L) != 0) {

                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowProductsSearchLayout = null;
                    if (viewModel != null) {
                        // read viewModel.showProductsSearchLayout
                        viewModelShowProductsSearchLayout = viewModel.getShowProductsSearchLayout();
                    }
                    updateRegistration(8, viewModelShowProductsSearchLayout);


                    if (viewModelShowProductsSearchLayout != null) {
                        // read viewModel.showProductsSearchLayout.get()
                        viewModelShowProductsSearchLayoutGet = viewModelShowProductsSearchLayout.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showProductsSearchLayout.get())
                    viewModelShowProductsSearchLayoutGetBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowProductsSearchLayoutGet);
                if((dirtyFlags & 0x700L) != 0) {
                    if(viewModelShowProductsSearchLayoutGetBooleanFalse) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showProductsSearchLayout.get()) ? View.VISIBLE : View.GONE
                    viewModelShowProductsSearchLayoutViewVISIBLEViewGONE = ((viewModelShowProductsSearchLayoutGetBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }

        // Apply phase: each view is touched only when the bits collected above call for it.
        if ((dirtyFlags & 0x604L) != 0) {

            this.btnOptions.setVisibility(viewModelShowSubmitButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.buttonRecordAudio.setVisibility(viewModelShowVoiceNoteViewVISIBLEViewGONE);
        }
        // TextViewBindingAdapter.setText skips the update when the content already matches. This
        // ends the loop that starts when the inverse listener writes the typed text back into the
        // model.
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextOTP, viewModelOtpGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.editTextOTP.setVisibility(viewModelShowOTPEditTextViewVISIBLEViewGONE);
        }
        // Only the first pass sets 0x400, so each field gets its watcher once and setViewModel
        // does not repeat this. For example, the OTP field gets mCallback5, with source id 3, and
        // editTextOTPandroidTextAttrChanged.
        if ((dirtyFlags & 0x400L) != 0) {

            // Inside the watcher the inverse listener runs on onTextChanged, before
            // afterTextChanged fires the callback. So viewModel.otp already holds the new text
            // when onOTPChange runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextOTP, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback5, editTextOTPandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback4, editTextPhoneNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEnterText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback3, etEnterTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // Phone text, skipped by the adapter when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextPhoneNumber, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.editTextPhoneNumber.setVisibility(viewModelShowPhoneEditTextViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // Message text, skipped by the adapter when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEnterText, viewModelMessageGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            this.layoutProductSearch.setVisibility(viewModelShowProductsSearchLayoutViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // mboundView5 shows or hides with showRecordedAudio.
            this.mboundView5.setVisibility(viewModelShowRecordedAudioViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // source 1: message text, source 2: phone text, source 3: OTP text
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // Each case forwards to the matching model hook without passing on the Editable. An id
        // outside 1 to 3 matches no case and has no effect.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                app.velronia.in.countrydelight.new_support.viewmodel.SupportActivityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no model bound, the edit reaches no hook. The inverse listener also skipped
                // storing the text in that case.
                if (viewModelJavaLangObjectNull) {



                    // Runs after the inverse listener has copied the text into viewModel.message.
                    viewModel.onMessageChange();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                app.velronia.in.countrydelight.new_support.viewmodel.SupportActivityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Runs after the inverse listener has copied the text into viewModel.phone.
                    viewModel.onPhoneChange();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                app.velronia.in.countrydelight.new_support.viewmodel.SupportActivityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Runs after the inverse listener has copied the text into viewModel.otp.
                    viewModel.onOTPChange();
                }
                break;
            }
        }
    }
}
