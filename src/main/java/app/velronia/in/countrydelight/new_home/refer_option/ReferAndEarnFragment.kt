/*
 * Shows the refer-and-earn screen. When the view is created it fetches the referral data with
 * Retrofit, then either stores it and builds the UI or shows an error fragment that can retry. The
 * stored model is the shared state the click handlers read with !!, so those handlers are wired
 * only after a successful load has set it. A/B flags in the response choose between old and new
 * layouts for the middle section and the share row. A WhatsApp share attaches a promo image kept
 * in the app's external files directory; the image is prefetched after load and downloaded on
 * demand if missing, and the download callbacks finish the share. On each resume a dialog that
 * cannot be dismissed asks users without a profile address to add one.
 */
package app.velronia.`in`.countrydelight.new_home.refer_option

import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import app.velronia.`in`.countrydelight.R
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import app.velronia.`in`.countrydelight.AppConstants
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.ReferEarnEventHandler
import app.velronia.`in`.countrydelight.new_home.ErrorFragment
import app.velronia.`in`.countrydelight.new_home.refer_option.storyslider.PageSliderFragment
import app.velronia.`in`.countrydelight.new_home.refer_option.storyslider.PostStory
import app.velronia.`in`.countrydelight.profile.ui.activities.EditProfileWithMapActivity
import app.velronia.`in`.countrydelight.retrofit.ApiClient
import app.velronia.`in`.countrydelight.retrofit.ApiInterface
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog
import com.cd.downloader.DownloadRequest
import com.cd.downloader.DownloadStatusListener
import com.cd.downloader.Downloader
import java.io.File
import java.util.ArrayList
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Turns each given phrase in the TextView's current text into a clickable, non-underlined span
 * that calls its listener. The text is copied into a SpannableString so spans can be attached, and
 * is then set back.
 */
fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>) {
    val spannableString = SpannableString(this.text)

    // Each pair is matched on its own, and only the first occurrence of a phrase gets a span,
    // because indexOf searches from index 0 and its result is used once.
    for (link in links) {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // Moves the selection to the start of the text so that the link LinkMovementMethod
                // selected on touch is not left highlighted, redraws, and then hands off to the
                // caller's listener.
                Selection.setSelection((view as TextView).text as Spannable, 0)
                view.invalidate()
                link.second.onClick(view)
            }

            // Keeps the default link paint setup but drops the underline and colours the phrase
            // with the skyblue resource.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = resources.getColor(R.color.skyblue)
            }
        }

        // The search is case-sensitive (ignoreCase = false). For the text "Read the Terms and
        // Conditions" and the phrase "Terms and Conditions", the span covers indices 9 to 29. A
        // missing phrase gives -1, and setSpan throws on a negative start.
        val startIndexOfLink = this.text.toString().indexOf(link.first, 0, false)
        spannableString.setSpan(
            clickableSpan, startIndexOfLink, startIndexOfLink + link.first.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    // Without LinkMovementMethod, touches on the TextView are not routed to ClickableSpan.onClick.
    this.movementMethod = LinkMovementMethod.getInstance()
    // BufferType.SPANNABLE keeps the text as a Spannable, which the cast in onClick relies on.
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}

/**
 * Serves as ErrorFragment's retry listener and as the status listener for the on-demand image
 * downloads that shareWithImage starts.
 */
class ReferAndEarnFragment : Fragment(), ErrorFragment.ErrorListener, DownloadStatusListener {
    /**
     * Stays null until handleResponse receives a body with an empty message. Every later read uses
     * !!, so the handlers that read it must only run after a successful load.
     */
    private var referAndEarnModel: ReferAndEarnModel? = null
    /**
     * Assigned in onCreateView; showError hides it when the error fragment cannot be shown.
     */
    private lateinit var mainView: ConstraintLayout
    private lateinit var errorView: FrameLayout
    /**
     * Set from the ARG_FROM_ACTIVITY argument in onCreate.
     */
    private var showToolbar = false
    private
    val TAG = ReferAndEarnFragment::class.java.simpleName
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If there are no arguments, showToolbar stays false. The key matches the one newInstance
        // writes.
        arguments?.let {
            showToolbar = it.getBoolean("ARG_FROM_ACTIVITY")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates without attaching; container only supplies layout params.
        val view = inflater.inflate(R.layout.fragment_refer_and_earn, container, false)
        mainView = view.findViewById(R.id.main_layout)
        errorView = view.findViewById(R.id.error_container)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each view creation starts a fresh network load, so a view rebuilt from the back stack
        // fetches the data again.
        getData()
    }

