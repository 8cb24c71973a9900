/*
 * Keeps the terms-and-FAQ screen's title and web view content in step with two variables. A web
 * view model's data fills the WebView, and a gamification view model's response LiveData supplies
 * the title. Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots the bits, recomputes only the values whose inputs changed, and
 * pushes them to the views. The LiveData is tracked as local field 0 and re-registered on each
 * pass that reads the view model, so replacing the view model moves observation to the new
 * LiveData.
 */
package app.velronia.in.countrydelight.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.gamification.models.GamificationAPIResponseModel;
import app.velronia.in.countrydelight.modules.gamification.viewmodels.GamificationViewModel;
import app.velronia.in.countrydelight.modules.membership.data.models.WebviewModel;
import app.velronia.in.countrydelight.utils.BindingAdapters;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public class FragmentGamificationTermsFaqBindingImpl extends FragmentGamificationTermsFaqBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Lists only views without expressions; tvTitle and webviewTnC take slots 1 and 2, and
        // slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar, 3);
        sViewsWithIds.put(R.id.imageViewBack, 4);
        sViewsWithIds.put(R.id.tab_view, 5);
        sViewsWithIds.put(R.id.tab_partner, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentGamificationTermsFaqBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentGamificationTermsFaqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves local field 0 for the response LiveData that executeBindings
        // registers.
        super(bindingComponent, root, 1
                , (ImageView) bindings[4]
                , (TabItem) bindings[6]
                , (TabLayout) bindings[5]
                , (TextView) bindings[1]
                , (View) bindings[3]
                , (WebView) bindings[2]
                );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Tags on the root and the two bound views are cleared once mapBindings has located them.
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.webviewTnC.setTag(null);
        // bind view to itself
        setRootTag(root);
        // Ensures the first pass evaluates both the title and the web view data, even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of both masks executeBindings tests (0xa and 0xd), so a full
            // invalidation refreshes both views.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 156: webviewModel, 150: viewModel
        if (156 == variableId) {
            setWebviewModel((WebviewModel) variable);
        }
        else if (150 == variableId) {
            setViewModel((GamificationViewModel) variable);
        }
        else {
            // Any other id leaves the binding unchanged and reports false, so the caller can tell
            // the variable is not part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWebviewModel(@Nullable WebviewModel webviewModel) {
        // Storing before marking dirty lets the next pass read the new model. Bit 0x2 matches mask
        // 0xa but not 0xd, so only the WebView is rebound.
        this.mWebviewModel = webviewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable GamificationViewModel viewModel) {
        // Bit 0x4 matches mask 0xd only: the next pass re-reads the LiveData and title but leaves
        // the WebView content alone.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the response LiveData, is observed; returning true asks the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGamificationAPIResponseLiveData((MutableLiveData<GamificationAPIResponseModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGamificationAPIResponseLiveData(MutableLiveData<GamificationAPIResponseModel> viewModelGamificationAPIResponseLiveData, int fieldId) {
        // fieldId 0 is a change to the LiveData's whole value; it raises bit 0x1, which is part of
        // the title mask 0xd.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The initializer runs before the constructor body, so invalidateAll replaces this value with
     * 0x8 before the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.gamificationAPIResponseLiveData
        flag 1 (0x2L): webviewModel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): cta text 1 present
        flag 5 (0x20L): cta text 1 missing
    */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock means an update arriving while views are being
        // set raises fresh bits and triggers another pass instead of being erased.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WebviewModel webviewModel = mWebviewModel;
        String titleText = null;
        String ctaText1 = null;
        String webViewData = null;
        GamificationViewModel viewModel = mViewModel;
        GamificationAPIResponseModel responseValue = null;
        GamificationAPIResponseModel.GameScreenDetails gameScreenDetails = null;
        GamificationAPIResponseModel.GameScreenDetails.OrderTaskPage orderTaskPage = null;
        GamificationAPIResponseModel.GameScreenDetails.OrderTaskPage.TermCondition termCondition = null;
        LiveData<GamificationAPIResponseModel> responseLiveData = null;
        boolean ctaText1IsNull = false;

        // 0xa combines the webviewModel bit and the invalidate bit; a null model leaves
        // webViewData null, and that null is still applied.
        if ((dirtyFlags & 0xaL) != 0) {



                if (webviewModel != null) {
                    // read webviewModel.webViewData
                    webViewData = webviewModel.getWebViewData();
                }
        }
        // 0xd combines bits 0, 2 and 3, so a new view model, a new LiveData value or a full
        // invalidation recomputes the title.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.gamificationAPIResponseLiveData
                    responseLiveData = viewModel.getGamificationAPIResponseLiveData();
                }
                // Runs before the null check on responseLiveData, so slot 0 follows whatever
                // LiveData the current view model returns, including none.
                updateLiveDataRegistration(0, responseLiveData);


                // Each lookup in this chain is skipped after the first null link, leaving ctaText1
                // null; for example, a response without game screen details skips the three later
                // reads.
                if (responseLiveData != null) {
                    // read viewModel.gamificationAPIResponseLiveData.getValue()
                    responseValue = responseLiveData.getValue();
                }


                if (responseValue != null) {
                    // read viewModel.gamificationAPIResponseLiveData.getValue().getGameScreenDetails()
                    gameScreenDetails = responseValue.getGameScreenDetails();
                }


                if (gameScreenDetails != null) {
                    // read viewModel.gamificationAPIResponseLiveData.getValue().getGameScreenDetails().getOrderTaskPage()
                    orderTaskPage = gameScreenDetails.getOrderTaskPage();
                }


                if (orderTaskPage != null) {
                    // read viewModel.gamificationAPIResponseLiveData.getValue().getGameScreenDetails().getOrderTaskPage().getTermCondition()
                    termCondition = orderTaskPage.getTermCondition();
                }


                if (termCondition != null) {
                    // read viewModel.gamificationAPIResponseLiveData.getValue().getGameScreenDetails().getOrderTaskPage().getTermCondition().getCtaText1()
                    ctaText1 = termCondition.getCtaText1();
                }


                // read viewModel.gamificationAPIResponseLiveData.getValue().getGameScreenDetails().getOrderTaskPage().getTermCondition().getCtaText1() == null
                ctaText1IsNull = (ctaText1) == (null);
            if((dirtyFlags & 0xdL) != 0) {
                if(ctaText1IsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read ctaText1IsNull ? @string/gaming_faq_title : ctaText1
                titleText = ((ctaText1IsNull) ? (tvTitle.getResources().getString(R.string.gaming_faq_title)) : (ctaText1));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Guarded by the same mask as the computation, so titleText is never applied while it
            // still holds its initial null from a skipped branch.
            TextViewBindingAdapter.setText(this.tvTitle, titleText);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Applied only under mask 0xa, matching the branch that read webViewData.
            BindingAdapters.setWebViewData(this.webviewTnC, webViewData);
        }
    }
}
