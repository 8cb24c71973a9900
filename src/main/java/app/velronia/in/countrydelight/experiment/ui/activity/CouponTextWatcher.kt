/*
 * Turns the coupon Apply button gray while the input is empty and green once it holds text,
 * reaching the button through the activity's binding on every text change.
 */
package app.velronia.`in`.countrydelight.experiment.ui.activity

import android.text.Editable
import android.text.TextWatcher

import androidx.core.content.ContextCompat

import app.velronia.`in`.countrydelight.R

class CouponTextWatcher(private val activity: ExperimentNewCouponsActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A null s gives null here rather than 0, so it falls through to the green branch.
        if (s?.length == 0)
            activity.binding.btnApply.setTextColor(
                ContextCompat.getColor(
                    activity, R.color.color_cool_gray
                )
            ) else {
            activity.binding.btnApply.setTextColor(
                ContextCompat.getColor(activity, R.color.colorGreen)
            )
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }

}
