/*
 * Shows a full-height bottom sheet with a person's referrals and share actions, built from a
 * ReferAndEarnModel that newInstance puts in the arguments and onCreate reads back. onViewCreated
 * then picks the old or new share layout, wires the share buttons, creates the adapter with all
 * referrals, and filters that list again on each tab change: All, Redeemed (status_enum 1) or
 * Pending (status_enum 2). The WhatsApp share first looks for a cached copy of the share image
 * under the app's external files dir and downloads it if it is not there. It then sends the text,
 * plus the image when a content URI can be made, through an ACTION_SEND intent aimed at WhatsApp.
 * Download callbacks arrive through DownloadStatusListener, which this class implements.
 */
package app.velronia.`in`.countrydelight.new_home.refer_option

import com.google.android.material.tabs.TabLayout
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.ReferEarnEventHandler
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog
import com.cd.downloader.DownloadRequest
import com.cd.downloader.DownloadStatusListener
import com.cd.downloader.Downloader
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.File

/**
 * Holds the same key as the "data" literal that onCreate and newInstance use.
 */
private const val ARG_PARAM1 = "data"


/**
 * Only onTabSelected forwards to the callback, so tapping the tab that is already selected does
 * not refresh the list.
 */
fun TabLayout.onTab(onTab: (position: Int) -> Unit) {
    this.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            onTab.invoke(tab!!.position)
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

    })
}

/**
 * Every method after onCreate dereferences referAndEarnModel with !!, so the fragment must be
 * created through newInstance.
 */
class ReferralFragment : BottomSheetDialogFragment(), DownloadStatusListener {

