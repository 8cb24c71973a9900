/*
 * Takes input text: ten or more characters enable the button and call goToOtp, while fewer disable
 * it.
 */
package app.velronia.`in`.countrydelight.new_login.ui.activity

import android.widget.Button

internal class MobileNumberInputHandler(private val btnAction: Button, private val activity: LoginMobileActivity) : (String) -> Unit {
    override fun invoke(it: String) {
        if (it.length >= 10) {
            btnAction.isEnabled = true //enable button
            // Repeats on every call with ten or more characters, not just the first.
            activity.goToOtp()
        } else {
            btnAction.isEnabled = false //disable button
        }
    }
}
