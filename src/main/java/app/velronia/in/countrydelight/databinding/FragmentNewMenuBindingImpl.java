/*
 * Binds the new menu fragment's layout to one help-section model and shows either an AI chat bot
 * entry or the customer-support row. The constructor fills a 74-slot array from the view
 * hierarchy, passes those slots to the superclass fields, clears tags on the seven views it
 * updates and schedules a first bind. setHelpModel and invalidateAll set bits in a dirty mask
 * guarded by a lock on this, and then request a rebind. executeBindings takes a snapshot of that
 * mask and clears it, and if either bit was set it reads the model and pushes visibility, the
 * animation URL and two texts to the views.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.velronia.in.countrydelight.R;

public class FragmentNewMenuBindingImpl extends FragmentNewMenuBinding {

    /**
     * Stays null because no included layouts are bound through this class, and it is handed
     * unchanged to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, covering slots 7 to 73. Slots 0 to
        // 6 are not listed here: they are the root and the six views whose tags the constructor
        // clears, which are the only views executeBindings writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.imgBack, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
        sViewsWithIds.put(R.id.top_view, 10);
        sViewsWithIds.put(R.id.subscription_title, 11);
        sViewsWithIds.put(R.id.subscription_layout, 12);
        sViewsWithIds.put(R.id.myProduct_layout, 13);
        sViewsWithIds.put(R.id.img_products, 14);
        sViewsWithIds.put(R.id.mySubscription_layout, 15);
        sViewsWithIds.put(R.id.img_subscription, 16);
        sViewsWithIds.put(R.id.mysetupvacation_layout, 17);
        sViewsWithIds.put(R.id.img_setupvacation, 18);
        sViewsWithIds.put(R.id.billing_title, 19);
        sViewsWithIds.put(R.id.billing_layout, 20);
        sViewsWithIds.put(R.id.orderHistory_layout, 21);
        sViewsWithIds.put(R.id.img_history, 22);
        sViewsWithIds.put(R.id.myCreditHistory_layout, 23);
        sViewsWithIds.put(R.id.img_creditHistory, 24);
        sViewsWithIds.put(R.id.monthlyBills_layout, 25);
        sViewsWithIds.put(R.id.img_monthlyBills, 26);
        sViewsWithIds.put(R.id.reward_title, 27);
        sViewsWithIds.put(R.id.reward_layout, 28);
        sViewsWithIds.put(R.id.referAndEarn_layout, 29);
        sViewsWithIds.put(R.id.img_referAndEarn, 30);
        sViewsWithIds.put(R.id.offers_layout, 31);
        sViewsWithIds.put(R.id.img_offers, 32);
        sViewsWithIds.put(R.id.vip_layout, 33);
        sViewsWithIds.put(R.id.img_vipOption, 34);
        sViewsWithIds.put(R.id.vip_member, 35);
        sViewsWithIds.put(R.id.tv_sub_title, 36);
        sViewsWithIds.put(R.id.tv_button, 37);
        sViewsWithIds.put(R.id.vipDailyLayout, 38);
        sViewsWithIds.put(R.id.ivVipDailyOption, 39);
        sViewsWithIds.put(R.id.vipDailyMember, 40);
        sViewsWithIds.put(R.id.tvVipDailySubTitle, 41);
        sViewsWithIds.put(R.id.tvVipDailySeePlansButton, 42);
        sViewsWithIds.put(R.id.update_app_layout, 43);
        sViewsWithIds.put(R.id.img_update, 44);
        sViewsWithIds.put(R.id.tv_update_title, 45);
        sViewsWithIds.put(R.id.tv_version, 46);
        sViewsWithIds.put(R.id.tv_update, 47);
        sViewsWithIds.put(R.id.account_layout, 48);
        sViewsWithIds.put(R.id.myProfile_layout, 49);
        sViewsWithIds.put(R.id.img_profile, 50);
        sViewsWithIds.put(R.id.tv_profile_banner, 51);
        sViewsWithIds.put(R.id.img_profile_arrow, 52);
        sViewsWithIds.put(R.id.divider1, 53);
        sViewsWithIds.put(R.id.wallet_layout, 54);
        sViewsWithIds.put(R.id.img_wallet, 55);
        sViewsWithIds.put(R.id.tv_wallet_banner, 56);
        sViewsWithIds.put(R.id.img_wallet_arrow, 57);
        sViewsWithIds.put(R.id.divider2, 58);
        sViewsWithIds.put(R.id.img_customerSupport, 59);
        sViewsWithIds.put(R.id.tv_support_banner, 60);
        sViewsWithIds.put(R.id.img_support_arrow, 61);
        sViewsWithIds.put(R.id.testReportLayout, 62);
        sViewsWithIds.put(R.id.imgTestReport, 63);
        sViewsWithIds.put(R.id.tvTestReportbanner, 64);
        sViewsWithIds.put(R.id.imgTestReportArrow, 65);
        sViewsWithIds.put(R.id.divider3, 66);
        sViewsWithIds.put(R.id.legal_layout, 67);
        sViewsWithIds.put(R.id.img_legal, 68);
        sViewsWithIds.put(R.id.tv_legal_banner, 69);
        sViewsWithIds.put(R.id.img_legal_arrow, 70);
        sViewsWithIds.put(R.id.tvappVersion, 71);
        sViewsWithIds.put(R.id.tvappVersionInvisible, 72);
        sViewsWithIds.put(R.id.rectangleView, 73);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    /**
     * Slot 3 is kept only so its visibility can follow the bot icon. The superclass constructor is
     * never given bindings[3], so it has no public field there.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    /**
     * Slot 6, which receives the help model's AI subtitle.
     */
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * The size 74 is one more than the highest slot in sViewsWithIds, which is 73, so indices 0 to
     * 73 all fit.
     */
    public FragmentNewMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 74, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must match the superclass constructor's parameters one for one. A slot holding a
     * view of another type fails here with ClassCastException.
     */
    private FragmentNewMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[58]
            , (android.view.View) bindings[66]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[73]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[72]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            );
        // Clears the tags on the bound views, slots 0 to 6, after mapBindings has found them.
        this.cdBotChatIcon.setTag(null);
        this.customerSupportLayout.setTag(null);
        this.dividerTestReport.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvHi.setTag(null);
        // Links the root view back to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // By this point the field initializer has already set mDirtyFlags to all ones.
        // invalidateAll replaces that value with bit 0x2 alone, which still makes the first pass
        // of executeBindings read the model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any other pending bits are dropped. Bit 0x2
                // alone still passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 35 is accepted, and it is the same id that setHelpModel sends to
        // notifyPropertyChanged. Any other id returns false without a cast, while a value of the
        // wrong type under id 35 fails the cast.
        if (35 == variableId) {
            setHelpModel((app.velronia.in.countrydelight.modules.delivery_module.models.DeliveryDataModel.Deliveries.HelpSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHelpModel(@Nullable app.velronia.in.countrydelight.modules.delivery_module.models.DeliveryDataModel.Deliveries.HelpSection HelpModel) {
        // The model is stored before the bit is set, so a rebind that sees bit 0x1 also sees the
        // new model.
        this.mHelpModel = HelpModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observed field exists and
        // nothing here ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the mask under one lock means a setHelpModel call made during the
        // bind sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // helpModel
        app.velronia.in.countrydelight.modules.delivery_module.models.DeliveryDataModel.Deliveries.HelpSection helpModel = mHelpModel;
        // helpModel.ai_sub_title
        java.lang.String helpModelAiSubTitle = null;
        // helpModel.ai_url
        java.lang.String helpModelAiUrl = null;
        // helpModel.ai_title
        java.lang.String helpModelAiTitle = null;
        // helpModel.show_ai_bot
        java.lang.Boolean helpModelShowAiBot = null;
        // helpModel.show_ai_bot == false
        boolean helpModelShowAiBotBoolFalse = false;
        // helpModel.show_ai_bot == false ? View.GONE : View.VISIBLE
        int helpModelShowAiBotBoolFalseViewGoneViewVISIBLE = 0;
        // helpModel.show_ai_bot == false ? View.VISIBLE : View.GONE
        int helpModelShowAiBotBoolFalseViewVISIBLEViewGONE = 0;

        // Mask 0x3 covers bit 0x1 from setHelpModel and bit 0x2 from invalidateAll. If neither is
        // set, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all four values null, so both texts are cleared and, through
                // the unboxing below, the bot is hidden.
                if (helpModel != null) {
                    // read helpModel.ai_sub_title
                    helpModelAiSubTitle = helpModel.getAi_sub_title();
                    // read helpModel.ai_url
                    helpModelAiUrl = helpModel.getAi_url();
                    // read helpModel.ai_title
                    helpModelAiTitle = helpModel.getAi_title();
                    // read helpModel.show_ai_bot
                    helpModelShowAiBot = helpModel.getShow_ai_bot();
                }


                // read helpModel.show_ai_bot == false
                helpModelShowAiBotBoolFalse = (androidx.databinding.ViewDataBinding.safeUnbox(helpModelShowAiBot)) == (false);
            // safeUnbox above turns a null show_ai_bot into false, so null and false both take the
            // hidden-bot branch and only true shows the bot.
            if((dirtyFlags & 0x3L) != 0) {
                if(helpModelShowAiBotBoolFalse) {
                        dirtyFlags |= 0x4L | 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L | 0x20L;
                }
            }
                // read helpModel.show_ai_bot == false ? View.GONE : View.VISIBLE
                helpModelShowAiBotBoolFalseViewGoneViewVISIBLE = ((helpModelShowAiBotBoolFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read helpModel.show_ai_bot == false ? View.VISIBLE : View.GONE
                helpModelShowAiBotBoolFalseViewVISIBLEViewGONE = ((helpModelShowAiBotBoolFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

            // Example: show_ai_bot true makes the comparison false, so cdBotChatIcon and
            // mboundView3 become VISIBLE while customerSupportLayout and dividerTestReport become
            // GONE. A value of false or null swaps all four.
            if ((dirtyFlags & 0x3L) != 0) {

                    // The URL passed here may be null when there is no model or the model has no
                    // URL.
                    app.velronia.in.countrydelight.utils.binding_adapters.HomeBindingAdapters.setLottieAnimationFromUrl(this.cdBotChatIcon, helpModelAiUrl);
                    this.cdBotChatIcon.setVisibility(helpModelShowAiBotBoolFalseViewGoneViewVISIBLE);
                    this.customerSupportLayout.setVisibility(helpModelShowAiBotBoolFalseViewVISIBLEViewGONE);
                    this.dividerTestReport.setVisibility(helpModelShowAiBotBoolFalseViewVISIBLEViewGONE);
                    this.mboundView3.setVisibility(helpModelShowAiBotBoolFalseViewGoneViewVISIBLE);
                    // Both texts are written on every pass that gets this far, even when only one
                    // of the values changed.
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, helpModelAiSubTitle);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHi, helpModelAiTitle);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
