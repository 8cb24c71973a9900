/*
 * Extension helpers on Context, plus one on Exception, that show user feedback: a dark-mode check,
 * plain and titled alert dialogs, toasts with a custom layout, the Play in-app review prompt, and
 * three removal-confirmation dialogs. The removal dialogs share one pattern: create an AlertDialog
 * with the app theme, bind an inflated layout, set it as the view, then wire two text views so
 * that each runs its caller's lambda first and closes the dialog second. Dialogs built with
 * setCancelable(false) can only be closed through their buttons.
 */
package app.velronia.`in`.countrydelight.utils

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.DialogCartOfferRemovalBinding
import app.velronia.`in`.countrydelight.databinding.DialogRemoveItemBinding
import com.google.android.play.core.review.ReviewManagerFactory

/**
 * Masks uiMode down to its night bits, so only UI_MODE_NIGHT_YES returns true; both
 * UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED return false.
 */
fun Context.isDarkModeOn(): Boolean {
    val currentNightMode = resources.configuration.uiMode.and(Configuration.UI_MODE_NIGHT_MASK)
    return currentNightMode == Configuration.UI_MODE_NIGHT_YES
}

/**
 * Shows a single OK button that cancels the dialog; because it is non-cancelable, back press and
 * outside touches leave it open.
 */
fun Context.showDismissDialog(message: String) {
    AlertDialog.Builder(this)
        .setMessage(message)
        .setPositiveButton(getString(android.R.string.ok)) { dialog, _ -> dialog.cancel() }
        .setCancelable(false)
        .show()
}

/**
 * Inflates toast_custom_text without a parent, fills its tv_msg through setPriceText and shows it
 * at the bottom of the screen, raised by a y offset of 150.
 */
fun Context.showCustomToast(message: String) {
    val toast = Toast(this)
    toast.duration = Toast.LENGTH_SHORT
    toast.setGravity(Gravity.BOTTOM, 0, 150)
    val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    val inflatedLayout = inflater.inflate(R.layout.toast_custom_text, null)
    val msgText: TextView = inflatedLayout.findViewById(R.id.tv_msg)
    msgText.setPriceText(message)
    toast.view = inflatedLayout
    toast.show()
}

/**
 * Builds and positions the toast in the same steps as showCustomToast, with the same bottom
 * gravity and offset.
 */
fun Context.showCustomToastWithGravity(message: String) {
    val toast = Toast(this)
    toast.duration = Toast.LENGTH_SHORT
    toast.setGravity(Gravity.BOTTOM, 0, 150)
    val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    val inflatedLayout = inflater.inflate(R.layout.toast_custom_text, null)
    val msgText: TextView = inflatedLayout.findViewById(R.id.tv_msg)
    msgText.setPriceText(message)
    toast.view = inflatedLayout
    toast.show()
}

/**
 * Adds a title to the one-argument version and returns the dialog it has already shown, so the
 * caller can dismiss it later.
 */
fun Context.showDismissDialog(title: String, message: String): AlertDialog {
    val alDialog = AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(getString(android.R.string.ok)) { dialog, _ -> dialog.cancel() }
        .setCancelable(false)
        .create()
    alDialog.show();
    return alDialog
}

/**
 * ok and cancel pair a button label with its click callback; the negative button is added only
 * when cancel is non-null, and either button closes the dialog after its callback returns.
 */
fun Context.showAlertDialog(
    title: String,
    message: String,
    ok: Pair<String, () -> Unit>,
    cancel: Pair<String, () -> Unit>? = null
) {
    val dialogBuilder = AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(false)

        .setPositiveButton(ok.first) { _, _ ->
            ok.second.invoke()
        }
    cancel?.let {
        dialogBuilder.setNegativeButton(it.first) { _, _ ->
            it.second.invoke()
        }
    }
    dialogBuilder.create().show()
}

/**
 * Asks Play for review info and launches the review flow, then runs action after the flow
 * completes, after a failed request, or after an exception during setup.
 */
