/*
 * Builds and shows the app's pop-up dialogs from one singleton. Each method inflates a layout,
 * fills its title, message, logo and button views from the arguments, and usually hides a view
 * whose text is null. It then shows the dialog and wires its buttons to dismiss it and call the
 * given listeners. Seven methods store their AlertDialog in the shared dialog field after calling
 * dismissDialog, so a tracked dialog that is still showing is closed before it is replaced;
 * disablePositiveButton and enablePositiveButton act on whatever that field holds. The price-info
 * popup, the coupon-style dialog, showMessage and the data-bound confirm dialogs keep their dialog
 * in a local variable and never touch the field.
 */
package app.velronia.`in`.countrydelight.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.base.models.TotalDetailedInfoModel
import app.velronia.`in`.countrydelight.databinding.DialogCustomPriceListInfoBinding
import app.velronia.`in`.countrydelight.databinding.DialogOkCancelWithTitleMessageImageLayoutBinding
import app.velronia.`in`.countrydelight.databinding.DialogTitleMessageOkCancelBinding
import app.velronia.`in`.countrydelight.databinding.DialogTitleMessageOkCancelTextButtonsBinding
import app.velronia.`in`.countrydelight.databinding.DialogTitleMessageSuccessCancelBinding
import app.velronia.`in`.countrydelight.databinding.IosAlertDialogBinding
import app.velronia.`in`.countrydelight.databinding.LayoutVipDailyRemoveDialogBinding
import app.velronia.`in`.countrydelight.modules.experiment.utils.ExperimentNewSettings
import app.velronia.`in`.countrydelight.modules.products.data.models.DialogModel
import app.velronia.`in`.countrydelight.utils.BindingAdapters.Companion.setCheckPriceAmountForFree
import app.velronia.`in`.countrydelight.utils.BindingAdapters.Companion.setStyledTextWithList
import app.velronia.`in`.countrydelight.utils.generic_recyclerview.RecyclerAdapter
import app.velronia.`in`.countrydelight.vip_interstitial.data.models.InterstitialVipMembershipModel

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide

object CDDialog {
    /**
     * The one tracked dialog, shared by every method that assigns it. Click handlers read it with
     * !! when they are clicked, not when they are attached, so they act on whichever dialog the
     * field holds at that moment. dismissDialog never sets it back to null, so after a dismissal
     * it still refers to the closed dialog.
     */
    private var dialog: AlertDialog? = null

    /**
     * Shows a breakdown of price lines in a plain Dialog kept in a local, so dismissDialog and the
     * positive-button toggles never reach it. Each block of the layout is made visible only when
     * its field in the model is non-null. Otherwise it keeps the visibility the layout gives it,
     * so a model with only items_total set shows just the total row and its divider.
     */
    fun showPricesInfoPopup(activity: Activity, totalDetailedInfoModel : TotalDetailedInfoModel){
        val binding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.dialog_custom_price_list_info,
            null,
            false
        ) as DialogCustomPriceListInfoBinding

        // No title bar, full width with content height, and a transparent window background, so
        // only the inflated layout's own shape is drawn.
        val dialog = Dialog(activity)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(binding.root)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        totalDetailedInfoModel.heading_text?.let {
            binding.tvHeading.visibility = View.VISIBLE
            binding.tvHeading.text = it
        }

        totalDetailedInfoModel.items_before_discount?.let {
            binding.llItemBeforeDiscount.visibility = View.VISIBLE
            binding.tvItemBeforeDiscount.text = it.text?.value
            // The amount view is filled by the shared binding adapter from the same item whose
            // label text is set above.
            BindingAdapters.setCheckPriceAmountForFree(binding.tvItemBeforeDiscountValue, it)
        }

        totalDetailedInfoModel.discount?.let {
            binding.llItemDiscount.visibility = View.VISIBLE
            binding.tvDiscount.text = it.text?.value
            BindingAdapters.setCheckPriceAmountForFree(binding.tvDiscountValue, it)
        }

        totalDetailedInfoModel.items_total?.let {
            binding.llItemTotal.visibility = View.VISIBLE
            // The divider line is tied to the total row, so it appears only when items_total is
            // present.
            binding.viewLine.visibility = View.VISIBLE
            binding.tvItemTotal.text = it.text?.value
            BindingAdapters.setCheckPriceAmountForFree(binding.tvItemTotalValue, it)
        }

        totalDetailedInfoModel.dynamic_price_list?.let {
            binding.rvDynamicPriceList.visibility = View.VISIBLE
            // The list gets a generic adapter for the cell_price_item layout and is attached
            // through the binding's adapter variable rather than set on the RecyclerView directly.
            val priceItemAdapter = RecyclerAdapter<TotalDetailedInfoModel.PriceItemModel>(R.layout.cell_price_item)
            priceItemAdapter.addItems(it)
            binding.apply {
                adapter = priceItemAdapter
            }
        }

