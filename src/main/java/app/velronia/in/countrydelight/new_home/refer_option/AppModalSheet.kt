/*
 * Bottom sheet that offers several ways to share a referral text kept in its arguments: SMS,
 * email, one fixed messaging package and the system share target. newInstance stores the text, and
 * onViewCreated wires each row to dismiss the sheet, build an intent and launch it. The messaging
 * row is shown only when PackageManager finds its package. A failed launch is ignored, logged or
 * shown as a toast, depending on the row.
 */
package app.velronia.`in`.countrydelight.new_home.refer_option

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import app.velronia.`in`.countrydelight.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AppModalSheet : BottomSheetDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Passing getTheme() ties the dialog to the style returned below, so the sheet is drawn
        // with BottomSheetDialogTheme.
        return BottomSheetDialog(requireContext(), getTheme())
    }

    override fun getTheme() = R.style.BottomSheetDialogTheme
    companion object {
        const val TAG = "ModalBottomSheet"

        // The referral's share text goes into the arguments, so a sheet made again (rotation,
        // process restore) still has it.
        fun newInstance(shareText: String) = AppModalSheet().apply {
            arguments = Bundle().apply { putString("shareText", shareText) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_app_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The row becomes GONE when appInstalledOrNot fails for the package, so its click listener
        // set below can't be reached.
        requireView().findViewById<TextView>(R.id.tv_telegram).visibility = if (appInstalledOrNot("org.telegram.messenger")) View.VISIBLE else View.GONE
        requireView().findViewById<TextView>(R.id.tv_msg).setOnClickListener {
            try {
                dismiss()
                val sendIntent = Intent(Intent.ACTION_VIEW)
                // The "sms:" scheme with no number opens the messaging app with no recipient, and
                // "sms_body" prefills the referral text; a missing argument puts a null extra.
                sendIntent.data = Uri.parse("sms:")
                sendIntent.putExtra("sms_body", arguments?.getString("shareText"))
                startActivity(sendIntent)
            } catch (_: Exception) {
            }
        }
        requireView().findViewById<TextView>(R.id.tv_mail).setOnClickListener {
            dismiss()
            // The mail body is a fixed note preceded by blank lines; it does not include the
            // referral text.
            var body =
                "\n\n\n\n" + "**Note: Please do not change subject for Quick Response"
            val mailIntent = Intent(Intent.ACTION_SENDTO)
            mailIntent.putExtra(Intent.EXTRA_TEXT, body)
            // ACTION_SENDTO with "mailto:" limits the chooser to email handlers; if none can be
            // started, the ActivityNotFoundException is caught and nothing is shown.
            mailIntent.data = Uri.parse("mailto:")
            try {
                startActivity(Intent.createChooser(mailIntent, "Choose an email app"))
            } catch (ex: ActivityNotFoundException) {
            }
        }

        requireView().findViewById<TextView>(R.id.tv_telegram).setOnClickListener {
            try {
                dismiss()
                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.type = "text/plain"
                // setPackage pins the intent to that single app, so if it is missing,
                // startActivity throws and only a stack trace is printed.
                sendIntent.setPackage("org.telegram.messenger")
                sendIntent.putExtra(Intent.EXTRA_TEXT, arguments?.getString("shareText"))
                requireActivity().startActivity(sendIntent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        requireView().findViewById<TextView>(R.id.tv_other).setOnClickListener {
            try {
                dismiss()
                val sendIntent = Intent()
                sendIntent.action =
                    Intent.ACTION_SEND

                sendIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    arguments?.getString("shareText"),
                )
                sendIntent.type = "text/plain"
                // No package is set, so the system picks a handler; any exception while launching
                // shows a long toast instead.
                startActivity(sendIntent)
            } catch (_: Exception) {
                Toast.makeText(
                    requireContext(),
                    "Something went wrong, please try again later",
                    Toast.LENGTH_LONG
                ).show()
            }

        }

    }

    /**
     * Returns true when getPackageInfo succeeds for the name and false on any exception, e.g. a
     * package that isn't installed gives false.
     */
    private fun appInstalledOrNot(uri: String?): Boolean {
        val pm = requireContext().applicationContext.packageManager
        return try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: Exception) {
            false
        }
    }

    //Function to check if app is installed or not
    private fun isAppAvailable(context: Context, appName: String?): Boolean {
        // Same check through getApplicationInfo; the appName!! makes a null name throw, which the
        // catch turns into false.
        val pm = context.packageManager
        return try {
            pm.getApplicationInfo(appName!!, PackageManager.GET_META_DATA)
            true
        } catch (e: Exception) {
            false
        }
    }

}
