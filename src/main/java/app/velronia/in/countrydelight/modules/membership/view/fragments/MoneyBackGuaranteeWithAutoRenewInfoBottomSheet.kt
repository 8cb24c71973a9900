/*
 * Shows an information bottom sheet for the auto-renew money-back offer, with only a close cross
 * and an OK button. The fragment reads the model from its arguments in onCreate and hosts a
 * ComposeView. That view draws the model's image or, when there is none, its text. Both controls
 * log the same analytics event with a different CTA value and then call onConfirm, which the
 * fragment wires to dismiss. Unlike the auto-renew choice sheet, this one has no listener and does
 * not force its dialog to the expanded state.
 */
package app.velronia.`in`.countrydelight.modules.membership.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.modules.membership.data.models.GetMembershipPlansModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import coil.compose.AsyncImage
import java.util.HashMap

class MoneyBackGuaranteeWithAutoRenewInfoBottomSheet : BottomSheetDialogFragment() {

    /**
     * This style is applied to the dialog through the inherited theme property, the same as in the
     * choice sheet.
     */
    override fun getTheme(): Int = R.style.CustomBottomSheetDialogTheme

    private var moneyBackGuaranteeWithAutoRenew: GetMembershipPlansModel.MoneyBackGuaranteeWithAutoRenew? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, the field stays null, and the view shows only the cross and the OK
        // button.
        arguments?.let {
            moneyBackGuaranteeWithAutoRenew = it.getParcelable("moneyBackGuaranteeWithAutoRenew")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireActivity is passed as the event context, so the composable does not fall back to
        // LocalContext here.
        return ComposeView(requireContext()).apply {
            setContent {
                MoneyBackGuaranteeWithAutoRenewInfoBottomSheetView(
                    autoRenew = moneyBackGuaranteeWithAutoRenew,
                    onConfirm = {
                        dismiss()
                    },
                    context = requireActivity()
                )
            }
        }
    }

    companion object {
        /**
         * The model parameter is non-null, so the bundle always holds a model under the key that
         * onCreate reads.
         */
        fun newInstance(
            moneyBackGuaranteeWithAutoRenew: GetMembershipPlansModel.MoneyBackGuaranteeWithAutoRenew
        ): MoneyBackGuaranteeWithAutoRenewInfoBottomSheet {
            val fragment = MoneyBackGuaranteeWithAutoRenewInfoBottomSheet()
            val bundle = Bundle()
            bundle.putParcelable("moneyBackGuaranteeWithAutoRenew", moneyBackGuaranteeWithAutoRenew)
            fragment.arguments = bundle
            return fragment
        }
    }
}

/**
 * Copies image and text into saveable state on first composition only, so later autoRenew values
 * are not shown. A null context, as in the preview, is replaced by LocalContext.current; the
 * context is used only for the analytics calls.
 */
@Composable
fun MoneyBackGuaranteeWithAutoRenewInfoBottomSheetView(
    autoRenew: GetMembershipPlansModel.MoneyBackGuaranteeWithAutoRenew?,
    onConfirm: () -> Unit = {},
    context: Context?
) {
    val context = context ?: LocalContext.current
    val image = rememberSaveable { mutableStateOf(autoRenew?.image) }
    val text = rememberSaveable { mutableStateOf(autoRenew?.text) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Image(
            painter = painterResource(R.drawable.ic_cross_icon),
            contentDescription = "",
            modifier = Modifier.clickable {
                // Cross and OK send the same event name with only a CTA entry, with no title or
                // subtitle, before calling onConfirm.
                val params = HashMap<String, Any>()
                params["CTA"] = "Close"
                CDEventHandler.commonEvent(context, "Autorenew Bottomsheet Off State", params)
                onConfirm()
            })

        // Padding comes before the background, so a transparent 24dp gap separates the cross from
        // the white card.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = 24.dp,
                ).background(Color.White),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            // The image takes priority over the text. A null image together with null or empty
            // text shows neither, which leaves only the OK button in the card.
            if (image.value != null){
                AsyncImage(
                    model = image.value,
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(
                            top = 36.dp,
                            start = 16.dp,
                            end = 16.dp
                        )
                        .border(1.dp, colorResource(R.color.white_rock), RoundedCornerShape(8.dp)),
                    contentScale = ContentScale.FillWidth,
                )
            }
            else {
                if (text.value.isNullOrEmpty().not()) {
                    Text(text = text.value ?: "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                top = 36.dp,
                                start = 16.dp,
                                end = 16.dp
                            ),
                        color = colorResource(R.color.dark),
                        fontSize = 13.sp,
                        textAlign = TextAlign.Center,
                        style = TextStyle(fontFamily = FontFamily(Font(R.font.poppins_regular))))
                }
            }

            // The outer 24dp and 16dp padding sits outside the rounded dark background, and the
            // inner 12dp sits inside it. The label comes from a string resource, not from the
            // model.
            Text(
                text = stringResource(R.string.ok), modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 24.dp, bottom = 24.dp, start = 16.dp, end = 16.dp
                    )
                    .background(
                        colorResource(R.color.black_pepper), RoundedCornerShape(8.dp)
                    )
                    .padding(vertical = 12.dp, horizontal = 12.dp)
                    .clickable {
                        val params = HashMap<String, Any>()
                        params["CTA"] = "Ok"
                        CDEventHandler.commonEvent(context, "Autorenew Bottomsheet Off State", params)
                        onConfirm()
                    }, textAlign = TextAlign.Center,
                color = Color.White,
                fontSize = 14.sp,
                style = TextStyle(fontFamily = FontFamily(Font(R.font.poppins_bold)))
            )
        }

    }

}


@Preview
@Composable
fun MoneyBackGuaranteeWithAutoRenewInfoBottomSheetPreview(){
    // Passes a null model and a null context. The view then resolves LocalContext.current and
    // draws only the cross and the OK button.
    MoneyBackGuaranteeWithAutoRenewInfoBottomSheetView(null, context = null)
}
