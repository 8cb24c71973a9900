/*
 * Shows a full-height bottom sheet that asks whether to keep membership auto-renewal on, and
 * reports the choice to a listener. A BottomSheetDialogFragment reads the plan model from its
 * arguments and forces its dialog open in the expanded state. It hosts a ComposeView whose content
 * is a Material3 ModalBottomSheet wrapping the sheet's layout. Keep, turn off and close each log
 * an analytics event, call the listener, and dismiss the fragment; the flag is true only for turn
 * off. A cancel of the outer dialog and a dismiss request from the inner sheet also reach the
 * listener with false.
 */
package app.velronia.`in`.countrydelight.modules.membership.view.fragments

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.modules.membership.data.models.GetMembershipPlansModel
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.HashMap
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import kotlinx.coroutines.launch

class MoneyBackGuaranteeWithAutoRenewBottomSheet : BottomSheetDialogFragment() {

    /**
     * Receives the user's choice. isAutoRenewTurnedOff is true only from the turn-off button;
     * keep, close and cancel all pass false.
     */
    interface MoneyBackGuaranteeBottomSheetListener {
        fun onAutoRenewOnOrOffClicked(isAutoRenewTurnedOff: Boolean)
    }

    /**
     * newInstance sets this as a plain field and does not store it in the arguments, so a fragment
     * rebuilt by the framework has it null. Every call uses ?. and is then skipped.
     */
    var listener: MoneyBackGuaranteeBottomSheetListener? = null
    /**
     * The same style also reaches the BottomSheetDialog built in onCreateDialog, through the
     * inherited theme property.
     */
    override fun getTheme(): Int = R.style.CustomBottomSheetDialogTheme

    /**
     * Filled from the arguments in onCreate. When newInstance was given null, it stays null; the
     * layout then falls back to its built-in strings, and the event title and subtitle are empty.
     */
    private var moneyBackGuaranteeWithAutoRenew: GetMembershipPlansModel.MoneyBackGuaranteeWithAutoRenew? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key must match the one written in newInstance. A missing bundle or key leaves the
        // field null.
        moneyBackGuaranteeWithAutoRenew = arguments?.getParcelable("moneyBackGuaranteeWithAutoRenew")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)

        // Runs once the dialog is on screen, when the sheet view exists. Setting STATE_EXPANDED
        // there opens the sheet fully instead of at its peek height.
        dialog.setOnShowListener {
            try {
                val bottomSheet =
                    (it as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                bottomSheet?.let { sheet ->
                    val behavior = BottomSheetBehavior.from(sheet)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            } catch (e: Exception) {
                // A failure to find or expand the sheet is only printed, and the dialog still
                // shows in its default state.
                e.printStackTrace()
            }
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fragment's view is a single ComposeView. All layout, and the inner sheet's own show
        // and hide state, live in the composable tree.
        return ComposeView(requireContext()).apply {
            setContent {
                // Each callback keeps the same order: log the event, tell the listener, then
                // dismiss. Close reports false, the same value as keeping auto-renew on.
                MoneyBackGuaranteeWithAutoRenewBottomSheetView(
                    renew = moneyBackGuaranteeWithAutoRenew,
                    onKeepingAutoRenew = {
                        sendAutoRenewEvent("KEEP AUTORENEW ON")
                        listener?.onAutoRenewOnOrOffClicked(isAutoRenewTurnedOff = false)
                        dismiss()
                    },
                    onTurningAutoRenewOff = {
                        sendAutoRenewEvent("TURN OFF")
                        listener?.onAutoRenewOnOrOffClicked(isAutoRenewTurnedOff = true)
                        dismiss()
                    },
                    onClosingBottomSheet = {
                        sendAutoRenewEvent("Close")
                        listener?.onAutoRenewOnOrOffClicked(isAutoRenewTurnedOff = false)
                        dismiss()
                    }
                )
            }
        }
    }

    /**
     * Builds the payload from the CTA label plus the plan's savings title and subtitle, using
     * empty strings when the model or a field is null. All three actions send it under one event
     * name. requireActivity throws if the fragment is not attached, and the callers log before
     * they dismiss.
     */
    private fun sendAutoRenewEvent(cta: String) {
        val eventMap = HashMap<String, Any>()
        eventMap["CTA"] = cta
        eventMap["Title"] = moneyBackGuaranteeWithAutoRenew?.savingsTitle ?: ""
        eventMap["Subtitle"] = moneyBackGuaranteeWithAutoRenew?.savingsSubtitle ?: ""
        CDEventHandler.commonEvent(
            requireActivity(),
            "Autorenew Bottomsheet",
            eventMap
        )
    }

    /**
     * Runs when the dialog is cancelled, as by a back press or an outside tap, not on the dismiss
     * calls above. It reports auto-renew as kept but logs no event.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onAutoRenewOnOrOffClicked(isAutoRenewTurnedOff = false)
    }

    companion object {
        /**
         * The listener goes on the instance, and the model goes into the arguments under the key
         * onCreate reads. A null model is stored as null.
         */
        fun newInstance(
            listener: MoneyBackGuaranteeBottomSheetListener,
            moneyBackGuaranteeWithAutoRenew: GetMembershipPlansModel.MoneyBackGuaranteeWithAutoRenew?
        ): MoneyBackGuaranteeWithAutoRenewBottomSheet {
            val fragment = MoneyBackGuaranteeWithAutoRenewBottomSheet()
            fragment.listener = listener
            val bundle = Bundle()
            bundle.putParcelable("moneyBackGuaranteeWithAutoRenew", moneyBackGuaranteeWithAutoRenew)
            fragment.arguments = bundle
            return fragment
        }
    }
}

