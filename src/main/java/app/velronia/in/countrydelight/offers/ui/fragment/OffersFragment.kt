/*
 * Shows a list of third-party offers and records screen-view events with several analytics
 * handlers when the view is built. onViewCreated attaches the view model's LiveData observer and
 * then starts the load. Loading, Success and Error results drive a shared progress dialog, and a
 * successful, non-empty response sets the RecyclerView adapter. The fragment itself is the
 * adapter's click listener. Tapping an offer opens a detail activity, details opens the offer link
 * in an external viewer, and share sends the offer's text as plain text.
 */
package app.velronia.`in`.countrydelight.offers.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.offers.data.model.ThirdPartiesModel
import app.velronia.`in`.countrydelight.offers.data.model.ThirdPartiesResponseModel
import app.velronia.`in`.countrydelight.offers.offer_v1.ThirdPartyOfferDetailActivity
import app.velronia.`in`.countrydelight.offers.ui.adapter.ThirdPartiesOffersAdapter
import app.velronia.`in`.countrydelight.offers.viewmodels.OffersViewModel
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog
import app.velronia.`in`.countrydelight.utils.EventHandler
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler
import app.velronia.`in`.countrydelight.utils.UserExperiorEventHandler

import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class OffersFragment : Hilt_OffersFragment(), ThirdPartiesOffersAdapter.OfferClickListener {
    /**
     * The viewModels delegate scopes the view model to this fragment, so the loaded data outlives
     * a view rebuild.
     */
    private val offerViewModel by viewModels<OffersViewModel>()

    /**
     * These views are assigned in onCreateView. renderList touches rvList only from the observer,
     * which is bound to viewLifecycleOwner and so runs only while the view exists.
     */
    private lateinit var rvList: RecyclerView
    private lateinit var tvLabel: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_offers, container, false)
        rvList = view.findViewById(R.id.rv_list)
        tvLabel = view.findViewById(R.id.tv_label)
        EventHandler.onNewOfferScreen(requireContext())
        UserExperiorEventHandler.offersScreenViewed("Offers")
        activity?.let { MoengageEventHandler.offerScreenViewed(it, "Offers") }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is attached before the fetch so that every state the fetch publishes while
        // the view is active reaches the dialog and list.
        observeThirdPartyOffersData(offerViewModel.thirdPartyOffersData)
        offerViewModel.getThirdPartyOffersData()
    }


    private fun observeThirdPartyOffersData(thirdPartyOffers: LiveData<Result<ThirdPartiesResponseModel>>) {
        thirdPartyOffers.observe(
            viewLifecycleOwner
        ) { result ->
            when (result) {
                is Result.Success -> {
                    // Both Success and Error dismiss the dialog that Loading showed.
                    CustomProgressDialog.dismiss()
                    handleThirdParties(result.data)
                }

                is Result.Error -> {
                    CustomProgressDialog.dismiss()
                    val error = result.error
                    // The failure is only logged to the server-issue handler; the user sees no
                    // message and the list is left unchanged.
                    CDEventHandler.logServerIssue(
                        "OffersActivity",
                        "getThirdPartiesOffers",
                        "No message shown to the user.",
                        "None",
                        error!!.errorMessage,
                        error.statusCode,
                        error.errorInfo
                    )
                }

                is Result.Loading -> {
                    CustomProgressDialog.show(requireContext())
                }
            }
        }
    }

    private fun handleThirdParties(body: ThirdPartiesResponseModel?) {
        try {
            // Nothing is rendered when the body is null, is flagged as an error, or has no offers.
            // For example, a response with error false and zero offers leaves the RecyclerView
            // with whatever adapter it had before, or none.
            if (body != null && !body.error && body.offers.isNotEmpty())
                renderList(body.offers)
        } catch (ex: Exception) {
            ex.printStackTrace()
            showError()
        }
    }

    private fun showError() {}

    private fun renderList(offers: List<ThirdPartiesModel>) {
        // A new adapter is built for each successful response, with this fragment as its click
        // listener.
        rvList.adapter = ThirdPartiesOffersAdapter(offers, this)
    }


    override fun onOfferClick(model: ThirdPartiesModel) {
        val intent = Intent(context, ThirdPartyOfferDetailActivity::class.java)
        intent.putExtra("model", model)
        startActivity(intent)
    }

    override fun onDetailsClick(model: ThirdPartiesModel) {
        // The click is logged before the link is opened, so it is recorded even if opening fails.
        EventHandler.offerDetailClick(requireContext(), model)
        try {
            // If no installed app can handle the parsed link, the exception is caught and printed,
            // and the screen stays as it is.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(model.link))
            startActivity(intent)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onShareClick(model: ThirdPartiesModel) {
        // The share event is logged before the send intent starts.
        EventHandler.offerShareClick(requireContext(), model)
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_TEXT, model.shareable_text)
        shareIntent.type = "text/plain"
        startActivity(shareIntent)
    }


    companion object {
        @JvmStatic
        fun newInstance(): OffersFragment {
            return OffersFragment()
        }
    }
}
