/*
 * Shows a Compose-built dialog with an optional Lottie animation, a header, a description and a
 * full-width button that closes it. The texts and the continueToPayment flag come from the
 * fragment arguments, are copied into fields in onCreate, and are read when the content is
 * composed in onCreateView. With the flag set, the shared popup state is set to false when the
 * view is made and to true when the dialog closes, which is the signal the caller waits for.
 */
package app.velronia.`in`.countrydelight.new_wallet.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.getValue
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.new_wallet.viewmodel.StateManagerViewModel
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition

/**
 * Tells the user that the autopay cashback is applied. FragmentAutopay shows it before payment and
 * starts the payment when StateManagerViewModel reports the popup dismissed; continueToPayment
 * makes closing this dialog report that.
 */
class CashbackAppliedDialogFragment() : DialogFragment() {

    /**
     * These keep their defaults (null texts, false flag) when there are no arguments. The dialog
     * then shows blank texts and no animation, and leaves the popup state alone.
     */
    private var description: String? = null
    private var ctaText: String? = null
    private var header: String? = null
    private var applyAnimation: String? = null
    private var continueToPayment: Boolean = false

    /**
     * The texts and the flag go into the arguments, which onCreate reads, so a dialog that the
     * framework makes again with the empty constructor (rotation, process restore) still has them.
     */
    constructor(
        description: String?,
        ctaText: String?,
        header: String?,
        applyAnimation: String?,
        continueToPayment: Boolean
    ) : this() {
        arguments = Bundle().apply {
            putString("description", description)
            putString("ctaText", ctaText)
            putString("header", header)
            putString("applyAnimation", applyAnimation)
            putBoolean("continueToPayment", continueToPayment)
        }
    }

    /**
     * Activity-scoped, so this is the same instance the host activity and its other fragments
     * hold, and they see the changePopupState calls made here.
     */
    private val stateManagerViewModel: StateManagerViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null arguments skip the block, so the field defaults above stay in place.
        arguments?.let {
            description = it.getString("description")
            ctaText = it.getString("ctaText")
            header = it.getString("header")
            applyAnimation = it.getString("applyAnimation")
            // A missing key reads as false, so payment is continued only when the caller asked for
            // it.
            continueToPayment = it.getBoolean("continueToPayment")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Cleared on open so that the dismissal below is a change the caller's observer sees.
        if (continueToPayment) stateManagerViewModel.changePopupState(false)
        return ComposeView(requireContext()).apply {
            setContent {
                Column(
                    modifier = Modifier.padding(20.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // A null or empty URL skips the animation and its 120dp height. The check is
                    // what allows the !! on the next line.
                    if (!applyAnimation.isNullOrEmpty()) {
                        // The composition is loaded from the URL and stays null until it arrives,
                        // and LottieAnimation draws nothing until then.
                        val composition by rememberLottieComposition(LottieCompositionSpec.Url(applyAnimation!!))
                        LottieAnimation(composition, modifier = Modifier.height(120.dp))
                    }
                    // A null header becomes an empty string, and the Text keeps its place in the
                    // column.
                    Text(
                        text = header ?: "",
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center,
                        fontFamily = FontFamily(Font(R.font.poppins_semibold))
                    )
                    Text(
                        text = description ?: "",
                        modifier = Modifier.padding(top = 8.dp),
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center,
                        fontFamily = FontFamily(Font(R.font.poppins_medium))
                    )
                    // Dismissing here goes through onDismiss below, so tapping the button reports
                    // the popup as closed.
                    Button(
                        onClick = { dismiss() },
                        modifier = Modifier.padding(top = 16.dp).fillMaxWidth().height(44.dp),
                        colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFF00B86C))
                    ) {
                        Text(
                            text = ctaText ?: "",
                            color = Color.White,
                            fontSize = 14.sp,
                            fontFamily = FontFamily(Font(R.font.poppins_semibold))
                        )
                    }
                }
            }
        }
    }

    /**
     * This runs however the dialog closes, whether by the button, the back key or a tap outside.
     * So with continueToPayment set, each of those routes sets the popup state to true.
     */
    override fun onDismiss(dialog: android.content.DialogInterface) {
        super.onDismiss(dialog)
        if (continueToPayment) stateManagerViewModel.changePopupState(true)
    }
}
