/*
 * Shows a full-height bottom sheet in one of two modes, chosen by showTopInfo: a how-it-works page
 * built from HIWInfo with a title and image, or a terms page built from
 * ReferAndEarnModel.tnc_info. newInstance packs both models and the flag into arguments, and
 * onCreate unpacks them before onCreateView reads them. Each share button logs an event tagged by
 * mode and then shares. The generic button sends share text right away. The other button first
 * gets the share image through Downloader, with this fragment as its listener, then sends text
 * plus a FileProvider content URI to a fixed app package.
 */
package app.velronia.`in`.countrydelight.modules.refer_and_earn.view.fragments

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.FileProvider
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentHowItWorksBinding
import app.velronia.`in`.countrydelight.modules.refer_and_earn.models.HIWInfo
import app.velronia.`in`.countrydelight.modules.refer_and_earn.data.models.ReferAndEarnModel
import app.velronia.`in`.countrydelight.modules.refer_and_earn.utils.ReferEarnEventHandler
import app.velronia.`in`.countrydelight.modules.refer_and_earn.utils.WhatsAppShareUtils
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler
import com.bumptech.glide.Glide
import com.cd.downloader.DownloadRequest
import com.cd.downloader.DownloadStatusListener
import com.cd.downloader.Downloader
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.File