        // Okay only dismisses the popup; no callback is offered.
        binding.tvOkay.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()

    }

    /**
     * General dialog whose theme and layout come from dialogType. V1 and V2 use
     * AppTheme_AlertDialog, V3 and V4 use AppTheme_AlertDialogV1, and each type has its own
     * dialog_popup layout. isExperiment renders title and message as HTML. showExpNegBtn decides
     * how negListener is reached: when it is false, negListener runs on every dismissal, including
     * the positive click, the close icon, back, outside touch, or being replaced by a later show
     * call. When it is true, negListener runs only from the negative button, which is then forced
     * visible.
     */
    fun showDialog(activity: Activity, title:String? = null, message: String?, positiveBtn: String?, negativeBtn: String? = null, posListener: DialogInterface.OnClickListener? = null, negListener: DialogInterface.OnClickListener? = null, negListenerWithNoSideEffects : DialogInterface.OnClickListener? = null, showLogo : Boolean = false, logoUrl: String? = null, showCloseButton:Boolean = false, cancelable: Boolean = true, dismissListener: DialogInterface.OnDismissListener? = null, dialogType: CDDialogType,isExperiment: Boolean = false,showExpNegBtn : Boolean = false, expLogoDrawable: Drawable? = null, isPositiveBtnOnTop: Boolean = false) {
        val builder = AlertDialog.Builder(activity,
            when(dialogType){
                CDDialogType.V1,CDDialogType.V2 -> R.style.AppTheme_AlertDialog
                CDDialogType.V3,CDDialogType.V4 -> R.style.AppTheme_AlertDialogV1
            }
        )
        builder.setCancelable(cancelable)
        val inflater = activity.layoutInflater
        val view = inflater.inflate(
            when(dialogType){
                CDDialogType.V1 -> R.layout.dialog_popup
                CDDialogType.V2 -> R.layout.dialog_popup_v2
                CDDialogType.V3 -> R.layout.dialog_popup_v3
                CDDialogType.V4 -> R.layout.dialog_popup_v4
            }, null
        )
        if(view != null){
            // When isExperiment is set, the plain text is written first and then overwritten by
            // the HTML-parsed version, so the parsed form is what shows.
            if (title == null) {
                view.findViewById<TextView>(R.id.tv_title).visibility = View.GONE
            } else {
                view.findViewById<TextView>(R.id.tv_title).text = title
                if(isExperiment){
                    view.findViewById<TextView>(R.id.tv_title).text = HtmlCompat.fromHtml(title,HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
            }
            // This builder listener is replaced by the dialog-level listener set after create,
            // which calls dismissListener itself, so that call is the one that takes effect.
            builder.setOnDismissListener(dismissListener)

            val popupLogo = view.findViewById<ImageView>(R.id.imageViewPopupLogo)

            val close = view.findViewById<ImageView>(R.id.imageViewClose)
            // The logo shows when showLogo is true or logoUrl is non-empty. Glide loads only a
            // non-null URL, so showLogo with a null logoUrl shows whatever the layout's image
            // holds. An empty logoUrl with showLogo false falls through to the expLogoDrawable
            // branch, and with no drawable the logo is hidden.
            if (showLogo || (logoUrl != null && logoUrl.isNotEmpty())) {
                popupLogo.visibility = View.VISIBLE
                if(logoUrl!=null) Glide.with(view.context).load(logoUrl).placeholder(R.drawable.vip_icon_coffee).into(popupLogo)
            } else if (expLogoDrawable != null){
                popupLogo.visibility = View.VISIBLE
                Glide.with(view.context)
                    .load(expLogoDrawable) // Use the drawable directly
                    .placeholder(R.drawable.vip_icon_coffee)
                    .into(popupLogo)
            } else {
                popupLogo.visibility = View.GONE
            }
            if(showCloseButton){
                close.visibility = View.VISIBLE
            } else {
                close.visibility = View.GONE
            }

            if (message == null) {
                view.findViewById<TextView>(R.id.tv_message).visibility = View.GONE
            } else {
                view.findViewById<TextView>(R.id.tv_message).text = message
                if(isExperiment){
                    view.findViewById<TextView>(R.id.tv_message).text = HtmlCompat.fromHtml(message,HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
            }

            if (positiveBtn == null) {
                view.findViewById<TextView>(R.id.btnPositive).visibility = View.GONE
            } else {
                view.findViewById<TextView>(R.id.btnPositive).text = positiveBtn

            }

            if (negativeBtn == null) {
                // The safe call lets this branch run even when the layout has no btnNegative view;
                // the non-null branch below does not use one.
                view.findViewById<TextView>(R.id.btnNegative)?.visibility = View.GONE
            } else {
                view.findViewById<TextView>(R.id.btnNegative).text = negativeBtn
            }
            // Moves the positive button in front of the negative one when both share a parent.
            if (isPositiveBtnOnTop) {
                val positive = view.findViewById<View>(R.id.btnPositive)
                val negative = view.findViewById<View>(R.id.btnNegative)
                val parent = positive?.parent as? ViewGroup
                if (negative != null && parent != null && negative.parent == parent) {
                    parent.removeView(positive)
                    parent.addView(positive, parent.indexOfChild(negative))
                }
            }
            builder.setView(view)
            // Dismisses the previously tracked dialog before the field is overwritten, which also
            // fires that older dialog's own dismiss listener.
            dismissDialog()
            dialog = builder.create()
            dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog!!.setCancelable(cancelable)
            // Every dismissal routes through here. The listener receives the interface passed by
            // the framework, while negListener is called with the shared field and which = 0.
            dialog!!.setOnDismissListener { dismissListener?.onDismiss(it); if(!showExpNegBtn) negListener?.onClick(dialog, 0) }

            dialog!!.show()
            // Listeners are attached after show on the already inflated view. Without posListener
            // the positive button keeps whatever behaviour the layout gives it and does not
            // dismiss the dialog.
            if (posListener != null) {
                view.findViewById<TextView>(R.id.btnPositive).setOnClickListener {
                    dialog!!.dismiss()
                    posListener.onClick(dialog, 0)
                }
            }
            // Any exception thrown while attaching the negative-button handler is caught and
            // ignored, so a failure here still leaves the dialog shown.
            if (negListener != null) {
                try {
                    view.findViewById<TextView>(R.id.btnNegative)?.setOnClickListener {
                        dialog!!.dismiss()
                        // Calling dismiss first also runs the dismiss listener, but because
                        // showExpNegBtn is true on this path that listener skips negListener. It
                        // is therefore invoked once, here.
                        if(showExpNegBtn) negListener.onClick(dialog, 0)
                    }
                } catch (e: Exception) {
                }

            }
            // The close icon dismisses the dialog and then calls negListenerWithNoSideEffects,
            // which is never triggered by the dismiss listener.
            close.setOnClickListener {
                dialog!!.dismiss()
                negListenerWithNoSideEffects?.onClick(dialog, 0)
                // Without showExpNegBtn, negListener runs from the dismiss listener.
            }
            // Runs after the button listeners are set. It depends on btnNegative existing in the
            // chosen layout.
            if(showExpNegBtn){ ExperimentNewSettings.visibilityVisible(view.findViewById<View>(R.id.btnNegative)) }
        }
    }

    /**
     * Buy-now-pay-later variant with a fixed layout and theme. The title is always parsed as HTML,
     * with null treated as empty, and the message passes through the rupee-symbol helper. There is
     * no negative button, so negListener runs from the dismiss listener on every dismissal,
     * including the positive click.
     */
    fun showExpBuyNowPayLaterDialog(
        activity: Activity,
        title: String? = null,
        message: String?,
        positiveBtn: String?,
        posListener: DialogInterface.OnClickListener? = null,
        negListener: DialogInterface.OnClickListener? = null,
        cancelable: Boolean = true,
        dismissListener: DialogInterface.OnDismissListener? = null,) {
        // Cancelability is set on both the builder and the created dialog; the dialog-level call
        // made after create is the one in effect.
        val builder = AlertDialog.Builder(activity,
                R.style.AppTheme_AlertDialogV1)
        builder.setCancelable(cancelable)
        val view = activity.layoutInflater.inflate(R.layout.exp_buy_now_pay_later_dialog,null)
        if(view != null){
            // allow showing formatted text within heading text properly
            view.findViewById<TextView>(R.id.tv_title).text = HtmlCompat.fromHtml(title ?: "",HtmlCompat.FROM_HTML_MODE_LEGACY)

            builder.setOnDismissListener(dismissListener)
            view.findViewById<TextView>(R.id.tv_message).text = ExperimentNewSettings.changeMultipleRupeeSymbolToRoboto(message ?: "")
            view.findViewById<TextView>(R.id.btnPositive).text = positiveBtn

            builder.setView(view)
            dismissDialog()
            dialog = builder.create()
            dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog!!.setCancelable(cancelable)
            // Like showDialog, this listener replaces the one given to the builder and forwards to
            // dismissListener before negListener.
            dialog!!.setOnDismissListener { dismissListener?.onDismiss(it); negListener?.onClick(dialog, 0) }

            dialog!!.show()

            if (posListener != null) {
                view.findViewById<TextView>(R.id.btnPositive).setOnClickListener {
                    dialog!!.dismiss()
                    posListener.onClick(dialog, 0)
                }
            }
        }

    }

    /**
     * Membership-renewal dialog. type 0 inflates dialog_popup_renew_membership; any other value
     * inflates dialog_membership. Only type 1 fills the sub-title and sub-message and skips the
     * negative button entirely, leaving neither its text nor its listener set. A type such as 2
     * uses the membership layout but handles the negative button as type 0 does. Unlike
     * showDialog, the inflated view is not null-checked.
     */
    fun showRenewMembershipDialog(activity: Activity, title:String? = null, subTitle: String? = null, message: String?,subMessage: String? = null, positiveBtn: String?, negativeBtn: String? = null, posListener: DialogInterface.OnClickListener? = null, negListener: DialogInterface.OnClickListener? = null, showCloseButton:Boolean = false, closeClickListener: DialogInterface.OnClickListener?=null, cancelable: Boolean = true, type: Int = 0, amount: String? = null) {
        val builder = AlertDialog.Builder(activity,
                R.style.AppTheme_AlertDialog)
        builder.setCancelable(cancelable)
        val view = activity.layoutInflater.inflate(
            if(type == 0)R.layout.dialog_popup_renew_membership else R.layout.dialog_membership,null
        )

        if (title == null) {
            view.findViewById<TextView>(R.id.tv_title).visibility = View.GONE
        } else {
            view.findViewById<TextView>(R.id.tv_title).text = title
        }
        if(type == 1){
            if (subTitle == null){
                view.findViewById<TextView>(R.id.tv_sub_title).visibility = View.GONE
            }
            else{
                view.findViewById<TextView>(R.id.tv_sub_title).text = subTitle
            }
            if(subMessage == null) {
                view.findViewById<TextView>(R.id.tv_sub_message).visibility = View.GONE
            }
            else{
                // Worked example: subMessage "Save ##amount now" with amount "₹50" becomes "Save
                // ₹50 now". indexOf finds the amount at 5, so the span covers 5 to 8. The first
                // occurrence of the amount text is styled, which is the placeholder position
                // unless the same text appears earlier. With a null amount the placeholder becomes
                // empty and the range is empty.
                val msg = subMessage.replace("##amount", amount ?: "")
                val spannable = SpannableString(msg)
                val amountStart = spannable.indexOf(amount ?: "", startIndex = 0, ignoreCase = false)
                val amountEnd = amountStart + (amount?.length ?: 0)
                if (amountStart >= 0) {
                    spannable.setSpan(TypefaceSpan("roboto_medium"), amountStart, amountEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannable.setSpan(ForegroundColorSpan(activity.getColor(R.color.shamrock)), amountStart, amountEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                // append adds the styled text after whatever the view already holds instead of
                // replacing it.
                view.findViewById<TextView>(R.id.tv_sub_message).append(spannable)
            }
        }
        val close = view.findViewById<ImageView>(R.id.imageViewClose)
        if(showCloseButton){
            close.visibility = View.VISIBLE
        } else {
            close.visibility = View.GONE
        }

        if (message == null) {
            view.findViewById<TextView>(R.id.tv_message).visibility = View.GONE
        } else {
            view.findViewById<TextView>(R.id.tv_message).text = message
        }

        if (positiveBtn == null) {
            view.findViewById<TextView>(R.id.btnPositive).visibility = View.GONE
        } else {
            view.findViewById<TextView>(R.id.btnPositive).text = positiveBtn

        }
        if(type != 1){
            if (negativeBtn == null) {
                view.findViewById<TextView>(R.id.btnNegative).visibility = View.GONE
            } else {
                view.findViewById<TextView>(R.id.btnNegative).text = negativeBtn
            }
        }

        builder.setView(view)
        dismissDialog()
        dialog = builder.create()
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.setCancelable(cancelable)
        dialog!!.show()
        if (posListener != null) {
            view.findViewById<TextView>(R.id.btnPositive).setOnClickListener {
                dialog!!.dismiss()
                posListener.onClick(dialog, 0)
            }
        }
        if (negListener != null && type != 1) {
            view.findViewById<TextView>(R.id.btnNegative).setOnClickListener {
                dialog!!.dismiss()
                negListener.onClick(dialog, 0)
            }
        }
        // The default close handler only dismisses. When closeClickListener is given, the second
        // setOnClickListener replaces it, so close then dismisses and calls that listener.
        close.setOnClickListener {
            dialog!!.dismiss()
        }
        if (closeClickListener != null) {
            close.setOnClickListener {
                dialog!!.dismiss()
                closeClickListener.onClick(dialog, 0)
            }
        }
    }

    /**
     * Membership dialog with an optional auto-renew checkbox. The section appears only when
     * showAutoRenew is true and isAutoRenew is non-null; either condition failing hides both the
     * section and its separator. The last two parameters are accepted but unused. There is no
     * negative button, and close only dismisses.
     */
    fun showMembershipDialog(activity: Activity, title:String?, message: String?, positiveBtn: String?,posListener: DialogInterface.OnClickListener? = null,checkboxChangeListener: CompoundButton.OnCheckedChangeListener, showLogo : Boolean = false, logoUrl: String? = null, showCloseButton:Boolean = false, cancelable: Boolean = true, isAutoRenew: Boolean? = null, showAutoRenew: Boolean? = null, autoRenewText: String? = null, @Suppress("UNUSED_PARAMETER") isPaymentDialog: Boolean = false, @Suppress("UNUSED_PARAMETER") isOutstandingPendingAmount: Boolean = false) {
        val builder = AlertDialog.Builder(
            activity,
            R.style.AppTheme_AlertDialog
        )
        builder.setCancelable(cancelable)
        val view = activity.layoutInflater.inflate(
            R.layout.membership_dialog_popup, null
        )
        if(showAutoRenew == true) {
            if (isAutoRenew == null) {
                view.findViewById<View>(R.id.layoutAutoRenewCheckBox).visibility = View.GONE
                view.findViewById<View>(R.id.viewSeparator).visibility = View.GONE
            } else {
                view.findViewById<View>(R.id.layoutAutoRenewCheckBox).visibility = View.VISIBLE
                view.findViewById<View>(R.id.viewSeparator).visibility = View.VISIBLE
                // The checked state is set before the change listener is attached, so this initial
                // assignment does not call checkboxChangeListener.
                view.findViewById<AppCompatCheckBox>(R.id.checkboxAutoRenew).isChecked = isAutoRenew
                view.findViewById<AppCompatCheckBox>(R.id.checkboxAutoRenew)
                    .setOnCheckedChangeListener(checkboxChangeListener)
            }
        } else {
            // Hide Auto-renew section
            view.findViewById<View>(R.id.layoutAutoRenewCheckBox).visibility = View.GONE
            view.findViewById<View>(R.id.viewSeparator).visibility = View.GONE
        }
        if (title == null) {
            view.findViewById<TextView>(R.id.tv_title).visibility = View.GONE
        } else {
            view.findViewById<TextView>(R.id.tv_title).text = title
        }
        // A null autoRenewText leaves the text the layout defines in place.
        if (autoRenewText != null) {
            view.findViewById<TextView>(R.id.textViewAutoRenewMessage).text = autoRenewText
        }
        val popupLogo = view.findViewById<ImageView>(R.id.imageViewPopupLogo)

        val close = view.findViewById<ImageView>(R.id.imageViewClose)
        // Same logo rule as showDialog, but without the drawable fallback: anything else hides the
        // logo.
        if (showLogo || (logoUrl != null && logoUrl.isNotEmpty())) {
            popupLogo.visibility = View.VISIBLE
            if(logoUrl!=null)
                Glide.with(view.context).load(logoUrl).placeholder(
                    R.drawable.vip_icon_coffee).into(popupLogo)
        } else {
            popupLogo.visibility = View.GONE
        }
        if(showCloseButton){
            close.visibility = View.VISIBLE
        } else {
            close.visibility = View.GONE
        }

        if (message == null) {
            view.findViewById<TextView>(R.id.tv_message).visibility = View.GONE
        } else {
            view.findViewById<TextView>(R.id.tv_message).text = message
        }

        if (positiveBtn == null) {
            view.findViewById<TextView>(R.id.btnPositive).visibility = View.GONE
        } else {
            view.findViewById<TextView>(R.id.btnPositive).text = positiveBtn

        }

        builder.setView(view)
        dismissDialog()
        dialog = builder.create()
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.setCancelable(cancelable)
        dialog!!.show()
        if (posListener != null) {
            view.findViewById<TextView>(R.id.btnPositive).setOnClickListener {
                dialog!!.dismiss()
                posListener.onClick(dialog, 0)
            }
        }
        close.setOnClickListener {
            dialog!!.dismiss()
        }
    }

    /** Disables the positive button of the dialog in the shared slot, if one is there. */
    fun disablePositiveButton() {
        dialog?.findViewById<TextView>(R.id.btnPositive)?.isEnabled = false
    }

    /** Enables the positive button of the dialog in the shared slot again. */
    fun enablePositiveButton() {
        dialog?.findViewById<TextView>(R.id.btnPositive)?.isEnabled = true
    }

    /**
     * Dismisses the tracked dialog only if it is currently showing. Any exception from dismiss,
     * such as the IllegalArgumentException raised when its window is no longer attached, is
     * printed instead of thrown, so callers can always go on to show the next dialog.
     */
    fun dismissDialog(){
        if(dialog!=null && dialog!!.isShowing){
            try {
                dialog?.dismiss()
            }catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Interstitial VIP offer, non-cancelable by default. The four text views come from
     * vipMembershipData, and a null model part leaves them empty. The Lottie background starts
     * playing before the dialog is shown.
     */
    @SuppressLint("SetTextI18n")
    fun showInterstitialVIPDialogPopup(activity: Activity,model : InterstitialVipMembershipModel, posListener: DialogInterface.OnClickListener? = null, cancelable: Boolean = false) {

        val builder = AlertDialog.Builder(activity,
            R.style.AppTheme_AlertDialog)
        builder.setCancelable(cancelable)
        val view = activity.layoutInflater.inflate(
            R.layout.layout_experiment_vip_dialog, null
        )
        view.findViewById<TextView>(R.id.textViewVIPTitle).text = model.vipMembershipData?.subTitle
        view.findViewById<TextView>(R.id.textViewDiscount).text = model.vipMembershipData?.bullet1
        view.findViewById<TextView>(R.id.textViewMembershipPrice).text = model.vipMembershipData?.bullet2
        view.findViewById<TextView>(R.id.textViewMembershipDays).text = model.vipMembershipData?.bullet3
        view.findViewById<LottieAnimationView>(R.id.animateBg).playAnimation()
        builder.setView(view)
        dismissDialog()
        dialog = builder.create()
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.setCancelable(cancelable)
        dialog!!.show()
        // With posListener null the positive button gets no handler, and with cancelable false
        // back and outside touches do not close the dialog.
        if (posListener != null) {
            view.findViewById<TextView>(R.id.btnPositive).setOnClickListener {
                dialog!!.dismiss()
                posListener.onClick(dialog, 0)
            }
        }
    }

    /**
     * Coupon-success style dialog kept in a local, so it is neither tracked nor replaced by other
     * calls. It is shown first and filled afterwards; this works because the views belong to the
     * same inflated layout. No cancelable flag is set, so it keeps the builder default.
     */
    fun showOkWithoutCrossIcon(activity: Activity, title: String?, message: String?, cta:String?){
        val view = activity.layoutInflater.inflate(
            R.layout.dialog_coupon_success, null
        )
        val dialog = AlertDialog.Builder(activity, R.style.AppTheme_AlertDialogV1).setView(view).create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The current window attributes are copied and only width, height and gravity are changed,
        // so the dialog spans the full width, wraps its content and stays centred.
        val layoutParam = WindowManager.LayoutParams()
        layoutParam.copyFrom(dialog.window?.attributes)
        layoutParam.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParam.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParam.gravity = Gravity.CENTER
        dialog.window?.attributes = layoutParam
        dialog.show()
        if (title == null) {
            view.findViewById<TextView>(R.id.tv_title).visibility = View.GONE
        } else {
            view.findViewById<TextView>(R.id.tv_title).text = title
        }
        if (message == null) {
            view.findViewById<TextView>(R.id.tv_desc).visibility = View.GONE
        } else {
            view.findViewById<TextView>(R.id.tv_desc).text = message
        }
        if (cta == null) {
            view.findViewById<TextView>(R.id.btn_done).visibility = View.GONE
        } else {
            view.findViewById<TextView>(R.id.btn_done).text = cta
        }
        // Done dismisses only when a cta label was given; with a null cta the button is hidden and
        // gets no handler.
        if(cta!= null) {
            view.findViewById<TextView>(R.id.btn_done).setOnClickListener {
                dialog.dismiss()
            }
        }
    }
    /**
     * Single-action dialog on the dialog_popup_v5 layout with the builder's default theme. The
     * message takes one of three paths: hidden when null, bold extension formatting when it
     * contains "##extension" and extensionMessage is non-empty, and price formatting otherwise. A
     * null or empty animationUrl, the default being empty, hides the Lottie view.
     */
    fun showOkOnly(activity: Activity, title:String?, message: String?, positiveBtn: String?, posListener: DialogInterface.OnClickListener? = null, showCloseButton:Boolean = false, cancelable: Boolean = true, animationUrl: String? = "", crossButtonClickListener: () -> Unit = { }, extensionMessage : String? = null) {
        val builder = AlertDialog.Builder(activity)
        builder.setCancelable(cancelable)
        val view = activity.layoutInflater.inflate(R.layout.dialog_popup_v5,null)

        if (title == null) {
            view.findViewById<TextView>(R.id.tv_title).visibility = View.GONE
        } else {
            view.findViewById<TextView>(R.id.tv_title).text = title
        }

        val close = view.findViewById<ImageView>(R.id.imageViewClose)
        if(showCloseButton){
            close.visibility = View.VISIBLE
        } else {
            close.visibility = View.GONE
        }


        if (message == null) {
            view.findViewById<TextView>(R.id.tv_message).visibility = View.GONE
        } else if ((message.contains("##extension")) && (!extensionMessage.isNullOrEmpty())) {
                val messageView : TextView = view.findViewById(R.id.tv_message)
                messageView.setMessageWithExtensionKeyToBeBold(message,extensionMessage)
            } else {
                view.findViewById<TextView>(R.id.tv_message).setPriceText(message)
            }

        if (positiveBtn == null) {
            view.findViewById<TextView>(R.id.btnPositive).visibility = View.GONE
        } else {
            view.findViewById<TextView>(R.id.btnPositive).text = positiveBtn

        }

        if (animationUrl.isNullOrEmpty()) {
            view.findViewById<LottieAnimationView>(R.id.lav).visibility = View.GONE
        } else {
            view.findViewById<LottieAnimationView>(R.id.lav).apply {
                visibility = View.VISIBLE
                Utils.setLottieAnimationFromUrl(this, animationUrl)
            }
        }

        builder.setView(view)
        dismissDialog()
        dialog = builder.create()
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.setCancelable(cancelable)
        dialog!!.show()
        if (posListener != null) {
            view.findViewById<TextView>(R.id.btnPositive).setOnClickListener {
                dialog!!.dismiss()
                posListener.onClick(dialog, 0)
            }
        }
        // The cross callback runs before the dismissal, while the tracked dialog is still showing.
        close.setOnClickListener {
            crossButtonClickListener.invoke()
            dialog!!.dismiss()
        }
    }
    /**
     * Alert on the dialog_popup_v4 layout. The old tracked dialog is dismissed before anything is
     * built, so no second dismissDialog call precedes create. The close icon becomes visible only
     * when logoUrl equals "toggle"; otherwise it keeps the layout's visibility.
     */
    fun showAlertOnly(activity: Activity, title:String?, message: String?, replaceableText: String?=null, positiveBtn: String?, posListener: DialogInterface.OnClickListener? = null, cancelable: Boolean = true, logoUrl: String?, closeClickListener: DialogInterface.OnClickListener?=null) {
        dismissDialog()
        val builder = AlertDialog.Builder(activity, R.style.AppTheme_AlertDialogV1)
        builder.setCancelable(cancelable)
        val view = activity.layoutInflater.inflate(R.layout.dialog_popup_v4, null)
        if (title == null) {
            view.findViewById<TextView>(R.id.tv_title).visibility = View.GONE
        } else {
            view.findViewById<TextView>(R.id.tv_title).text = title
        }
        val popupLogo = view.findViewById<ImageView>(R.id.imageViewPopupLogo)
        val close = view.findViewById<ImageView>(R.id.imageViewClose)
        if (logoUrl.equals("toggle")) {
            close.visibility = View.VISIBLE
        }
        // The value "toggle" is also non-empty, so it passes this check as well and is handed to
        // Glide as a logo source.
        if ((logoUrl != null && logoUrl.isNotEmpty())) {
            popupLogo.visibility = View.VISIBLE
            Glide.with(view.context).load(logoUrl).placeholder(
                R.drawable.vip_icon_coffee).into(popupLogo)
        } else {
            popupLogo.visibility = View.GONE
        }
        // Both message and replaceableText non-empty go to the spannable helper. A message alone
        // is set as plain text. An empty or null message hides the view even when replaceableText
        // is set.
        if(message.isNullOrEmpty().not() && replaceableText.isNullOrEmpty().not()){
            Utils.spannableTextChangeView(view.findViewById<TextView>(R.id.tv_message),message!!,replaceableText!!)
        }
        else if (message.isNullOrEmpty().not()) {
            view.findViewById<TextView>(R.id.tv_message).text = message
        } else {
            view.findViewById<TextView>(R.id.tv_message).visibility = View.GONE
        }

        if (positiveBtn == null) {
            view.findViewById<TextView>(R.id.btnPositive).visibility = View.GONE
        } else {
            view.findViewById<TextView>(R.id.btnPositive).text = positiveBtn

        }

        builder.setView(view)
        dialog = builder.create()
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.setCancelable(cancelable)
        dialog!!.show()

        if (posListener != null) {
            view.findViewById<TextView>(R.id.btnPositive).setOnClickListener {
                dialog!!.dismiss()
                posListener.onClick(dialog, 0)
            }
        }
        // Close dismisses and then calls closeClickListener, if one was given, with the shared
        // field and which = 0.
        close.setOnClickListener {
            dialog!!.dismiss()
            closeClickListener?.onClick(dialog, 0)
        }
    }
    /**
     * Confirm dialog built through data binding: DialogModel receives title, message and both
     * button labels in that order, and the layout binds them. The dialog is local and untracked.
     * Each button runs its callback before dismissing. cancelable only controls outside touches;
     * setCancelable is never called, so back still cancels, with no callback.
     */
    fun showOkCancelDialog(context: Context, title: String? = null, message: String?, okButtonText: String?, cancelButtonText: String? = null, okButtonClickListener: () -> Unit, cancelButtonClickListener: () -> Unit, cancelable: Boolean = false) {
        val dialog = AlertDialog.Builder(context, R.style.AppTheme_AlertDialog).create()
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_title_message_ok_cancel, null)
        val binding: DialogTitleMessageOkCancelBinding= DialogTitleMessageOkCancelBinding.bind(view)
        binding.model = DialogModel(
            title, message, okButtonText, cancelButtonText
        )
        dialog.setView(binding.root)
        binding.tvOk.setOnClickListener {
            okButtonClickListener.invoke()
            dialog.dismiss()
        }
        binding.tvCancel.setOnClickListener {
            cancelButtonClickListener.invoke()
            dialog.dismiss()
        }
        dialog.setCanceledOnTouchOutside(cancelable)
        dialog.show()
    }

    /**
     * Same flow as showOkCancelDialog on the ios_alert_dialog layout: callbacks run before
     * dismissal, and the dialog is never stored in the shared field.
     */
    fun showIosAlertDialog(context: Context, title: String? = null, message: String?, okButtonText: String?, cancelButtonText: String? = null, okButtonClickListener: () -> Unit, cancelButtonClickListener: () -> Unit, cancelable: Boolean = false) {
        val dialog = AlertDialog.Builder(context, R.style.AppTheme_AlertDialog).create()
        val view = LayoutInflater.from(context).inflate(R.layout.ios_alert_dialog, null)
        val binding =
            IosAlertDialogBinding.bind(view)
        binding.model = DialogModel(
            title, message, okButtonText, cancelButtonText
        )
        dialog.setView(binding.root)
        binding.tvOk.setOnClickListener {
            okButtonClickListener.invoke()
            dialog.dismiss()
        }
        binding.tvCancel.setOnClickListener {
            cancelButtonClickListener.invoke()
            dialog.dismiss()
        }
        dialog.setCanceledOnTouchOutside(cancelable)
        dialog.show()
    }

    /**
     * Same flow as showOkCancelDialog, bound to the text-button layout.
     */
    fun showOkCancelDialogWithTextButtons(context: Context, title: String? = null, message: String?, okButtonText: String?, cancelButtonText: String? = null, okButtonClickListener: () -> Unit, cancelButtonClickListener: () -> Unit, cancelable: Boolean = false) {
        val dialog = AlertDialog.Builder(context, R.style.AppTheme_AlertDialog).create()
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_title_message_ok_cancel_text_buttons, null)
        val binding: DialogTitleMessageOkCancelTextButtonsBinding= DialogTitleMessageOkCancelTextButtonsBinding.bind(view)
        binding.model = DialogModel(
            title, message, okButtonText, cancelButtonText
        )
        dialog.setView(binding.root)
        binding.tvOk.setOnClickListener {
            okButtonClickListener.invoke()
            dialog.dismiss()
        }
        binding.tvCancel.setOnClickListener {
            cancelButtonClickListener.invoke()
            dialog.dismiss()
        }
        dialog.setCanceledOnTouchOutside(cancelable)
        dialog.show()
    }

    /**
     * DialogModel is positional, so removeButtonText fills the model's ok slot and
     * continueButtonText fills its cancel slot. The message view also gets a CustomStyle keyed on
     * "##bold" with styledText, where null becomes empty, in the poppins_semi_bold style. Each
     * button runs its callback before dismissing.
     */
    fun showRemoveVipDailyDialog(context: Context, title: String? = null,styledText: String? = null, message: String?, removeButtonText: String?, continueButtonText: String? = null, continueButtonClick: () -> Unit, removeBtnClick: () -> Unit, cancelable: Boolean = false) {
        val dialog = AlertDialog.Builder(context, R.style.AppTheme_AlertDialog).create()
        val view = LayoutInflater.from(context).inflate(R.layout.layout_vip_daily_remove_dialog, null)
        val binding: LayoutVipDailyRemoveDialogBinding= LayoutVipDailyRemoveDialogBinding.bind(view)
        binding.model = DialogModel(
            title, message, removeButtonText, continueButtonText
        )
        binding.tvMessage.setStyledTextWithList(message, listOf(
            CustomStyle(
                "##bold", styledText ?: "", null, R.style
                    .poppins_semi_bold
            )
        ))
        dialog.setView(binding.root)
        binding.tvRemoveBtn.setOnClickListener {
            removeBtnClick.invoke()
            dialog.dismiss()
        }
        binding.tvContinueBtn.setOnClickListener {
            continueButtonClick.invoke()
            dialog.dismiss()
        }
        dialog.setCanceledOnTouchOutside(cancelable)
        dialog.show()
    }

    fun showOkCancelWithTitleMessageImageDialog(context: Context, title: String? = null, message: String?,styledText: String? = null, greenButtonText: String?, redButtonText: String?, image: String?, okButtonClickListener: () -> Unit, cancelButtonClickListener: () -> Unit, cancelable: Boolean = false) {
        val dialog = AlertDialog.Builder(context, R.style.AppTheme_AlertDialog).create()
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_ok_cancel_with_title_message_image_layout, null)
        val binding: DialogOkCancelWithTitleMessageImageLayoutBinding = DialogOkCancelWithTitleMessageImageLayoutBinding.bind(view)
        // Null texts become empty strings instead of hiding views. The message is set as plain
        // text first and then passed with the "##bold" style and styledText to the styled-text
        // adapter.
        binding.tvTitle.text = title ?: ""
        binding.tvMessage.text = message ?: ""
        binding.tvMessage.setStyledTextWithList(message, listOf(
            CustomStyle(
                "##bold", styledText ?: "", null,
                R.style.nunito_sans_bold
            )
        ))

        binding.negativeTV.text = redButtonText ?: ""
        binding.btnPositive.text = greenButtonText ?: ""
        // The image argument goes straight to the Glide extension; a null value is passed through
        // unchanged.
        binding.ivDialogImage.loadImagesWithGlide(image)
        dialog.setView(binding.root)
        binding.btnPositive.setOnClickListener {
            okButtonClickListener.invoke()
            dialog.dismiss()
        }
        binding.negativeTV.setOnClickListener {
            cancelButtonClickListener.invoke()
            dialog.dismiss()
        }
        dialog.setCanceledOnTouchOutside(cancelable)
        dialog.show()
    }

    /**
     * Plain platform-styled alert with a fixed "Ok" label. The standard AlertDialog button closes
     * the dialog, and action runs if given. The dialog is not tracked.
     */
    fun showMessage(context: Context, message: String, action: (() -> Unit)?) {
        val alertDialog = AlertDialog.Builder(context).apply {
            setMessage(message)
            setPositiveButton("Ok"){dialog,item->
                action?.invoke()
            }
        }
        alertDialog.create().show()
    }

    /**
     * Same flow as showOkCancelDialog on the success/cancel layout: model in constructor order,
     * callbacks before dismissal, outside touches governed by cancelable.
     */
    fun showSuccessOrCancelDialog(context: Context, title: String? = null, message: String?, okButtonText: String?, cancelButtonText: String? = null, okButtonClickListener: () -> Unit, cancelButtonClickListener: () -> Unit, cancelable: Boolean = false) {
        val dialog = AlertDialog.Builder(context, R.style.AppTheme_AlertDialog).create()
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_title_message_success_cancel, null)
        val binding: DialogTitleMessageSuccessCancelBinding= DialogTitleMessageSuccessCancelBinding.bind(view)
        binding.model = DialogModel(
            title, message, okButtonText, cancelButtonText
        )
        dialog.setView(binding.root)
        binding.tvOk.setOnClickListener {
            okButtonClickListener.invoke()
            dialog.dismiss()
        }
        binding.tvCancel.setOnClickListener {
            cancelButtonClickListener.invoke()
            dialog.dismiss()
        }
        dialog.setCanceledOnTouchOutside(cancelable)
        dialog.show()
    }
}