/**
 * Lays out a cross icon above a white card. The card holds an icon, a title, a subtitle, either an
 * image or a text block, and two side-by-side buttons. Each model field is copied into saveable
 * state once, on first composition, and the states are never reassigned, so a later renew value
 * with other fields is not shown.
 */
@Composable
fun ContentForMoneyBackBottomSheet(
    renew: GetMembershipPlansModel.MoneyBackGuaranteeWithAutoRenew?,
    onKeepingAutoRenew: () -> Unit,
    onTurningAutoRenewOff: () -> Unit,
    onClosingBottomSheet: () -> Unit
) {
    var imageState by rememberSaveable { mutableStateOf(renew?.image) }
    var iconImageState by rememberSaveable { mutableStateOf(renew?.iconImage) }
    var savingsTitleState by rememberSaveable { mutableStateOf(renew?.savingsTitle) }
    var savingsSubtitleState by rememberSaveable { mutableStateOf(renew?.savingsSubtitle) }
    var textState by rememberSaveable { mutableStateOf(renew?.text) }
    var ctaOnTextState by rememberSaveable { mutableStateOf(renew?.ctaOnText) }
    var ctaOffTextState by rememberSaveable { mutableStateOf(renew?.ctaOffText) }

    Column (
        modifier = Modifier
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The cross sits above the white card on the sheet's transparent container. A tap calls
        // onClosingBottomSheet.
        Image(
            painter = painterResource(id = R.drawable.ic_cross_icon),
            contentDescription = "",

            modifier = Modifier
                .clickable {
                    onClosingBottomSheet()
                }
        )

        // The first 24dp top padding comes before the background, which leaves a transparent gap
        // under the cross. The second sits inside the white area and insets its content by another
        // 24dp.
        Column (
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp)
                .background(Color.White)
                .padding(top = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The same local drawable stands in while the icon loads and when it fails.
            AsyncImage(
                model = iconImageState,
                contentDescription = "",
                modifier = Modifier
                    .width(58.dp)
                    .height(58.dp),
                placeholder = painterResource(id = R.drawable.vip_icon_coffee),
                error = painterResource(id = R.drawable.vip_icon_coffee)
            )

            // Title and subtitle fall back to fixed English strings when the model or its field is
            // null.
            Text(
                text = savingsTitleState ?: "Save more than VIP plan price",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, top = 24.dp),
                style = TextStyle(fontFamily = FontFamily(Font(R.font.poppins_semibold))),
                fontSize = 18.sp,
                color = colorResource(id = R.color.dark),
                textAlign = TextAlign.Center
            )

            Text(
                text = savingsSubtitleState ?: "with VIP autorenew",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp),
                style = TextStyle(fontFamily = FontFamily(Font(R.font.poppins_medium))),
                fontSize = 14.sp,
                color = colorResource(id = R.color.dark),
                textAlign = TextAlign.Center
            )

            // The image takes priority: when it is non-null the text block is not shown. When the
            // image is null and the text is null or empty, neither appears.
            if (imageState != null) {
                AsyncImage(
                    model = imageState,
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(start = 16.dp, end = 16.dp, top = 36.dp)
                        .border(
                            width = 1.dp,
                            color = colorResource(id = R.color.white_rock),
                            shape = RoundedCornerShape(8.dp)
                        ),
                    contentScale = ContentScale.FillWidth,
                )
            } else {
                if (textState.isNullOrEmpty().not()) {
                    Text(
                        text = textState ?: "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, end = 16.dp, top = 36.dp),
                        style = TextStyle(fontFamily = FontFamily(Font(R.font.poppins_regular))),
                        fontSize = 13.sp,
                        color = colorResource(id = R.color.dark),
                        textAlign = TextAlign.Center
                    )
                }
            }

            // weight(1f) splits the row equally between the two buttons. With 6dp padding on each
            // side of the gap they sit 12dp apart, and labels too long for one line end in an
            // ellipsis.
            Row (
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, top = 24.dp, bottom = 24.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Turn off is the only action that reports auto-renew as turned off.
                Text(
                    text = ctaOffTextState ?: "TURN OFF",
                    modifier = Modifier
                        .padding(end = 6.dp)
                        .weight(1f)
                        .border(
                            width = 1.dp,
                            color = colorResource(id = R.color.pale_grey),
                            shape = RoundedCornerShape(8.dp)
                        )
                        .padding(horizontal = 4.dp, vertical = 16.dp)
                        .clickable {
                            onTurningAutoRenewOff()
                        },
                    style = TextStyle(fontFamily = FontFamily(Font(R.font.poppins_semibold))),
                    fontSize = 12.sp,
                    color = colorResource(id = R.color.orange_color),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )

                Text(
                    text = ctaOnTextState ?: "KEEP AUTORENEW ON",
                    modifier = Modifier
                        .padding(start = 6.dp)
                        .weight(1f)
                        .border(
                            width = 1.dp,
                            color = colorResource(id = R.color.pale_grey),
                            shape = RoundedCornerShape(8.dp)
                        )
                        .padding(horizontal = 4.dp, vertical = 16.dp)
                        .clickable {
                            onKeepingAutoRenew()
                        },
                    style = TextStyle(fontFamily = FontFamily(Font(R.font.poppins_semibold))),
                    fontSize = 12.sp,
                    color = colorResource(id = R.color.shamrock),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }

    }
}

