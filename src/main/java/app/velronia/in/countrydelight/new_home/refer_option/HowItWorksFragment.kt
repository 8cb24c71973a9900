/*
 * Shows a full-height bottom sheet with either a "how it works" page (HTML, text, title and image)
 * or terms text, and lets the user share the referral text through any app or through WhatsApp.
 * `newInstance` packs the arguments, `onCreate` reads them, and `onCreateView` fills the content,
 * picks a share-button layout, colours the buttons and wires their clicks. `showTopInfo` chooses
 * both the content shown and the label passed to the tracking calls. The WhatsApp path may
 * download the share image into the app's external files directory, with this fragment as the
 * download listener, and then sends the share intent.
 */
package app.velronia.`in`.countrydelight.new_home.refer_option

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.ReferEarnEventHandler
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog

import com.bumptech.glide.Glide
import com.cd.downloader.DownloadRequest
import com.cd.downloader.DownloadStatusListener
import com.cd.downloader.Downloader
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import java.io.File

/**
 * Bundle keys, shared by `newInstance` (writing) and `onCreate` (reading); the "html" key holds
 * the whole `HIWInfo` object, not a string.
 */
private const val ARG_PARAM1 = "data"
private const val ARG_PARAM2 = "html"
private const val ARG_PARAM3 = "show_top"

class HowItWorksFragment : BottomSheetDialogFragment(), DownloadStatusListener {
    private var referAndEarnModel: ReferAndEarnModel? = null
    /**
     * True shows the `hiwInfo` page and tracks as "How it works"; false shows `tnc_info` and
     * tracks as "TnC".
     */
    private var showTopInfo: Boolean = true

