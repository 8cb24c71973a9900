/*
 * Shows a user's referrals, their stats and share actions in a bottom sheet that opens at full
 * height. onCreate reads the ReferAndEarnModel from the arguments. onViewCreated then fills the
 * stats widget, builds the list and wires the tabs, the search box and the share buttons. The tabs
 * and the search box both refill the one listFiltered list that the adapter holds, then notify it.
 * Sharing goes through onWhatsappShareClick and shareWithImage, which reuse or download the share
 * image. The download callbacks then finish the WhatsApp share with the image, or without it if
 * the download failed.
 */
package app.velronia.`in`.countrydelight.modules.refer_and_earn.view.fragments

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentReferralBinding
import app.velronia.`in`.countrydelight.modules.refer_and_earn.data.models.ReferAndEarnModel
import app.velronia.`in`.countrydelight.modules.refer_and_earn.data.models.ReferralModel
import app.velronia.`in`.countrydelight.modules.refer_and_earn.utils.KeyboardUtils
import app.velronia.`in`.countrydelight.modules.refer_and_earn.utils.ReferEarnEventHandler
import app.velronia.`in`.countrydelight.modules.refer_and_earn.utils.WhatsAppShareUtils
import app.velronia.`in`.countrydelight.modules.refer_and_earn.view.adapters.ReferralAdapter
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog

import com.cd.downloader.DownloadRequest
import com.cd.downloader.DownloadStatusListener
import com.cd.downloader.Downloader
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson

