/*
 * Shows the URL given to newInstance in a bottom-sheet WebView whose peek height is 85% of the
 * screen, and turns some links into in-app navigation. newInstance stores the URL in arguments,
 * onCreate copies it to playUrl, and onCreateView wires the dismiss text and the WebView, which
 * loads only when playUrl is non-empty. shouldOverrideUrlLoading sends whatsapp: links to an
 * outside app and hands every other URL to handleRedirection. For links containing
 * "app_redirection", handleRedirection dismisses the sheet and sendTo opens a screen chosen by the
 * "screen" query parameter, passing along "parameter".
 */
package app.velronia.`in`.countrydelight.order_confirm.ui.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.TextView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.modules.bill.view.activities.BillActivity
import app.velronia.`in`.countrydelight.modules.products.view.activities.ProductsActivity
import app.velronia.`in`.countrydelight.ReferAndEarnActivity
import app.velronia.`in`.countrydelight.modules.transactionhistory.view.activities.TransactionsHistoryActivity
import app.velronia.`in`.countrydelight.new_wallet.WalletActivity
import app.velronia.`in`.countrydelight.offers.PromotionCodeActivity
import app.velronia.`in`.countrydelight.new_home.product_option.ProductRedirectActivity
import app.velronia.`in`.countrydelight.stories.ui.activity.StoryActivity
import app.velronia.`in`.countrydelight.utils.Constants
import app.velronia.`in`.countrydelight.utils.DateTimeUtils
import app.velronia.`in`.countrydelight.utils.launchMembershipActivity
import app.velronia.`in`.countrydelight.vacation.ui.activities.VacationActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.Serializable
import java.util.Calendar
import java.util.Date

/**
 * Bundle key written by newInstance and read back in onCreate.
 */
private const val ARG_URL = "URL"

class AfterOrderWebFragment : BottomSheetDialogFragment() {

