package app.velronia.`in`.countrydelight.utils

import android.annotation.SuppressLint
import android.widget.TextView
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.BindingAdapter
import app.velronia.`in`.countrydelight.R

class BindingAdapters {

    companion object {
        @JvmStatic
        @SuppressLint("SetTextI18n")
        @BindingAdapter("bind:walletBalance")
        fun setWalletBalance(textView: TextView, walletBalance: String?) {
            // A null or empty balance shows a fixed "₹ 0.00" with a space after the symbol; the
            // other branch adds no space.
            if (walletBalance.isNullOrEmpty()) {
                textView.text = "₹ 0.00"
            } else {
                textView.text = "₹" + Utils.getTrimmedValue(walletBalance, false)
            }
        }

        /**
         * Data binding uses this adapter only when both attributes are bound, since requireAll
         * defaults to true.
         */
        @JvmStatic
        @BindingAdapter("bind:appliedOffer", "bind:autoPayOffer")
        fun setOfferApplied(view: TextView, applied: Boolean?, isAutopay: Boolean?) {
            // A null applied flag counts as not applied, so the label falls back to "APPLY".
            if (applied == true) {
                view.text = "REMOVE"
                view.setTextColor(
                    ContextCompat.getColor(
                        view.context,
                        R.color.color_wallet_remove
                    )
                )
            } else {
                view.text = "APPLY"
                view.setTextColor(ContextCompat.getColor(view.context, R.color.shamrock))
            }
            // Auto-pay overrides the applied state with a muted "APPLY" label
            if (isAutopay != null && isAutopay) {
                view.text = "APPLY"
                view.setTextColor(ContextCompat.getColor(view.context, R.color.tLiteColor))
            }
        }

        @JvmStatic
        @BindingAdapter("bind:appliedTile")
        fun setAppliedTile(view: View, applied: Boolean?) {
            // Null counts as unselected and gets the default border.
            if (applied == true) {
                ViewCompat.setBackground(
                    view,
                    AppCompatResources.getDrawable(
                        view.context,
                        R.drawable.bg_green_dotted_border_selected
                    )
                )
            } else {
                ViewCompat.setBackground(
                    view,
                    AppCompatResources.getDrawable(
                        view.context,
                        R.drawable.bg_green_dotted_border_default_unselected
                    )
                )
            }
        }

    }
}