    private fun openAppList() {
        // Passes the share text from the loaded model, so it needs referAndEarnModel to be set.
        val bottomSheetFragment = AppModalSheet.newInstance(referAndEarnModel!!.share_data.text)
        bottomSheetFragment.show(childFragmentManager, "app list")
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the prompt returns after the edit-profile screen closes if the
        // profile flag is still unset.
        showAlertForProfile()
    }

    /**
     * Reads the application-wide profile flag. When it is false, shows a dialog whose only button
     * opens EditProfileWithMapActivity.
     */
    private fun showAlertForProfile() {
        val appSettings =
            CountryDelightApplication.getAppInstance().appSettings
        val hasProfileValue = appSettings.hasProfileValue
        if (!hasProfileValue) {
            val builder = AlertDialog.Builder(
                requireContext()
            )
            builder.setMessage("Please update address or you won't get Referral bonus for Referrers who have not completed address addition.")
            builder.setPositiveButton(
                "Ok"
            ) { dialog, id ->
                val editPassIntent = Intent(
                    context,
                    EditProfileWithMapActivity::class.java
                )
                editPassIntent.putExtra("isFirstTime", true)
                editPassIntent.putExtra("activity", getResources().getString(R.string.subscription))
                editPassIntent.putExtra(
                    "hasSubs",
                    AppConstants.getInstance().hasSubs
                )
                // Launched for result with request code 205; the profile flag is read again on the
                // next onResume.
                startActivityForResult(editPassIntent, 205)
            }
            // Back presses and outside taps cannot dismiss the dialog; only the Ok button closes
            // it.
            builder.setCancelable(false)
            val dialog = builder.create()
            dialog.show()
        }
    }