fun Context.showInAppRating(action: () -> Unit) {
    try {
        val manager = ReviewManagerFactory.create(this)
        val request = manager.requestReviewFlow()
        // This listener runs later, once the request task finishes, so the function returns before
        // action is called.
        request.addOnCompleteListener { requestChatLink ->
            if (requestChatLink.isSuccessful) {
                val reviewInfo = requestChatLink.result
                // launchReviewFlow needs an Activity, so the receiver is cast. The completion
                // task's outcome is not inspected, so action runs whether or not the review UI
                // appeared.
                val flow = manager.launchReviewFlow(this as Activity, reviewInfo)
                flow.addOnCompleteListener { _ ->
                    action.invoke()
                }
            } else {
                // A failed request skips the prompt but still hands control back through action.
                action.invoke()
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        action.invoke()
    }
}

/**
 * Uses dialog_remove_item with its layout-default texts: tvRemove runs action and tvDoNotRemove
 * runs dismiss, and each then closes the dialog.
 */
fun Context.showLastProductRemovalDialog(action: () -> Unit, dismiss: () -> Unit) {
    AlertDialog.Builder(this, R.style.AppTheme_AlertDialog).create()
        .let { dialog ->
            DialogRemoveItemBinding.bind(
                LayoutInflater.from(this).inflate(R.layout.dialog_remove_item, null)
            )
                .let { binding ->
                    dialog.setView(binding.root)
                    binding.tvRemove.setOnClickListener {
                        action()
                        dialog.dismiss()
                    }
                    binding.tvDoNotRemove.setOnClickListener {
                        dismiss()
                        dialog.dismiss()
                    }
                    // Only outside touches are blocked; the dialog is still cancelable, so a back
                    // press closes it without running either callback.
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.show()
                }
        }
}

/**
 * Reuses the removal layout, but each empty string keeps the layout's default text for that view.
 */
fun Context.showInterstitialOfferRemovalDialog(
    action: () -> Unit,
    dismiss: () -> Unit,
    title: String = "",
    subtitle: String = "",
    positiveButtonText: String = "",
    negativeButtonText: String = "",
    negativeButtonIsAllCaps: Boolean = true
) {
    AlertDialog.Builder(this, R.style.AppTheme_AlertDialog).create()
        .let { dialog ->
            DialogRemoveItemBinding.bind(
                LayoutInflater.from(this).inflate(R.layout.dialog_remove_item, null)
            )
                .let { binding ->
                    if (title.isNotEmpty()) {
                        binding.tvTitle.text = title
                    }
                    if (subtitle.isNotEmpty()) {
                        binding.tvSubtitle.text = subtitle
                    }
                    if (positiveButtonText.isNotEmpty()) {
                        binding.tvRemove.text = positiveButtonText
                    }
                    // negativeButtonIsAllCaps is applied only together with a custom negative
                    // label. For example, negativeButtonText = "" with negativeButtonIsAllCaps =
                    // false leaves the caps setting unchanged.
                    if (negativeButtonText.isNotEmpty()) {
                        binding.tvDoNotRemove.text = negativeButtonText
                        binding.tvDoNotRemove.isAllCaps = negativeButtonIsAllCaps
                    }
                    dialog.setView(binding.root)
                    binding.tvRemove.setOnClickListener {
                        action()
                        dialog.dismiss()
                    }
                    binding.tvDoNotRemove.setOnClickListener {
                        dismiss()
                        dialog.dismiss()
                    }
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.show()
                }
        }
}

/**
 * The subtitle is firstText in steel_grey followed by secondText in dark bold. For example,
 * firstText = "Remove " (7 chars) and secondText = "Gift" give grey indices 0–6 and dark bold
 * indices 7–10. Title and button labels are fixed string resources.
 */
fun Context.showCartOfferRemovalDialog(
    action: () -> Unit,
    dismiss: () -> Unit,
    firstText: String = "",
    secondText: String = ""
) {
    AlertDialog.Builder(this, R.style.AppTheme_AlertDialog).create()
        .let { dialog ->
            DialogCartOfferRemovalBinding.bind(
                LayoutInflater.from(this).inflate(R.layout.dialog_cart_offer_removal, null)
            )
                .let { binding ->
                    dialog.setView(binding.root)
                    binding.tvTitle.text = getString(R.string.text_are_you_sure_you_want_to_remove)
                    SpannableString(firstText)
                        .apply {
                            // The colour span covers the whole of firstText, from index 0 to its
                            // length.
                            setSpan(
                                ForegroundColorSpan(
                                    ContextCompat.getColor(
                                        binding.root.context,
                                        R.color.steel_grey
                                    )
                                ),
                                0,
                                firstText.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        .let { firstSpannable ->
                            SpannableString(secondText)
                                .apply {
                                    // Colour and bold are two separate spans over the same full
                                    // range of secondText, so both styles apply to every
                                    // character.
                                    setSpan(
                                        ForegroundColorSpan(
                                            ContextCompat.getColor(
                                                binding.root.context,
                                                R.color.dark
                                            )
                                        ),
                                        0,
                                        secondText.length,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                    setSpan(
                                        StyleSpan(Typeface.BOLD),
                                        0,
                                        secondText.length,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                }
                                .let {
                                    // TextUtils.concat keeps each piece's spans and shifts those
                                    // of the second piece to start after the first, so the two
                                    // styles stay on their own text.
                                    binding.tvSubtitle.setPriceText(
                                        TextUtils.concat(
                                            firstSpannable,
                                            it
                                        )
                                    )
                                }
                        }
                    // Unlike the interstitial dialog, these labels cannot be set by the caller.
                    binding.tvRemove.text = getString(R.string.yes)
                    binding.tvDoNotRemove.text = getString(R.string.text_no_let_it_be)
                    binding.tvRemove.setOnClickListener {
                        action()
                        dialog.dismiss()
                    }
                    binding.tvDoNotRemove.setOnClickListener {
                        dismiss()
                        dialog.dismiss()
                    }
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.show()
                }
        }
}

// A plain short toast.
fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

// Shows the exception's message (its class name when it has none) as a short toast.
fun Exception.showExceptionToast(context: Context) {
    context.showToast(message ?: toString())
}