    private var hiwInfo: HIWInfo? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The arguments must come from `newInstance`: a missing serializable is null, and the
            // non-null `as` cast then throws inside `onCreate`.
            hiwInfo = it.getSerializable(ARG_PARAM2) as HIWInfo
            showTopInfo = it.getBoolean(ARG_PARAM3)
            referAndEarnModel = it.getSerializable(ARG_PARAM1) as ReferAndEarnModel
        }
    }

    /**
     * `onCreateDialog` reads this same style through `this.theme`, so the dialog and the sheet
     * share it.
     */
    override fun getTheme(): Int = R.style.BottomSheetDialogTheme
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflate the layout for this fragment
        val tView = inflater.inflate(R.layout.fragment_how_it_works, container, false)
        try {
            try {
                val webview = tView.findViewById<WebView>(R.id.web_view)
                val htmlTextTv = tView.findViewById<TextView>(R.id.html_text_view_tt)
                htmlTextTv.visibility = View.VISIBLE
                // The HTML is loaded with a null base URL, so relative links or images inside it
                // have nothing to resolve against.
                if (showTopInfo) {
                    webview.loadDataWithBaseURL(
                        null, hiwInfo!!.html, "text/html", "UTF-8", null
                    )
                    htmlTextTv.text = hiwInfo!!.text
                } else {
                    webview.loadDataWithBaseURL(
                        null, referAndEarnModel!!.tnc_info.html,
                        "text/html", "UTF-8", null
                    )
                    htmlTextTv.text = referAndEarnModel!!.tnc_info.text
                }
                // Only top-info mode shows the header image and a fixed title; Glide shows
                // `ic_waiting` until the image URL loads.
                if (showTopInfo) {
                    val mediaImageV = tView.findViewById<ImageView>(R.id.media_image_view_tt)
                    mediaImageV.visibility = View.VISIBLE
                    val htmlTitleTv = tView.findViewById<TextView>(R.id.html_title_text_view_tt)
                    htmlTitleTv.visibility = View.VISIBLE
                    htmlTitleTv.text = "How My Referrals works"
                    Glide.with(this).load(hiwInfo!!.mediaInfo.url)
                        .placeholder(R.drawable.ic_waiting).into(mediaImageV)
                } else {
                    // In terms mode the plain text set above is hidden again, so only the WebView
                    // content stays visible.
                    htmlTextTv.visibility = View.GONE
                }
            } catch (ie: Exception) {
                ie.printStackTrace()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // These run after the try blocks, so the buttons are styled and wired even when loading
        // the content threw.
        updateUiFromApi(tView)
        setWhatsAppInfo(tView)

        // Each action has two buttons, one in each layout variant; `updateUiFromApi` decides which
        // variant is visible.
        tView.findViewById<TextView>(R.id.tv_button_share_bottom).setOnClickListener {
            btnShareClick()
        }
        tView.findViewById<TextView>(R.id.tv_button_share).setOnClickListener {
            btnShareClick()
        }
        tView.findViewById<LinearLayout>(R.id.share_whatsapp_container_bottomsheet)
            .setOnClickListener {
                btnWhatsappClick()
            }
        tView.findViewById<LinearLayout>(R.id.share_whatsapp_container_direct_bottomsheet)
            .setOnClickListener {
                btnWhatsappClick()
            }
        return tView
    }

    private fun btnWhatsappClick() {
        // Both click handlers record which sheet the share came from before starting the share
        // itself.
        if (showTopInfo) {
            ReferEarnEventHandler.trackWhatsappMoEngage(requireContext(), "How it works")
        } else {
            ReferEarnEventHandler.trackWhatsappMoEngage(requireContext(), "TnC")
        }
        onWhatsappShareClick()
    }

    private fun btnShareClick() {
        if (showTopInfo) {
            ReferEarnEventHandler.trackMoEngage(requireContext(), "How it works")
        } else {
            ReferEarnEventHandler.trackMoEngage(requireContext(), "TnC")
        }
        onShareClick()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The theme is passed in explicitly; otherwise the dialog would not use the custom bottom
        // sheet style.
        val dialog = BottomSheetDialog(this.requireContext(),this.theme)

        // When the dialog is shown, the sheet is stretched to MATCH_PARENT and forced to the
        // expanded state, so it opens at full height instead of at its peek height.
        dialog.setOnShowListener { dialog1 ->
            try {
                val bottomSheetDialog = dialog1 as BottomSheetDialog
                // `design_bottom_sheet` is the Material library's own container id; when it is not
                // found, the sheet keeps its default size.
                val container = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)

                container?.let {
                    val behavior = BottomSheetBehavior.from(it)

                    setupFullHeight(it)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED

                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }

        return dialog
    }

    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height =  ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    /**
     * Opens the app picker sheet as a child fragment, passing it only the share text.
     */
    private fun openAppList() {

        var appModal = AppModalSheet.newInstance(referAndEarnModel!!.share_data.text)
        appModal.show(this.childFragmentManager, "app list")
    }

    /**
     * `version_1_ab_2` true shows the `cl_` share layout and hides the `ll_` one, and false does
     * the reverse. A null model or null `referral_ab` leaves the XML visibility unchanged.
     */
    private fun updateUiFromApi(tView: View) {
        try {
            referAndEarnModel?.let { hmData ->
                val referAb = referAndEarnModel?.referral_ab
                if (referAb != null) {
                    if (referAb.version_1_ab_2) {
                        tView.findViewById<ConstraintLayout>(R.id.ll_share_bottom_sheet).visibility =
                            View.GONE
                        tView.findViewById<ConstraintLayout>(R.id.cl_share_bottom_sheet).visibility =
                            View.VISIBLE
                    } else {
                        tView.findViewById<ConstraintLayout>(R.id.ll_share_bottom_sheet).visibility =
                            View.VISIBLE
                        tView.findViewById<ConstraintLayout>(R.id.cl_share_bottom_sheet).visibility =
                            View.GONE
                    }

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param hiwInfo Parameter 2.
         * @return A new instance of fragment HowItWorksFragment.
         */
        @JvmStatic
        fun newInstance(param1: ReferAndEarnModel, hiwInfo: HIWInfo, showTopInfo: Boolean = true) =
            HowItWorksFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_PARAM1, param1)
                    putSerializable(ARG_PARAM2, hiwInfo)
                    putBoolean(ARG_PARAM3, showTopInfo)
                }
            }
    }

    private fun isWhatsappInstalled(): Boolean {
        return try {
            // `getApplicationInfo` throws when the package is not installed, and that exception is
            // the "not installed" signal here.
            requireContext().packageManager.getApplicationInfo("com.whatsapp", 0);
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    private fun onWhatsappShareClick() {
        if (isWhatsappInstalled()) {
            shareWithImage()
        } else {
            Toast.makeText(
                context,
                "Please install WhatsApp to share this via Whatsapp",
                Toast.LENGTH_LONG
            ).show()
        }

    }

    /**
     * `destUri` holds a plain file path inside a Uri, or null when there is no image; the text is
     * sent in every case and the image only when conversion succeeds.
     */
    private fun sendToWhatsapp(destUri: Uri?) {
        val share = Intent(Intent.ACTION_SEND)
        destUri?.let { getUriFromPath(it) }
        share.action = Intent.ACTION_SEND
        share.putExtra(Intent.EXTRA_TEXT, referAndEarnModel!!.share_data.text)
        val uri = getUriFromPath(destUri)
        if (uri != null) {
            share.putExtra (Intent.EXTRA_STREAM, uri);
        }
        share.type = "text/plain"
        // Restricting the intent to WhatsApp's package means no chooser appears.
        share.setPackage("com.whatsapp")
        startActivity(share)
    }

    /**
     * The Uri's string form is used as a file path. The authority must match a FileProvider
     * declared as `<package>.provider`. Any failure, including a null `destUri`, returns null and
     * the share becomes text-only.
     */
    private fun getUriFromPath(destUri: Uri?): Uri? {
        return try {
            FileProvider.getUriForFile(
                requireContext(),
                requireActivity().applicationContext.packageName + ".provider",
                File(
                    destUri!!.toString()
                )
            )

        } catch (e: Exception) {
            null
        }
    }

    /**
     * The progress dialog shown here must be dismissed on every path: when there is no external
     * directory, when the file is already cached, on an exception, or in one of the download
     * callbacks.
     */
    private fun shareWithImage() {
        CustomProgressDialog.show(context)
        try {
            // `getExternalFilesDir` returns null when external storage is unavailable; the sheet
            // then shares text only.
            val extDir = activity?.getExternalFilesDir("") ?: run {
                CustomProgressDialog.dismiss()
                sendToWhatsapp(null)
                return
            }
            val downloader = Downloader(10)
            val fileName = downloader.getFileNameFromUrl(referAndEarnModel!!.share_data.mediaInfo!!.url!!)
            // The destination is "<extDir>/<fileName>", for example ".../files" plus "promo.png"
            // gives ".../files/promo.png". An existing file with that name is reused without
            // downloading again.
            val myUrl = Uri.parse("$extDir/$fileName")
            if (!downloader.isFileExists(myUrl!!)) {
                // The download runs asynchronously; control comes back through
                // `onDownloadComplete` or `onDownloadFailed` on this fragment.
                downloader.add(
                    DownloadRequest(Uri.parse(referAndEarnModel!!.share_data.mediaInfo!!.url!!))
                        .setDestinationURI(myUrl)
                        .setStatusListener(this)
                )

            } else {
                CustomProgressDialog.dismiss()
                sendToWhatsapp(myUrl)
            }
        } catch (ie: Exception) {
            ie.printStackTrace()
            CustomProgressDialog.dismiss()
            sendToWhatsapp(null)
        }

    }

    /**
     * The intent names no package, so any app that accepts ACTION_SEND with text/plain can receive
     * it.
     */
    private fun onShareClick() {
        val share = Intent(Intent.ACTION_SEND)
        share.action = Intent.ACTION_SEND
        share.putExtra(Intent.EXTRA_TEXT, referAndEarnModel!!.share_data.text)
        share.type = "text/plain"
        startActivity(share)
    }

    /**
     * The colours are hex strings from `share_btn_info`. `Color.parseColor` throws on a malformed
     * value, and the catch then skips every remaining step, including the button text. Tinting is
     * guarded to Lollipop and above, but the text is set on all versions.
     */
    private fun setWhatsAppInfo(tView: View) {
        try {
            referAndEarnModel?.let { hmData ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    val drawable: Drawable = (tView.findViewById<View>(R.id.share_whatsapp_container_bottomsheet)
                        .background as Drawable?)!!
                    drawable.setTint(Color.parseColor(hmData.share_btn_info.bg_color))
                    val drawable2: Drawable =
                        (tView.findViewById<View>(R.id.share_whatsapp_container_direct_bottomsheet)
                            .background as Drawable?)!!
                    drawable2.setTint(Color.parseColor(hmData.share_btn_info.bg_color))
                    tView.findViewById<TextView>(R.id.share_button_text).setTextColor(
                        Color.parseColor(
                            hmData.share_btn_info.text_color
                        )
                    )
                    tView.findViewById<ImageView>(R.id.share_button_icon)
                        .setColorFilter(Color.parseColor(hmData.share_btn_info.text_color))

                    tView.findViewById<TextView>(R.id.share_button_text_direct)
                        .setTextColor(Color.parseColor(hmData.share_btn_info.text_color))
                    tView.findViewById<ImageView>(R.id.share_button_icon_direct)
                        .setColorFilter(Color.parseColor(hmData.share_btn_info.text_color))

                    // The plain share button takes the background colour as its text colour, so it
                    // matches the filled WhatsApp buttons.
                    tView.findViewById<TextView>(R.id.tv_button_share)
                        .setTextColor(Color.parseColor(hmData.share_btn_info.bg_color))

                }
                tView.findViewById<TextView>(R.id.share_button_text).text =
                    hmData.share_btn_info.text
                tView.findViewById<TextView>(R.id.share_button_text_direct).text =
                    hmData.share_btn_info.text
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Progress is ignored; the progress dialog simply stays up until completion or failure.
     */
    override fun onProgress(
        downloadRequest: DownloadRequest,
        totalBytes: Long,
        downloadedBytes: Long,
        progress: Int
    ) {
    }

    override fun onDownloadComplete(downloadRequest: DownloadRequest) {
        CustomProgressDialog.dismiss()
        // The dialog is dismissed before the `isAdded` check, so it closes even if the fragment
        // detached during the download; `startActivity` needs an attached fragment.
        if (!isAdded) return
        sendToWhatsapp(downloadRequest.destinationURI)
    }

    override fun onDownloadFailed(
        downloadRequest: DownloadRequest,
        errorCode: Int,
        errorMessage: String
    ) {
        CustomProgressDialog.dismiss()
        if (!isAdded) return
        // A failed download falls back to sharing the text alone.
        sendToWhatsapp(null)
    }

}