class HowItWorksFragment : BottomSheetDialogFragment(), DownloadStatusListener {
    /**
     * Supplies the share texts, the share image URL and the terms content.
     */
    private var param1: ReferAndEarnModel? = null
    private var param2: HIWInfo? = null
    private lateinit var binding: FragmentHowItWorksBinding
    /**
     * Defaults to true, the how-it-works mode, when the fragment has no arguments.
     */
    private var showTopInfo: Boolean = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param2 = it.getSerializable(ARG_PARAM2) as HIWInfo
            showTopInfo = it.getBoolean(ARG_PARAM3)
            param1 = it.getSerializable(ARG_PARAM1) as ReferAndEarnModel
        }
    }



    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)

        // The sheet view exists only once the dialog is shown, so it is resized here. The catch
        // means a failure just leaves the default sheet height.
        dialog.setOnShowListener { dialogInterface ->
            try {
                val bottomSheetDialog = dialogInterface as BottomSheetDialog
                val bottomSheet =
                    bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

                if (bottomSheet != null) {
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    // MATCH_PARENT height together with STATE_EXPANDED opens the sheet at full
                    // screen rather than at its peek height.
                    setupFullHeight(bottomSheet)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return dialog
    }
    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentHowItWorksBinding.inflate(inflater, container, false)
        try {
            // tvInfo starts visible and is hidden again below in terms mode.
            binding.tvInfo.visibility=View.VISIBLE
            if (showTopInfo) {
                // A missing HTML body falls back to an empty string, so the web view shows a blank
                // page.
                binding.webView.loadDataWithBaseURL(
                    null,
                    param2?.html ?: "",
                    "text/html",
                    "UTF-8",
                    null
                )
                binding.tvInfo.text = param2?.text
            } else {
                binding.webView.loadDataWithBaseURL(
                    null,
                    param1?.tnc_info?.html ?: "",
                    "text/html",
                    "UTF-8",
                    null
                )
                binding.tvInfo.text = param1?.tnc_info?.text
            }

            // Only how-it-works mode shows the header title and image.
            if (showTopInfo) {
                binding.img.visibility=View.VISIBLE
                binding.tvTitle.visibility=View.VISIBLE
                binding.tvTitle.text=getString(R.string.how_referral_work)
                // Glide is bound to this fragment's lifecycle, and the placeholder is shown while
                // loading.
                Glide.with(this).load(param2?.mediaInfo?.url ).placeholder(R.drawable.ic_waiting).into(binding.img)
            }else{
                binding.tvInfo.visibility=View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.imgShareMore.setOnClickListener { btnShareClick()  }
        binding.apply {
            llWhatsappNew.setOnClickListener { btnWhatsappClick()  }
        }
        // Logged each time the view is created, in both modes.
        CDEventHandler.referralandlinkedScreenView("Referral and linked pages")
        return binding.root
    }

    /**
     * The event tag is "How it works" or "TnC", depending on the mode.
     */
    private fun btnWhatsappClick() {
        if (showTopInfo) {
            ReferEarnEventHandler.trackWhatsappMoEngage(requireContext(), "How it works")
        }else{
            ReferEarnEventHandler.trackWhatsappMoEngage(requireContext(), "TnC")
        }
        onWhatsappShareClick()
    }
    private fun btnShareClick() {

        if (showTopInfo) {
            ReferEarnEventHandler.trackMoEngage(requireContext(), "How it works")
            MoengageEventHandler.trackScreenSendInvites("Refer")

        }else{
            ReferEarnEventHandler.trackMoEngage(requireContext(), "TnC")
            MoengageEventHandler.trackScreenSendInvites("Refer")
        }
        onShareClick()
    }

    private fun onWhatsappShareClick() {
        // The install check runs before any download starts, so no image is fetched for an app
        // that can't receive it.
        if (WhatsAppShareUtils.isWhatsappInstalled(requireContext())) {
            shareWithImage()
        } else {
            Toast.makeText(context, getString(R.string.whatsapp_sharing_text), Toast.LENGTH_LONG)
                .show()
        }
    }

    /**
     * destUri is a plain file path wrapped in a Uri. If it can't become a content URI, the intent
     * carries only the text.
     */
    private fun sendToWhatsapp(destUri: Uri?) {
        val uri = getUriFromPath(destUri)
        val whatsappIntent = Intent()
        whatsappIntent.action = Intent.ACTION_SEND
        whatsappIntent.putExtra(Intent.EXTRA_TEXT, "" + param1?.share_data?.text)
        uri?.let {
            whatsappIntent.putExtra(Intent.EXTRA_STREAM, it)
        }
        whatsappIntent.type = "text/plain"
        whatsappIntent.setPackage("com.whatsapp")
        startActivity(whatsappIntent)
    }

    private fun getUriFromPath(destUri: Uri?): Uri? {
        return try {
            // The authority is the package name plus ".provider". Any exception, such as a path
            // outside the provider's configured paths, returns null.
            FileProvider.getUriForFile(
                requireContext(),
                requireActivity().applicationContext.packageName + ".provider",
                File(destUri?.toString())
            )
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Shows the progress dialog and then takes one of three paths: reuse a cached image, queue a
     * download, or send text only. Every path that sends right away dismisses the dialog first.
     */
    private fun shareWithImage() {
        CustomProgressDialog.show(context)
        try {
            activity?.getExternalFilesDir("")?.let { dirPath ->
                val downloader = Downloader(10)
                // The file name comes from the URL, so the same URL maps to the same file under
                // the external files directory. This is what makes the cache check below work.
                val fileName = downloader.getFileNameFromUrl(param1?.share_data?.mediaInfo?.url ?: "")
                val destinationUri = Uri.parse("$dirPath/$fileName")
                // Download the share image only when it is not cached yet
                if (!downloader.isFileExists(destinationUri)) {
                    // The progress dialog stays open here. onDownloadComplete or onDownloadFailed
                    // dismisses it and finishes the send.
                    downloader.add(
                        DownloadRequest(Uri.parse(param1?.share_data?.mediaInfo?.url))
                            .setDestinationURI(destinationUri)
                            .setStatusListener(this)
                    )
                } else {
                    CustomProgressDialog.dismiss()
                    sendToWhatsapp(destinationUri)
                }
            } ?: run {
                // No external files directory is available, so the share goes out as text only.
                CustomProgressDialog.dismiss()
                sendToWhatsapp(null)
            }
        } catch (e: Exception) {
            // Any error while preparing falls back to a text-only share.
            e.printStackTrace()
            CustomProgressDialog.dismiss()
            sendToWhatsapp(null)
        }
    }

    /**
     * Uses other_text and sets no target package, so the system picks the receiving app.
     */
    private fun onShareClick() {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, "" + param1?.share_data?.other_text)
            type = "text/plain"
        }
        startActivity(sendIntent)
    }

    override fun onDownloadComplete(downloadRequest: DownloadRequest) {
        // The dismiss runs before the isAdded check, so the dialog closes even if the fragment was
        // detached during the download. The send is skipped when detached because requireContext
        // would throw.
        CustomProgressDialog.dismiss()
        if (!isAdded) return
        sendToWhatsapp(downloadRequest.destinationURI)
    }

    override fun onDownloadFailed(downloadRequest: DownloadRequest, errorCode: Int, errorMessage: String) {
        // A failed download still shares the text, just without the image.
        CustomProgressDialog.dismiss()
        if (!isAdded) return
        sendToWhatsapp(null)
    }

    override fun onProgress(downloadRequest: DownloadRequest, totalBytes: Long, downloadedBytes: Long, progress: Int) {
    }

    companion object {
        /**
         * When showTopInfo is left at its default of true, the sheet shows how-it-works. Passing
         * false shows the terms page.
         */
        @JvmStatic
        fun newInstance(
            param1: ReferAndEarnModel,
            hiwInfo: HIWInfo,
            showTopInfo: Boolean = true
        ) = HowItWorksFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_PARAM1, param1)
                putSerializable(ARG_PARAM2, hiwInfo)
                putBoolean(ARG_PARAM3, showTopInfo)
            }
        }
    }
}