    /**
     * Stays null until onCreate reads the arguments; handleWeb skips all WebView setup when it is
     * null or empty.
     */
    private var playUrl: String? = null
    private val TAG = AfterOrderWebFragment::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            playUrl = it.getString(ARG_URL)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)

        // The sheet container is looked up when the dialog is shown. If the cast or lookup throws,
        // the exception is printed and the sheet keeps its default height.
        dialog.setOnShowListener { dialogInterface ->
            try {
                val bottomSheetDialog = dialogInterface as BottomSheetDialog
                val bottomSheet: View? = bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)

                if (bottomSheet != null) {
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    setupFullHeight(bottomSheet)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return dialog
    }

    private fun setupFullHeight(bottomSheet: View) {
        // Example: heightPixels 2000 gives 2000 × 0.85 = 1700 px. If the activity or resources
        // cannot be reached, the value falls back to 0.
        val percentage = try {
            val displayMetrics = requireActivity().resources.displayMetrics
            val deviceHeight = displayMetrics.heightPixels
            (deviceHeight * 0.85).toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }

        val behavior = BottomSheetBehavior.from(bottomSheet)
        // Only the peek height is set; the sheet's layout height is left as it is.
        behavior.peekHeight = percentage
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_after_order_web, container, false)
        handleDismiss(view)
        val web: WebView = view.findViewById(R.id.web)
        val pg: ProgressBar = view.findViewById(R.id.pg_bar)
        handleWeb(web, pg)
        return view
    }


    private fun handleDismiss(contentView: View?) {
        // The !! throws on a null view, which onCreateView never passes because it hands over the
        // freshly inflated layout.
        contentView!!.findViewById<TextView>(R.id.tv_dismiss).setOnClickListener {
            dismiss()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun handleWeb(webView: WebView, pg: ProgressBar) {
        if (!playUrl.isNullOrEmpty()) {
            webView.settings.javaScriptEnabled = true
            // The cache is cleared before every load, so each opening of the sheet fetches the
            // page again.
            webView.clearCache(true)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                webView.setRendererPriorityPolicy(WebView.RENDERER_PRIORITY_IMPORTANT, true)
            }
            webView.settings.domStorageEnabled = true
            webView.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // request!! throws if the WebView passes a null request.
                    Log.d("URL", request!!.url.toString())
                    try {
                        // The whatsapp: link goes to an ACTION_VIEW intent and returns true, so
                        // the WebView never loads it. If startActivity throws, for example when no
                        // app can handle the link, the error is printed and the URL falls through
                        // to handleRedirection.
                        if (request.url!!.toString().startsWith("whatsapp:")){
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data = Uri.parse(request.url.toString())
                            startActivity(intent)
                            webView.goBack()
                            return true
                        }
                    } catch (e: Exception){
                        e.printStackTrace()
                    }
                    // Runs for every other URL but acts only on ones containing "app_redirection".
                    // Those links also return true below, so the WebView does not load them
                    // itself.
                    handleRedirection(request.url.toString())
                    if (request.url.toString().contains("app_redirection")) {
                        return true
                    }
                    // Any other URL gets the default WebViewClient answer, which lets the WebView
                    // load it.
                    return super.shouldOverrideUrlLoading(view, request)
                }

                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    return super.shouldOverrideUrlLoading(view, url)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    // Hidden after each finished page, including pages reached later inside the
                    // WebView.
                    pg.visibility = View.GONE
                    super.onPageFinished(view, url)
                }
            }
            webView.loadUrl("$playUrl")
        }
    }

    private fun handleRedirection(url: String) {
        if (url.contains("app_redirection")) {
            // The sheet is dismissed before parsing. "screen" must be present and parse as an Int,
            // or no screen is opened.
            dismiss()
            val uri = Uri.parse(url)
            val screen = uri.getQueryParameter("screen")
            // A missing "parameter" becomes an empty string, so sendTo never receives null from
            // here. Example: "…app_redirection?screen=1&parameter=12" opens ProductsActivity with
            // categoryId "12".
            var params = uri.getQueryParameter("parameter")
            params = params ?: ""
            sendTo(screen?.toIntOrNull() ?: return, params)
        }
    }

    private fun sendTo(screen: Int, param: String?) {
        // Screen numbers that have no branch here, such as 9, 12 or 13, do nothing.
        when (screen) {
            0 -> {
                sendToSingleDay(param)
            }
            1 -> {
                with(Intent(context, ProductsActivity::class.java)) {
                    this.putExtra("categoryId", param ?: "")
                    startActivity(this)
                }
            }
            2 -> {
                with(Intent(context, VacationActivity::class.java)) {
                    startActivity(this)
                }
            }
            3 -> {
                with(Intent(context, WalletActivity::class.java)) {
                    try {
                        // A value like "250.75" becomes "250". A null or non-numeric param leaves
                        // the extra unset, but the wallet still opens.
                        putExtra("recharge_amount", param!!.toDouble().toInt().toString())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Started with a request code, so the result comes back to this fragment's
                    // onActivityResult.
                    startActivityForResult(this, Constants.RequestCodes.WALLET_SCREEN_REQUEST_CODE)
                }
            }
            4 -> {
                with(Intent(context, TransactionsHistoryActivity::class.java)) {
                    startActivity(this)
                }
            }
            5 -> {
                with(Intent(context, BillActivity::class.java)) {
                    startActivity(this)
                }
            }
            6 -> {
                with(Intent(context, PromotionCodeActivity::class.java)) {
                    startActivity(this)
                }
            }
            7 -> {
                with(Intent(context, ProductRedirectActivity::class.java)) {
                    this.putExtra("productId", param)
                    startActivity(this)
                }
            }
            8 -> {
                with(Intent(context, ReferAndEarnActivity::class.java)) {
                    putExtra("origin", "$TAG:ScreenRedirectAPIEvent")
                    startActivity(this)
                }
            }

            10   -> {
                try {
                    // The param is opened as a URI through ACTION_VIEW. An empty or unhandled
                    // value throws, and the exception is printed.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(param)))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            11 -> {
                // The story screen opens only when a media id is given.
                if (!param.isNullOrEmpty()){
                    with(Intent(context, StoryActivity::class.java)) {
                        putExtra("media_id", param)
                        startActivity(this)
                    }
                }
            }
            14 -> {
                requireActivity().launchMembershipActivity(requireActivity())
            }
        }

    }

    /**
     * A date string in the form of 1–2 digit day, 1–2 digit month and 4-digit year is parsed as
     * dd-MM-yyyy and sent as "date". Any other input sends tomorrow's date along with "navigate"
     * set to "productList".
     */
    private fun sendToSingleDay(dates: String?) {
        val i = Intent(context, ProductsActivity::class.java)
        var tomorrow: Date? = null
        if (!dates.isNullOrEmpty() && dates.matches(Regex("[0-9]{1,2}-[0-9]{1,2}-[0-9]{4}"))) {
            val date = DateTimeUtils.getDateFromStringOrToday(
                dates,
                "dd-MM-yyyy"
            )
            // Only the fallback branch adds the "navigate" extra; an explicit date arrives without
            // it.
            i.putExtra("date", date as Serializable?)
        } else {
            val c = Calendar.getInstance()
            c.add(Calendar.DATE, 1)
            tomorrow = c.time
            i.putExtra("navigate", "productList")
            i.putExtra("date", tomorrow as Serializable?)
        }
        startActivity(i)
    }

    /**
     * onCreateDialog builds its BottomSheetDialog with this style.
     */
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String) =
            AfterOrderWebFragment().apply {
                // The URL goes into the arguments so that onCreate can read it back into playUrl.
                arguments = Bundle().apply {
                    putString(ARG_URL, param1)
                }
            }
    }
}
