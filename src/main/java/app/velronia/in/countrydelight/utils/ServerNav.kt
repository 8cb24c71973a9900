/*
 * Turns server-sent action codes into in-app navigation and shows a generic error dialog. sendTo
 * maps each numeric action to an activity and attaches the optional string parameter as an extra
 * where that screen uses one. When the caller passes fromAppClass, it adds FLAG_ACTIVITY_NEW_TASK,
 * which Android requires when starting an activity from a non-Activity context. Action 0 is passed
 * to sendToSingleDay, which picks the date the products screen opens on.
 */
package app.velronia.`in`.countrydelight.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import app.velronia.`in`.countrydelight.modules.bill.view.activities.BillActivity
import app.velronia.`in`.countrydelight.modules.products.view.activities.ProductsActivity
import app.velronia.`in`.countrydelight.ReferAndEarnActivity
import app.velronia.`in`.countrydelight.modules.transactionhistory.view.activities.TransactionsHistoryActivity
import app.velronia.`in`.countrydelight.new_wallet.WalletActivity
import app.velronia.`in`.countrydelight.offers.PromotionCodeActivity
import app.velronia.`in`.countrydelight.profile.ui.activities.ProfileActivity
import app.velronia.`in`.countrydelight.stories.ui.activity.StoryActivity
import app.velronia.`in`.countrydelight.vacation.ui.activities.VacationActivity
import java.util.Calendar

@Suppress("DEPRECATION")
object ServerNav {
    /**
     * Dismisses any CustomProgressDialog first, so the error is not left behind a spinner. A null
     * or blank message falls back to a generic text. The context must be able to show a dialog,
     * such as an Activity.
     */
    fun showError(context: Context, message: String? = "") {
        CustomProgressDialog.dismiss()
        val builder = AlertDialog.Builder(context)
        builder.setMessage(message?.takeIf { it.isNotBlank() } ?: "Something went wrong")
        builder.setPositiveButton("Ok", null)

        val dialog = builder.create()
        dialog.show()
    }


    private fun sendToSingleDay(context: Context, dateStr: String?, fromAppClass: Boolean = false) {
        val intent = Intent(context, ProductsActivity::class.java)
        // The pattern checks only the shape: a one- or two-digit day and month and a four-digit
        // year, separated by hyphens. It does not check whether the day or month is in range;
        // parsing is left to DateTimeUtils.
        if (!dateStr.isNullOrEmpty() && dateStr.matches("[0-9]{1,2}-[0-9]{1,2}-[0-9]{4}".toRegex())) {
            val date = DateTimeUtils.getDateFromStringOrToday(dateStr, "dd-MM-yyyy")
            intent.putExtra("date", date)
        } else {
            // Without a usable date, the screen opens on tomorrow and also gets
            // navigate=productList, an extra the valid-date path does not set.
            val calendar = Calendar.getInstance()
            calendar.let {
                calendar.add(Calendar.DATE, 1)
            }
            val date = calendar.time
            intent.putExtra("navigate", "productList")
            intent.putExtra("date", date)
        }

        if (fromAppClass) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * action_id for mapping with nav path and argument
     */
    fun sendTo(context: Context, action: Int, param: String?, fromAppClass: Boolean = false) {

        LoggerUtils.logMessage("Action Id : $action")

        // Codes 9, 12 and 13, and any code not listed, fall through with no effect.
        when (action) {
            0 -> {
                sendToSingleDay(context,param,fromAppClass)
            }
            1 -> {
                val intent = Intent(context, ProductsActivity::class.java)

                // A null parameter becomes an empty categoryId rather than a missing extra.
                param?.let {
                    intent.putExtra("categoryId", it)
                } ?: intent.putExtra("categoryId", "")

                if (fromAppClass) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
            2 -> {
                val intent = Intent(context, VacationActivity::class.java)
                if (fromAppClass) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
            3 -> {
                val intent = Intent(context, WalletActivity::class.java)
                try {
                    // The amount is truncated to a whole number; for example, "150.75" becomes
                    // "150". A null or non-numeric param throws, the exception is caught, and the
                    // wallet still opens without recharge_amount.
                    intent.putExtra("recharge_amount", param!!.toDouble().toInt().toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (fromAppClass) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
            4 -> {
                val intent = Intent(context, TransactionsHistoryActivity::class.java)
                if (fromAppClass) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
            5 -> {
                val intent = Intent(context, BillActivity::class.java)
                if (fromAppClass) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
            6 -> {
                val intent = Intent(context, PromotionCodeActivity::class.java)
                if (fromAppClass) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
            7 -> {
                val intent = Intent(context, ProductsActivity::class.java)
                    .putExtra("navigate", "subscriptionList")
                if (fromAppClass) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
            8 -> {
                val intent = Intent(context, ReferAndEarnActivity::class.java)
                intent.putExtra("origin", "")
                if (fromAppClass) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
            10 -> {
                try {
                    // Opens the parameter as a URI in whatever app handles it. Any exception, such
                    // as no app being able to handle it, is printed and nothing opens.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(param))
                    if (fromAppClass) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            11 -> {
                // With no media id, the story screen is not opened at all.
                if (!param.isNullOrEmpty()) {
                    val intent = Intent(context, StoryActivity::class.java)
                    if (fromAppClass) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtra("media_id", param)
                    context.startActivity(intent)
                }
            }

            14 -> {
                // Requires an Activity context; any other Context throws ClassCastException here.
                // fromAppClass is not applied on this route.
                val activity = context as Activity
                activity.launchMembershipActivity(activity)
            }

            15 -> {
                val intent = Intent(context, ProfileActivity::class.java)
                if (fromAppClass) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }
    }
}