    private var referAndEarnModel: ReferAndEarnModel? = null
    private var adapter: ReferralAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            referAndEarnModel = it.getSerializable("data") as ReferAndEarnModel
        }
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }
    
    /**
     * Once the dialog is shown, the sheet view is forced to MATCH_PARENT height and the EXPANDED
     * state, so it opens full screen rather than at the default peek height; if the sheet view is
     * missing, nothing is changed.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = BottomSheetDialog(requireContext(), theme)
        
        // Control the height via the BottomSheetBehavior
        bottomSheetDialog.setOnShowListener { dialog ->
            try {
                val d = dialog as BottomSheetDialog
                val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet) ?: return@setOnShowListener
                val behavior = BottomSheetBehavior.from(bottomSheet)
                // Set the height to full screen
                setupFullHeight(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return bottomSheetDialog
    }

    private fun setupFullHeight(bottomSheet: View) {
        // Set layout parameters to match_parent (full screen)
        val layoutParams: ViewGroup.LayoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT  // Full screen height
        bottomSheet.layoutParams = layoutParams
    }



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_referral, container, false)
    }

    /**
     * Order matters here: handleListView must create the adapter before it is assigned to the
     * RecyclerView, or the list would get a null adapter. The views can be reached through the
     * view property because onCreateView has already returned by this point.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        updateUiFromApi()
        
        // Set up click listeners for the share buttons
        view?.findViewById<TextView>(R.id.btn_share)!!.setOnClickListener {
            onShareClick()
        }
        view?.findViewById<TextView>(R.id.btn_share_via_new)!!.setOnClickListener {
            onShareClick()
        }
        view?.findViewById<LinearLayout>(R.id.ll_whatsapp)!!.setOnClickListener {
            onWhatsappShareClick()
        }
        view?.findViewById<LinearLayout>(R.id.whatsapp_btn_new)!!.setOnClickListener {
            onWhatsappShareClick()
        }

        handleListView()

        // Set adapter to recycler view
        view?.findViewById<RecyclerView>(R.id.rv)!!.adapter = adapter
        // Set data to TextView
        view?.findViewById<TextView>(R.id.tv_referrals)!!.text = referAndEarnModel!!.summary
        // The newer share layout shows the summary followed by a fixed invitation line.
        view?.findViewById<TextView>(R.id.tv_referrals_new)!!.text = referAndEarnModel!!.summary + "\n\n" + "Refer your friends and family"

        setWhatsAppInfo()

        val tabLayout = view?.findViewById<TabLayout>(R.id.tab_view)
        // Each tab re-filters the full referrals list, so switching back to All restores every
        // row. Tabs 1 and 2 keep only status_enum 1 or 2, so rows with other values appear only
        // under All. Each branch also logs the tab name and row count through
        // ReferEarnEventHandler.
        tabLayout!!.onTab { tab ->
            when (tab) {
                0 -> {
                    val referrals = referAndEarnModel!!.referrals
                    // All
                    if (referrals.isEmpty()) {
                        view?.findViewById<RecyclerView>(R.id.rv)!!.visibility = View.GONE
                        view?.findViewById<TextView>(R.id.tv_empty)!!.visibility = View.VISIBLE
                        view?.findViewById<TextView>(R.id.tv_empty)!!.text = referAndEarnModel!!.emptyTexts.allEmptyMessage
                    } else {
                        view?.findViewById<TextView>(R.id.tv_empty)!!.visibility = View.GONE
                        view?.findViewById<TextView>(R.id.tv_referrals)!!.visibility = View.VISIBLE
                        view?.findViewById<RecyclerView>(R.id.rv)!!.visibility = View.VISIBLE
                        adapter!!.modifyList(referrals)
                    }

                    ReferEarnEventHandler.trackViewReferralMoEngage(requireContext(), "All", referrals.size)
                }
                1 -> {
                    // Redeemed
                    val filteredReferrals = referAndEarnModel!!.referrals.filter {
                        it.status_enum == 1
                    }

                    if (filteredReferrals.isEmpty()) {
                        view?.findViewById<RecyclerView>(R.id.rv)!!.visibility = View.GONE
                        view?.findViewById<TextView>(R.id.tv_empty)!!.visibility = View.VISIBLE
                        view?.findViewById<TextView>(R.id.tv_empty)!!.text = referAndEarnModel!!.emptyTexts.redeemedEmptyMessage
                    } else {
                        view?.findViewById<TextView>(R.id.tv_empty)!!.visibility = View.GONE
                        view?.findViewById<TextView>(R.id.tv_referrals)!!.visibility = View.VISIBLE
                        view?.findViewById<RecyclerView>(R.id.rv)!!.visibility = View.VISIBLE
                        adapter!!.modifyList(filteredReferrals)
                    }

                    ReferEarnEventHandler.trackViewReferralMoEngage(requireContext(), "Redeemed", filteredReferrals.size)
                }
                2 -> {
                    // Pending
                    val filteredReferrals = referAndEarnModel!!.referrals.filter { it.status_enum == 2 }

                    if (filteredReferrals.isEmpty()) {
                        view?.findViewById<RecyclerView>(R.id.rv)!!.visibility = View.GONE
                        view?.findViewById<TextView>(R.id.tv_empty)!!.visibility = View.VISIBLE
                        view?.findViewById<TextView>(R.id.tv_empty)!!.text = referAndEarnModel!!.emptyTexts.pendingEmptyMessage
                    } else {
                        view?.findViewById<TextView>(R.id.tv_empty)!!.visibility = View.GONE
                        view?.findViewById<TextView>(R.id.tv_referrals)!!.visibility = View.VISIBLE
                        view?.findViewById<RecyclerView>(R.id.rv)!!.visibility = View.VISIBLE
                        adapter!!.modifyList(filteredReferrals)
                    }

                    ReferEarnEventHandler.trackViewReferralMoEngage(requireContext(), "Pending", filteredReferrals.size)
                }
            }
        }
    }

    /**
     * A true version_1_ab_2 shows cl_share_new and hides cl_share, and false does the reverse.
     * When referral_ab is null, both keep their layout visibility.
     */
    private fun updateUiFromApi() {
        try {
            if (referAndEarnModel != null && referAndEarnModel?.referral_ab != null) {
                if (referAndEarnModel?.referral_ab!!.version_1_ab_2) {
                    view?.findViewById<ConstraintLayout>(R.id.cl_share)!!.visibility = View.GONE
                    view?.findViewById<ConstraintLayout>(R.id.cl_share_new)!!.visibility = View.VISIBLE
                } else {
                    view?.findViewById<ConstraintLayout>(R.id.cl_share)!!.visibility = View.VISIBLE
                    view?.findViewById<ConstraintLayout>(R.id.cl_share_new)!!.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets the starting state for the All tab: the adapter holds every referral, and the empty
     * message appears when there are none. It also logs the initial "All" view.
     */
    private fun handleListView() {
        // Initialize the adapter with all referrals
        adapter = ReferralAdapter(requireContext(), referAndEarnModel!!.referrals)

        if (referAndEarnModel!!.referrals == null || referAndEarnModel!!.referrals.isEmpty()) {
            view?.findViewById<RecyclerView>(R.id.rv)!!.visibility = View.GONE
            view?.findViewById<TextView>(R.id.tv_empty)!!.visibility = View.VISIBLE
            view?.findViewById<TextView>(R.id.tv_empty)!!.text = referAndEarnModel!!.emptyTexts.allEmptyMessage
        } else {
            view?.findViewById<TextView>(R.id.tv_empty)!!.visibility = View.GONE
            view?.findViewById<TextView>(R.id.tv_referrals)!!.visibility = View.VISIBLE
            view?.findViewById<RecyclerView>(R.id.rv)!!.visibility = View.VISIBLE
        }

        ReferEarnEventHandler.trackViewReferralMoEngage(requireContext(), "All", referAndEarnModel!!.referrals.size)
    }

    /**
     * getApplicationInfo throws when the package is not installed, and that is reported as false.
     */
    private val isWhatsappInstalled: Boolean
        get() {
            return try {
                requireContext().packageManager.getApplicationInfo("com.whatsapp", 0)
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }

    /**
     * The WhatsApp click is logged before the install check, so it is counted even when only the
     * toast is shown.
     */
    private fun onWhatsappShareClick() {

        ReferEarnEventHandler.trackWhatsappMoEngage(requireContext(), "Referral")

        if (isWhatsappInstalled) {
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
     * The share text is always attached, while the image stream is added only when getUriFromPath
     * returns a URI. setPackage limits delivery to WhatsApp.
     */
    private fun sendToWhatsapp(destUri: Uri?) {
        getUriFromPath(destUri)
        val sharingIntent = Intent()
        sharingIntent.action = Intent.ACTION_SEND
        sharingIntent.putExtra(
            Intent.EXTRA_TEXT, referAndEarnModel!!.share_data.text
        )

        val imageAssetUri = getUriFromPath(destUri)
        if (imageAssetUri != null) {
            sharingIntent.putExtra(Intent.EXTRA_STREAM, imageAssetUri)
        }
        sharingIntent.type = "text/plain"
        sharingIntent.setPackage("com.whatsapp")
        startActivity(sharingIntent)
    }

    /**
     * Turns the local path into a content URI through FileProvider, with the authority
     * "<packageName>.provider", using the Uri's string form as the file path. A null argument or
     * any failure returns null, so the share goes ahead as text only.
     */
    private fun getUriFromPath(destUri: Uri?): Uri? {
        return try {
            FileProvider.getUriForFile(
                requireContext(), requireActivity().applicationContext.packageName + ".provider",
                File(destUri!!.toString())
            )
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The progress dialog opened here is closed on every path: right away for the fallback and
     * cached-file paths, or in onDownloadComplete or onDownloadFailed after a download. A null
     * mediaInfo or url throws at the !! and ends in the catch, which sends a text-only share.
     */
    private fun shareWithImage() {
        CustomProgressDialog.show(context)
        try {
            val path = activity?.getExternalFilesDir("")
            if (path == null) {
                CustomProgressDialog.dismiss()
                sendToWhatsapp(null)
                return
            }

            val downloader = Downloader(10)
            var fileName =
                referAndEarnModel!!.share_data.mediaInfo?.url!!.let { downloader.getFileNameFromUrl(it) }
            // The file name comes from the media URL, so a URL that was shared once is reused from
            // disk on later clicks instead of being downloaded again.
            val localImageUri = Uri.parse("$path/$fileName")

            // If the file is missing, the download is queued with this fragment as the listener,
            // and the share continues in the download callbacks.
            if (!downloader.isFileExists(localImageUri)) {
                downloader.add(
                    DownloadRequest(Uri.parse(referAndEarnModel!!.share_data.mediaInfo!!.url))
                        .setDestinationURI(localImageUri)
                        .setStatusListener(this)
                )
            } else {
                CustomProgressDialog.dismiss()
                sendToWhatsapp(localImageUri)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            CustomProgressDialog.dismiss()
            sendToWhatsapp(null)
        }
    }

    /**
     * Sends the share text to any app that takes text/plain, with no image.
     */
    private fun onShareClick() {
        ReferEarnEventHandler.trackMoEngage(requireContext(), "Referral")

        val sharingIntent = Intent()
        sharingIntent.action = Intent.ACTION_SEND
        sharingIntent.putExtra(Intent.EXTRA_TEXT, referAndEarnModel!!.share_data.text)
        sharingIntent.type = "text/plain"
        startActivity(sharingIntent)
    }

    private fun openAppList() {
        val modalSheet = AppModalSheet.newInstance(referAndEarnModel!!.share_data.text)
        modalSheet.show(childFragmentManager, "app list")
    }

    /**
     * The dialog is dismissed before the isAdded check, so it still closes if the fragment is
     * detached while the download runs. Sharing needs an attached fragment for requireContext and
     * startActivity.
     */
    override fun onDownloadComplete(downloadRequest: DownloadRequest) {
        CustomProgressDialog.dismiss()
        if (!isAdded) return
        sendToWhatsapp(downloadRequest.destinationURI)
    }

    /**
     * A failed download still shares the text, only without the image.
     */
    override fun onDownloadFailed(
        downloadRequest: DownloadRequest,
        errorCode: Int,
        errorMessage: String
    ) {
        CustomProgressDialog.dismiss()
        if (!isAdded) return
        sendToWhatsapp(null)
    }

    override fun onProgress(
        downloadRequest: DownloadRequest,
        totalBytes: Long,
        downloadedBytes: Long,
        progress: Int
    ) {
    }

    /**
     * Server-supplied hex strings tint the WhatsApp buttons and color their text and icons on API
     * 21 and above. Color.parseColor throws on a malformed string, which skips straight to the
     * catch, so the button labels set below then stay as the layout defines them.
     */
    private fun setWhatsAppInfo() {
        try {
            if (referAndEarnModel != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    view?.findViewById<LinearLayout>(R.id.ll_whatsapp)!!.background!!.setTint(Color.parseColor(referAndEarnModel!!.share_btn_info.bg_color))
                    view?.findViewById<TextView>(R.id.btn_whatsapp)!!
                        .setTextColor(Color.parseColor(referAndEarnModel!!.share_btn_info.text_color))
                    view?.findViewById<ImageView>(R.id.img_whatsapp)!!
                        .setColorFilter(Color.parseColor(referAndEarnModel!!.share_btn_info.text_color))


                    view?.findViewById<LinearLayout>(R.id.whatsapp_btn_new)!!.background!!.setTint(Color.parseColor(referAndEarnModel!!.share_btn_info.bg_color))
                    view?.findViewById<TextView>(R.id.btn_whatsapp_new)!!
                        .setTextColor(Color.parseColor(referAndEarnModel!!.share_btn_info.text_color))
                    view?.findViewById<ImageView>(R.id.img_whatsapp_new)!!
                        .setColorFilter(Color.parseColor(referAndEarnModel!!.share_btn_info.text_color))

                    view?.findViewById<TextView>(R.id.btn_share_via_new)!!
                        .setTextColor(Color.parseColor(referAndEarnModel!!.share_btn_info.bg_color))
                }
                view?.findViewById<TextView>(R.id.btn_whatsapp)!!.text = referAndEarnModel!!.share_btn_info.text
                view?.findViewById<TextView>(R.id.btn_whatsapp_new)!!.text = referAndEarnModel!!.share_btn_info.text
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stores the model as a Serializable under "data", which is the key onCreate reads.
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: ReferAndEarnModel) =
            ReferralFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("data", param1)
                }
            }
    }
}