/**
 * Wraps the content in a Material3 ModalBottomSheet that skips the half-open state and starts
 * visible. A swipe down or a scrim tap arrives through onDismissRequest and removes the sheet at
 * once. The cross instead animates the sheet away first. Both paths end in the same
 * onClosingBottomSheet. The keep and turn-off callbacks pass through untouched and do not hide the
 * inner sheet themselves.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MoneyBackGuaranteeWithAutoRenewBottomSheetView(
    renew: GetMembershipPlansModel.MoneyBackGuaranteeWithAutoRenew?,
    onKeepingAutoRenew: () -> Unit,
    onTurningAutoRenewOff: () -> Unit,
    onClosingBottomSheet: () -> Unit
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    // Held with plain remember, so this flag is not saved across recreation, and a rebuilt view
    // shows the sheet again.
    var showBottomSheet by remember { mutableStateOf(true) }

    if (showBottomSheet) {
        ModalBottomSheet(
            onDismissRequest = {
                showBottomSheet = false
                onClosingBottomSheet()
            },
            modifier = Modifier
                .fillMaxSize(),
            sheetState = sheetState,
            containerColor = Color.Transparent,
            tonalElevation = 0.dp,
        ) {
            ContentForMoneyBackBottomSheet(
                renew = renew,
                onKeepingAutoRenew = onKeepingAutoRenew,
                onTurningAutoRenewOff = onTurningAutoRenewOff,
                onClosingBottomSheet = {
                    // Hide the sheet with its animation before removing it
                    scope.launch {
                        // hide suspends until the animation ends, so the flag flips and the
                        // callback runs only after the sheet is off screen.
                        sheetState.hide()
                        showBottomSheet = false
                        onClosingBottomSheet()
                    }
                }
            )
        }
    }

}

/**
 * Renders with a null model, so every text uses its fallback and the optional image or text block
 * is left out.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
fun MoneyBackGuaranteeWithAutoRenewBottomSheetPreview() {
    MoneyBackGuaranteeWithAutoRenewBottomSheetView(
        renew = null,
        onKeepingAutoRenew = {},
        onTurningAutoRenewOff = {},
        onClosingBottomSheet = {}
    )
}