class ReferralFragment: BottomSheetDialogFragment(), DownloadStatusListener,ReferralAdapter.OnItemClickListener {
    /**
     * Created only in handleListView, so it stays null until the model is present; the tab and
     * search callbacks use safe calls for that reason.
     */
    private var adapter: ReferralAdapter? = null
    private var referAndEarnModel: ReferAndEarnModel?=null
    /**
     * Read from the "whatsapp_share" argument, 0 when the key is absent; newInstance does not put
     * this key.
     */
    private var whatsappShare =0
    /**
     * This exact list object is handed to ReferralAdapter, so tabs and search must clear and
     * refill it in place; assigning a new list would leave the adapter showing the old one.
     */
    private var listFiltered: ArrayList<ReferralModel> = ArrayList()
    private lateinit var binding: FragmentReferralBinding
    /**
     * Set to a referral's mobile for a reminder and cleared by the general WhatsApp button; passed
     * to every sendToWhatsapp call.
     */
    private var phoneNumber = ""
    /**
     * Used only when the share image is already on disk; the download callbacks and fallbacks send
     * share_data.other_text instead.
     */
    private var whatsAppShareData = ""
    /**
     * Soft input mode that onDestroy restores; the restore is skipped while it is null.
     */
    private var originalMode :Int? = null


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Requires a ReferAndEarnModel under "data": if the key is missing, the cast to a
            // non-null type throws. newInstance always supplies it.
            referAndEarnModel = it.getSerializable("data") as ReferAndEarnModel
            whatsappShare = it.getInt("whatsapp_share",0)
        }
    }
    companion object {
        @JvmStatic
        fun newInstance(param1: ReferAndEarnModel): ReferralFragment {
            val fragment =  ReferralFragment()
            val args = Bundle()
            args.putSerializable("data", param1)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        referAndEarnModel?.let { model ->
            setData()
            handleListView()
            // A bare return inside this inline let exits onViewCreated itself, so with no activity
            // none of the click, tab or search listeners below are attached.
            val currentActivity = activity ?: return
            KeyboardUtils.addKeyboardToggleListener(currentActivity) { isShown: Boolean ->
                if (isShown) {
                    // Keyboard is visible
                    binding.clShareNew.visibility = View.GONE
                    binding.clWidgetMain.visibility = View.GONE

                } else {
                    // Keyboard is hidden
                    binding.clShareNew.visibility = View.VISIBLE
                    // Mirrors setData: the stats widget comes back after the keyboard closes only
                    // when widget_ab is true.
                    if (model.widget_ab!=null && model.widget_ab == true) {
                        binding.clWidgetMain.visibility = View.VISIBLE
                    }
                }
            }
        }
        binding.imgShareMore.setOnClickListener {
            WhatsAppShareUtils.openAndroidShare(
                requireContext(),

                    referAndEarnModel?.share_data?.other_text?:""
                )

        }
        // Clearing phoneNumber makes this a general share rather than a reminder to one referral.
        binding.llWhatsappNew.setOnClickListener {
            phoneNumber = ""
            whatsAppShareData = referAndEarnModel?.share_data?.other_text?:""
            onWhatsappShareClick()
        }
        // Position 0 shows all referrals, 1 those with status_enum 1, and 2 those with status_enum
        // 2. Each tab sends a view event labelled "All", "Redeemed" or "Pending".
        binding.tabView.onTab {
            when(it){
                0->{  listFiltered.clear()
                    listFiltered.addAll(referAndEarnModel?.referrals?: listOf())
                    // On an empty result the adapter is not notified; it keeps stale rows, but rv
                    // is hidden behind tvEmpty.
                    if (listFiltered.isEmpty()) {
                        binding.rv.visibility = View.GONE
                        binding.tvEmpty.visibility = View.VISIBLE
                        binding.tvEmpty.text = referAndEarnModel?.emptyTexts?.allEmptyMessage ?: "No data"
                    } else {
                        binding.tvEmpty.visibility = View.GONE
                        binding.rv.visibility = View.VISIBLE
                        adapter?.notifyDataSetChanged()
                    }
                    ReferEarnEventHandler.trackViewReferralMoEngage(
                        requireContext(),
                        "All",
                        referAndEarnModel?.referrals?.size?:0
                    )
                }
                1->{  listFiltered.clear()
                    listFiltered.addAll(referAndEarnModel?.referrals?.filter {
                        it.status_enum==1
                    }?: listOf())
                    if (listFiltered.isEmpty()) {
                        binding.rv.visibility = View.GONE
                        binding.tvEmpty.visibility = View.VISIBLE
                        binding.tvEmpty.text = referAndEarnModel?.emptyTexts?.redeemedEmptyMessage ?: "No data"
                    } else {
                        binding.tvEmpty.visibility = View.GONE
                        binding.rv.visibility = View.VISIBLE
                        adapter?.notifyDataSetChanged()

                    }
                    ReferEarnEventHandler.trackViewReferralMoEngage(
                        requireContext(),
                        "Redeemed",
                        listFiltered.size
                    )
                }
                2->{
                    listFiltered.clear()
                    // The model is stored as JSON before filtering, so a crash report from this
                    // branch carries the referral data.
                    Firebase.crashlytics.setCustomKey("referAndEarnModel",Gson().toJson(referAndEarnModel))
                    try {
                        // With no referrals, the list stays cleared and the empty message shows.
                        if(referAndEarnModel?.referrals?.isNotEmpty() == true)
                            listFiltered.addAll(referAndEarnModel?.referrals?.filter {
                                it.status_enum==2
                            }?: listOf())
                        if (listFiltered.isEmpty()) {
                            binding.rv.visibility = View.GONE
                            binding.tvEmpty.visibility = View.VISIBLE
                            binding.tvEmpty.text = referAndEarnModel?.emptyTexts?.pendingEmptyMessage ?: "No data"
                        } else {
                            binding.tvEmpty.visibility = View.GONE
                            binding.rv.visibility = View.VISIBLE
                            adapter?.notifyDataSetChanged()
                        }
                    }
                    catch (e:Exception){
                        e.printStackTrace()
                    }

                    ReferEarnEventHandler.trackViewReferralMoEngage(
                        requireContext(),
                        "Pending",
                        listFiltered.size
                    )
                }        }
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Not used
            }

            // Searches the full referral list by name, ignoring case and the selected tab: "ra"
            // keeps any name containing "ra", "Ra" or "RA". An empty box restores every referral.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                listFiltered.clear()
                if (s == null || s.isEmpty()) {
                    // If the search is empty, show all items
                    listFiltered.addAll(referAndEarnModel?.referrals ?: listOf())
                } else {
                    referAndEarnModel?.referrals?.forEach {
                        if (it.name.contains(s, ignoreCase = true)) {
                            listFiltered.add(it)
                        }
                    }
                }
                // Unlike the tab handler, this does not switch between rv and tvEmpty, so an empty
                // result leaves an empty visible list.
                adapter?.notifyDataSetChanged()
            }

            override fun afterTextChanged(s: Editable?) {
                // Not used
            }
        })

        // Records the screen view, then one "All" list view using the str_all string, because
        // opening the sheet shows the All list first.
        CDEventHandler.referralandlinkedScreenView("Referral and linked pages")
        referAndEarnModel?.referrals?.let {
            ReferEarnEventHandler.trackViewReferralMoEngage(
                requireContext(),
                getString(R.string.str_all),
                it.size
            )
        }
    }
    /**
     * The sheet container is looked up in the show listener, after the dialog has built its views.
     * It is stretched to MATCH_PARENT and expanded so the sheet opens at full height. Failures are
     * only printed, leaving the default sheet.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener { dialogInterface ->
            try {
                val bottomSheetDialog = dialogInterface as BottomSheetDialog
                val  bottomSheet = bottomSheetDialog.findViewById<View>(
                    com.google.android.material.R.id.design_bottom_sheet
                )
                bottomSheet?.let {
                    val behavior = BottomSheetBehavior.from(it)
                    setupFullHeight(it)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }

            }
            catch (e:Exception){
                e.printStackTrace()
            }
        }

        return dialog
    }

    /**
     * onCreateDialog passes this style through theme to the BottomSheetDialog.
     */
    override fun getTheme(): Int = R.style.BottomSheetDialogTheme
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
       // Inflated with attachToRoot false because the dialog attaches the returned root itself.
       binding =  FragmentReferralBinding.inflate(inflater, container, false)
        return  binding.root
    }

    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    /**
     * top_data entries 0, 1 and 2 fill the pending, successful and earned labels. A missing entry
     * gives an empty title or value, because getOrNull returns null instead of throwing.
     */
    private fun setData() {

        referAndEarnModel?.run {
            if (widget_ab == true){
                binding.clWidgetMain.visibility = View.VISIBLE
                binding.tvPending.text = referral_stats?.top_data?.firstOrNull()?.title ?:""
                binding.tvPendingAmount.text = referral_stats?.top_data?.firstOrNull()?.value ?:""
                binding.tvSuccessful.text = referral_stats?.top_data?.getOrNull(1)?.title ?:""
                binding.tvSuccessfulAmount.text = referral_stats?.top_data?.getOrNull(1)?.value ?:""
                binding.tvEarned.text = referral_stats?.top_data?.getOrNull(2)?.title
                binding.tvEarnedAmount.text = referral_stats?.top_data?.getOrNull(2)?.value ?:""
                binding.progressBar.max = 100
                // The progress value is a fraction sent as text
                val percentage = referral_stats?.progress?.progress?.let { it.toFloat() * 100 } ?: 0f
                binding.progressBar.progress = percentage.toInt()
                binding.tvProgressSummary.text = "0"
                binding.tvViewReferralsAmount.text = referral_stats?.progress?.referral_max_cashback ?:""

            }
            else{
                binding.clWidgetMain.visibility = View.GONE
            }
            // The cashback line needs the flag set and both description and amount non-empty.
            // "##amount" is replaced case-sensitively: "Earn ##amount" with amount "100" gives
            // "Earn 100".
            if (raf_cashback_ab!=null && raf_cashback_ab==true && !description.isNullOrEmpty() && !amount.isNullOrEmpty() ){
                binding.tvMemberEarned.visibility = View.VISIBLE
                val updatedDescription = description?.replace("##amount", amount.toString(), ignoreCase = false)
                binding.tvMemberEarned.text = updatedDescription
            }
            else{
                binding.tvMemberEarned.visibility = View.GONE
            }
            // The button keeps its layout label unless share_btn_info has non-empty text.
            if (share_btn_info!=null && !share_btn_info!!.text.isNullOrEmpty()){
                binding.tvWhatsappNew.text = share_btn_info!!.text
            }

        }
    }



    /**
     * Called once from onViewCreated, so listFiltered starts with every referral. The adapter's
     * row lambda sends a WhatsApp reminder only for status_enum 2, the status the third tab lists.
     */
    private fun handleListView() {
        if (referAndEarnModel?.referrals?.isNotEmpty() == true) {
            listFiltered.addAll(referAndEarnModel?.referrals ?: listOf())
        }
        adapter = ReferralAdapter(listFiltered){
            if(it.status_enum!=null&&it.status_enum==2){
                // The reminder goes to this referral's mobile with its manualReminderText, or an
                // empty text when that is null.
                phoneNumber = it.mobile
                whatsAppShareData = it.manualReminderText ?:""
                CDEventHandler.refWhatsAppReminderClick("ReferralFragment")
                onWhatsappShareClick()
            }
        }
        binding.rv.adapter = adapter
        if (referAndEarnModel?.referrals?.isNotEmpty() == true) {
            binding.tvEmpty.visibility = View.GONE
            binding.rv.visibility = View.VISIBLE
        } else {
            binding.rv.visibility = View.GONE
            binding.tvEmpty.visibility = View.VISIBLE
            referAndEarnModel?.run {
                val allEmptyMessage = this.emptyTexts?.allEmptyMessage ?: "No data"
                binding.tvEmpty.text = allEmptyMessage
            }
        }
    }
    /**
     * Does nothing; row clicks are handled by the lambda passed to ReferralAdapter in
     * handleListView.
     */
    override fun onItemClick(position: Int, status_enum: Int) {

    }
    private fun onWhatsappShareClick() {
        // The event is sent before the install check, so it is also recorded when only the toast
        // is shown.
        ReferEarnEventHandler.trackWhatsappMoEngage(requireContext(), "Referral")
        if (WhatsAppShareUtils.isWhatsappInstalled(requireContext())) {
            shareWithImage()
        } else {
            Toast.makeText(
                context,
                getString(R.string.whatsapp_sharing_text),
                Toast.LENGTH_LONG
            ).show()
        }
    }
    /**
     * The progress dialog is shown first, and each path below dismisses it: a cached file, no
     * external folder, an exception, or either download callback.
     */
    private fun shareWithImage() {
        CustomProgressDialog.show(context)
        try {
            // getExternalFilesDir can return null; the run block below then shares text only.
            activity?.getExternalFilesDir("")?.let { filePath ->
                val downloader = Downloader(10)
                // The file name comes from the media URL, so the same URL always maps to the same
                // path, and later shares skip the download.
                val fileUri: Uri = Uri.parse(
                    "$filePath/" + downloader.getFileNameFromUrl(
                        referAndEarnModel?.share_data?.mediaInfo?.url ?: "",
                    )
                )

                if (!downloader.isFileExists(fileUri)) {
                    // Download Image
                    val uri: Uri = Uri.parse(referAndEarnModel?.share_data?.mediaInfo?.url)
                    val downloadRequest: DownloadRequest =
                        DownloadRequest(uri)
                            .setDestinationURI(fileUri)
                            .setStatusListener(this)
                    // The share continues in onDownloadComplete or onDownloadFailed, which this
                    // fragment receives as the status listener.
                    downloader.add(downloadRequest)
                } else {
                    CustomProgressDialog.dismiss()
                    // This is the only path that uses whatsAppShareData; a reminder whose image is
                    // not yet cached sends other_text instead.
                    WhatsAppShareUtils.sendToWhatsapp(requireContext(), fileUri, phoneNumber,whatsAppShareData)
                }
            } ?: run {
                // With no external files folder, WhatsApp is opened with text only.
                CustomProgressDialog.dismiss()
                WhatsAppShareUtils.sendToWhatsapp(requireContext(), null, phoneNumber
                    ,referAndEarnModel?.share_data?.other_text ?: "")
            }
        } catch (ex: Exception) {
            // A parse or download setup error falls back to a text-only share.
            ex.printStackTrace()
            CustomProgressDialog.dismiss()
            WhatsAppShareUtils.sendToWhatsapp(requireContext(), null, phoneNumber
                ,referAndEarnModel?.share_data?.other_text ?: "")
        }
    }

    override fun onDownloadComplete(downloadRequest: DownloadRequest) {
        // Dismissed before the isAdded check so the progress dialog closes even after the fragment
        // is detached; requireContext would throw past that point.
        CustomProgressDialog.dismiss()
        if (!isAdded) return
        WhatsAppShareUtils.sendToWhatsapp(requireContext(), downloadRequest.destinationURI, phoneNumber
            ,referAndEarnModel?.share_data?.other_text ?: "")
    }

    override fun onDownloadFailed(downloadRequest: DownloadRequest, errorCode: Int, errorMessage: String) {
        // errorCode and errorMessage are ignored; a failed download still opens WhatsApp with text
        // only.
        CustomProgressDialog.dismiss()
        if (!isAdded) return
        WhatsAppShareUtils.sendToWhatsapp(requireContext(), null, phoneNumber
            ,referAndEarnModel?.share_data?.other_text ?: "")
    }

    override fun onProgress(downloadRequest: DownloadRequest, totalBytes: Long, downloadedBytes: Long, progress: Int) {
        // Download progress
    }

    /**
     * Reacts only to newly selected tabs: tapping the current tab does nothing, and a null tab is
     * ignored.
     */
    private fun TabLayout.onTab(function: (position: Int) -> Unit) {
       this.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.position?.let { function(it) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }
    override fun onDestroy() {
        super.onDestroy()
        // Restore the original soft input mode, if one was saved
         originalMode?.let {
             activity?.window?.setSoftInputMode(it)
         }
    }
}