    /**
     * Builds the loaded screen. A null model means no successful load, so it falls back to the
     * error view.
     */
    private fun handleUi() {
        if (referAndEarnModel == null) {
            showError()
            return
        }
        // Hides any error container left from an earlier failed attempt, for example after onRetry
        // succeeds.
        requireView().findViewById<FrameLayout>(R.id.error_container).visibility = View.GONE
        // Both the old and new variants of the referral and share controls are wired, because
        // handleResponse only toggled their visibility.
        try {
            requireView().findViewById<TextView>(R.id.tv_referral)
                .setOnClickListener { v: View? -> onReferralClick() }
            requireView().findViewById<LinearLayout>(R.id.ll_mid_new)
                .setOnClickListener { v: View? -> onReferralClick() }
            requireView().findViewById<TextView>(R.id.tv_hiw).setOnClickListener {
                ReferEarnEventHandler.trackHowItWorkMoEngage(
                    requireContext()
                )
                onHiwClick()
            }
            requireView().findViewById<TextView>(R.id.btn_share)
                .setOnClickListener { v: View? -> onShareClick() }
            requireView().findViewById<TextView>(R.id.btn_share_new)
                .setOnClickListener { v: View? -> onShareClick() }
            requireView().findViewById<LinearLayout>(R.id.ll_whatsapp)
                .setOnClickListener { v: View? -> onWhatsappShareClick() }
            requireView().findViewById<LinearLayout>(R.id.ll_whatsapp_new)
                .setOnClickListener { v: View? -> onWhatsappShareClick() }
            // All steps share one try, so a failure in setStories leaves the WhatsApp styling, the
            // T&C link and the summary text unset.
            setStories()
            setWhatsAppInfo()
            setTncInfo()
            requireView().findViewById<TextView>(R.id.tv_referrals).text =
                referAndEarnModel!!.summary
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setTncInfo() {
        val tvClick = requireView().findViewById<TextView>(R.id.tv_tnc)
        // The phrase must match the tv_tnc text exactly, case included, for the link to appear. A
        // click opens the how-it-works dialog with showTop false and logs a T&C event.
        tvClick.makeLinks(Pair("Terms and Conditions", View.OnClickListener { v: View ->
            onHiwClick(
                false
            )
            ReferEarnEventHandler.trackTnCMoEngage(requireContext())
        }))
    }

    /**
     * Each carousel item becomes its own page holding a single PostStory, so n items give n
     * one-story pages. A null or empty list leaves the stories container untouched.
     */
    private fun setStories() {
        val carousalData = referAndEarnModel!!.carousalData
        if (carousalData != null && !carousalData.isEmpty()) {
            val pages: ArrayList<ArrayList<PostStory>> = ArrayList()
            for (c in carousalData) {
                val page: ArrayList<PostStory> = ArrayList()
                // A null media URL makes the !! throw, which handleUi's catch absorbs. A missing
                // aspect ratio falls back to the string ".56".
                page.add(
                    PostStory(
                        c.type,
                        c.mediaInfo.url!!,
                        c.time,
                        c.mediaInfo.aspectRatio ?: ".56"
                    )
                )
                pages.add(page)
            }
            val pageSliderFragment = PageSliderFragment.newInstance(pages)
            // commitAllowingStateLoss lets the transaction run even when it follows the
            // asynchronous response after state was saved; in that case the transaction is not
            // kept if the state is restored.
            childFragmentManager.beginTransaction().replace(R.id.stories, pageSliderFragment)
                .commitAllowingStateLoss()
        }
    }

    /**
     * getApplicationInfo throws PackageManager.NameNotFoundException when the package is absent,
     * and the catch turns that into false.
     */
    private fun isWhatsappInstalled(): Boolean {
        var isWhatsappInstalled = false
        try {
            requireContext().packageManager.getApplicationInfo("com.whatsapp", 0)
            isWhatsappInstalled = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isWhatsappInstalled
    }

    /**
     * Logs the share event before the install check, so it is recorded even when only the install
     * toast appears.
     */
    private fun onWhatsappShareClick() {
        ReferEarnEventHandler.trackWhatsappMoEngage(requireContext(), "Page")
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
     * Sends the share text straight to the WhatsApp package without a chooser, adding the image as
     * EXTRA_STREAM when a content URI can be built. A null destUri gives a text-only share.
     */
    private fun sendToWhatsapp(destUri: Uri?) {
        val whatsappIntent =
            Intent(Intent.ACTION_SEND)
        getUriFromPath(destUri)
        try {
            whatsappIntent.action = Intent.ACTION_SEND
            whatsappIntent.putExtra(Intent.EXTRA_TEXT, referAndEarnModel!!.share_data.text)
            val uri = getUriFromPath(destUri)
            if (uri != null) {
                whatsappIntent.putExtra(Intent.EXTRA_STREAM, uri)
            }
            whatsappIntent.type = "text/plain"
            whatsappIntent.setPackage("com.whatsapp")
            // If no activity handles the intent, startActivity throws ActivityNotFoundException
            // and the catch shows the generic toast.
            startActivity(whatsappIntent)
        } catch (e: Exception) {
            Toast.makeText(
                requireContext(),
                "Something went wrong, please try again later",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Treats destUri's string form as a plain file path, which holds because shareWithImage builds
     * it with Uri.parse from an absolute path. FileProvider turns that path into a content URI
     * under the authority "<package>.provider". A null destUri, or a file outside the provider's
     * configured paths, throws, and the result is null.
     */
    private fun getUriFromPath(destUri: Uri?): Uri? {
        var androidUrl: Uri?
        androidUrl = try {
            FileProvider.getUriForFile(
                requireContext(),
                requireActivity().applicationContext.packageName + ".provider",
                File(destUri!!.toString())
            )
        } catch (e: Exception) {
            null
        }
        return androidUrl
    }

    /**
     * Shows the progress dialog, then either shares at once from a cached file or starts a
     * download whose completion or failure callback dismisses the dialog and shares.
     */
    private fun shareWithImage() {
        CustomProgressDialog.show(context)
        try {
            val activity = activity ?: return
            val base = activity.getExternalFilesDir("") ?: return
            val downloader = Downloader(10)
            // The path is the external files directory plus a name the downloader derives from the
            // media URL. downloadShareFile builds the same path, so both must stay in step or the
            // prefetched file is never found.
            val uri =
                Uri.parse(base.toString() + "/" + downloader.getFileNameFromUrl(referAndEarnModel!!.share_data.mediaInfo!!.url!!))
            // A missing file is downloaded with this fragment as status listener;
            // onDownloadComplete or onDownloadFailed then finishes the share.
            if (!downloader.isFileExists(uri)) {
                downloader.add(
                    DownloadRequest(Uri.parse(referAndEarnModel!!.share_data.mediaInfo!!.url))
                        .setDestinationURI(uri)
                        .setStatusListener(this)
                )
            } else {
                CustomProgressDialog.dismiss()
                sendToWhatsapp(uri)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            CustomProgressDialog.dismiss()
            sendToWhatsapp(null)
        }
    }

    /**
     * Sends a generic ACTION_SEND with the share text and no chooser wrapper, so the system picks
     * the target app or asks for one. A failure shows the generic toast.
     */
    private fun onShareClick() {
        ReferEarnEventHandler.trackMoEngage(requireContext(), "Page")
        val sendIntent =
            Intent()
        try {
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.putExtra(Intent.EXTRA_TEXT, referAndEarnModel!!.share_data.text)
            sendIntent.type = "text/plain"
            startActivity(sendIntent)
        } catch (e: Exception) {
            Toast.makeText(
                requireContext(),
                "Something went wrong, please try again later",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Styles both WhatsApp buttons and the new share button from share_btn_info. For example,
     * bg_color "#FF8800" tints both WhatsApp button backgrounds and sets the new share button's
     * text and border, while text_color colours the WhatsApp labels and icons.
     */
    private fun setWhatsAppInfo() {
        try {
            // Tinting is limited to API 21 and up, where Drawable.setTint exists; below that only
            // the label text is set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Color.parseColor accepts "#RRGGBB" or "#AARRGGBB" and throws
                // IllegalArgumentException on other input. A bad colour or a null share_btn_info
                // ends the try early and skips the label text further down.
                requireView().findViewById<LinearLayout>(R.id.ll_whatsapp).background.setTint(
                    Color.parseColor(
                        referAndEarnModel!!.share_btn_info!!.bg_color
                    )
                )
                requireView().findViewById<TextView>(R.id.btn_whatsapp).setTextColor(
                    Color.parseColor(
                        referAndEarnModel!!.share_btn_info!!.text_color
                    )
                )
                requireView().findViewById<ImageView>(R.id.img_whatsapp).setColorFilter(
                    Color.parseColor(
                        referAndEarnModel!!.share_btn_info!!.text_color
                    )
                )
                requireView().findViewById<LinearLayout>(R.id.ll_whatsapp_new).background.setTint(
                    Color.parseColor(
                        referAndEarnModel!!.share_btn_info!!.bg_color
                    )
                )
                requireView().findViewById<TextView>(R.id.btn_whatsapp_new).setTextColor(
                    Color.parseColor(
                        referAndEarnModel!!.share_btn_info!!.text_color
                    )
                )
                requireView().findViewById<ImageView>(R.id.img_whatsapp_new).setColorFilter(
                    Color.parseColor(
                        referAndEarnModel!!.share_btn_info!!.text_color
                    )
                )
                requireView().findViewById<TextView>(R.id.btn_share_new).setTextColor(
                    Color.parseColor(
                        referAndEarnModel!!.share_btn_info!!.bg_color
                    )
                )
                // The cast expects btn_share_new's background to be a GradientDrawable; any other
                // drawable throws ClassCastException, which the catch absorbs.
                val gradientDrawable = requireView().findViewById<TextView>(R.id.btn_share_new)
                    .background as GradientDrawable
                // The stroke width of 2 is in pixels, not dp.
                gradientDrawable.setStroke(
                    2, Color.parseColor(
                        referAndEarnModel!!.share_btn_info!!.bg_color
                    )
                )
            }
            // Runs on every API level, but only if no colour step above threw.
            requireView().findViewById<TextView>(R.id.btn_whatsapp).text =
                referAndEarnModel!!.share_btn_info!!.text
            requireView().findViewById<TextView>(R.id.btn_whatsapp_new).text =
                referAndEarnModel!!.share_btn_info!!.text
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * showTop defaults to true for the how-it-works link, while the T&C link passes false. The
     * dialog receives the whole model plus its hiw_info.
     */
    private fun onHiwClick(showTop: Boolean = true) {
        HowItWorksFragment.newInstance(
            referAndEarnModel!!,
            referAndEarnModel!!.hiw_info,
            showTop
        )
            .show(childFragmentManager, "HOW IT WORKS")
    }

    /**
     * Opens the referrals dialog, then logs the view event.
     */
    private fun onReferralClick() {
        ReferralFragment.newInstance(
            referAndEarnModel!!
        ).show(childFragmentManager, "MY REFERRALS")
        ReferEarnEventHandler.trackViewReferralMoEngage(requireContext())
    }

    /**
     * Shows the progress dialog and queues the referral request with the stored token. Retrofit on
     * Android delivers the callbacks on the main thread, so they can touch views; both dismiss the
     * dialog before doing anything else.
     */
    private fun getData() {
        CustomProgressDialog.show(requireContext())
        val apiService = ApiClient.getClient().create(ApiInterface::class.java)
        val call: Call<ReferAndEarnModel> = apiService.getReferInfo(
            CountryDelightApplication.getAppInstance()
                .appSettings.tokenValue
        )
        call.enqueue(object : Callback<ReferAndEarnModel?> {
            override fun onResponse(
                call: Call<ReferAndEarnModel?>,
                response: Response<ReferAndEarnModel?>
            ) {
                CustomProgressDialog.dismiss()
                handleResponse(response)
            }

            // A network or conversion failure shows the default error with retry.
            override fun onFailure(call: Call<ReferAndEarnModel?>, t: Throwable) {
                CustomProgressDialog.dismiss()
                showError()
            }
        })
    }

    /**
     * A null body, as from a non-2xx response, falls through to the default error. Any exception,
     * including requireView() after the view is destroyed, is also reported through showError.
     */
    private fun handleResponse(response: Response<ReferAndEarnModel?>) {
        try {
            val model = response.body()
            model?.let {
                // The two flags act independently: version_1_ab_1 picks the new middle section
                // (ll_mid_new over ll_mid), and version_1_ab_2 picks the new share row
                // (cl_share_new over cl_share). For example, ab_1 true and ab_2 false shows
                // ll_mid_new with the old cl_share. A null referral_ab leaves the layout's default
                // visibility.
                it.referral_ab?.let { referralModel: ReferralsAB ->

                    if (referralModel.version_1_ab_1 && referralModel.version_1_ab_2) {
                        Log.d(TAG, "Show New UI")
                        requireView().findViewById<LinearLayout>(R.id.ll_mid_new).visibility = View.VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.ll_mid).visibility = View.GONE
                        requireView().findViewById<ConstraintLayout>(R.id.cl_share_new).visibility = View.VISIBLE
                        requireView().findViewById<ConstraintLayout>(R.id.cl_share).visibility = View.GONE
                    }else if (referralModel.version_1_ab_1){
                        requireView().findViewById<LinearLayout>(R.id.ll_mid_new).visibility = View.VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.ll_mid).visibility = View.GONE
                        requireView().findViewById<ConstraintLayout>(R.id.cl_share_new).visibility = View.GONE
                        requireView().findViewById<ConstraintLayout>(R.id.cl_share).visibility = View.VISIBLE
                    }else if (referralModel.version_1_ab_2){
                        requireView().findViewById<LinearLayout>(R.id.ll_mid_new).visibility = View.GONE
                        requireView().findViewById<LinearLayout>(R.id.ll_mid).visibility = View.VISIBLE
                        requireView().findViewById<ConstraintLayout>(R.id.cl_share_new).visibility = View.VISIBLE
                        requireView().findViewById<ConstraintLayout>(R.id.cl_share).visibility = View.GONE
                    } else{
                        requireView().findViewById<LinearLayout>(R.id.ll_mid_new).visibility = View.GONE
                        requireView().findViewById<LinearLayout>(R.id.ll_mid).visibility = View.VISIBLE
                        requireView().findViewById<ConstraintLayout>(R.id.cl_share_new).visibility = View.GONE
                        requireView().findViewById<ConstraintLayout>(R.id.cl_share).visibility = View.VISIBLE
                    }
                }

                // The layout switch above has already run, so it applies even when the body
                // carries an error message. A null or empty message means success: the model is
                // stored before handleUi, which reads it, and then the share image is prefetched.
                if (it.message.isNullOrEmpty()) {
                    referAndEarnModel = it
                    handleUi()
                    downloadShareFile()
                    return
                }
                // A non-empty message is shown as the error text, and any previously stored model
                // is kept.
                showError(it.message)
                return
            }
            showError()
        } catch (e: Exception) {
            e.printStackTrace()
            showError()
        }
    }

    /**
     * Prefetches the share image right after a successful load with no status listener, so nothing
     * is told when it ends; a later shareWithImage then finds the file and shares at once.
     * Failures are only printed.
     */
    private fun downloadShareFile() {
        try {
            val activity = activity ?: return
            val base = activity.getExternalFilesDir("") ?: return
            val downloader = Downloader(10)
            val uri =
                Uri.parse(base.toString() + "/" + downloader.getFileNameFromUrl(referAndEarnModel!!.share_data.mediaInfo!!.url!!))
            if (!downloader.isFileExists(uri)) {
                downloader.add(
                    DownloadRequest(Uri.parse(referAndEarnModel!!.share_data.mediaInfo!!.url))
                        .setDestinationURI(uri)
                        .setStatusListener(null)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Places an ErrorFragment with the message into error_container and registers this fragment
     * for retry; if that throws, the catch hides the main layout instead. The default text applies
     * only when the argument is omitted, so an explicit null is passed on as null.
     */
    private fun showError(error: String? = "Something went wrong please try again later") {
        try {
            errorView.visibility = View.VISIBLE
            val errorFragment = ErrorFragment.newInstance(error)
            errorFragment.setErrorListener(this)
            childFragmentManager.beginTransaction().replace(
                requireView().findViewById<FrameLayout>(R.id.error_container).id,
                errorFragment
            )
                .commitAllowingStateLoss()
        } catch (e: Exception) {
            mainView.visibility = View.INVISIBLE
        }
    }

    /**
     * Retry runs the whole load again, and on success handleUi hides the error container.
     */
    override fun onRetry() {
        getData()
    }

    /**
     * Fires only for downloads started by shareWithImage, since downloadShareFile registers no
     * listener; it shares with the downloaded file's URI.
     */
    override fun onDownloadComplete(downloadRequest: DownloadRequest) {
        CustomProgressDialog.dismiss()
        sendToWhatsapp(downloadRequest.destinationURI)
    }

    /**
     * On failure the share still goes ahead, with text only.
     */
    override fun onDownloadFailed(
        downloadRequest: DownloadRequest,
        errorCode: Int,
        errorMessage: String
    ) {
        CustomProgressDialog.dismiss()
        sendToWhatsapp(null)
    }

    /**
     * Progress is not shown; the progress dialog stays up until completion or failure.
     */
    override fun onProgress(
        downloadRequest: DownloadRequest,
        totalBytes: Long,
        downloadedBytes: Long,
        progress: Int
    ) {
    }

    companion object {
        @JvmStatic
        fun newInstance(isFromActivity: Boolean): ReferAndEarnFragment {
            val fragment = ReferAndEarnFragment()
            val args = Bundle()
            args.putBoolean("ARG_FROM_ACTIVITY", isFromActivity)
            fragment.arguments = args
            return fragment
        }
    }
}
