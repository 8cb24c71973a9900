/*
 * Shows the options of a free zone offer as a list and lets the user pick one. On start it reads
 * the launch extra from the activity intent and asks the activity-scoped ProductViewModel for that
 * free zone. The observer fills listCategory from the response and refreshes the adapter. A tap
 * stores the chosen position in the view model, requests that option's products, opens
 * FreeZoneProductsListFragment and logs an analytics event.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.base.BaseFragment
import app.velronia.`in`.countrydelight.common.listeners.OnItemClickListener
import app.velronia.`in`.countrydelight.databinding.FragmentFreeZoneCategoryBinding
import app.velronia.`in`.countrydelight.modules.products.data.models.FreeZoneCategoryResponseModel
import app.velronia.`in`.countrydelight.modules.products.view.activities.ProductsActivity
import app.velronia.`in`.countrydelight.modules.products.view.adapters.FreeProductCategoryAdapter
import app.velronia.`in`.countrydelight.modules.products.viewmodels.ProductViewModel
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler

class FreeZoneCategoryFragment : BaseFragment(), OnItemClickListener {
    private lateinit var binding: FragmentFreeZoneCategoryBinding
    /**
     * Scoped to the activity, so the selected option and loaded responses are shared with the
     * products fragment that replaces this one.
     */
    private val viewModel by activityViewModels<ProductViewModel>()
    private val listCategory = arrayListOf<FreeZoneCategoryResponseModel.FreeZone.Options>()
    /**
     * The adapter keeps a reference to listCategory, so the observer changes that list in place
     * and then notifies. The selected id is read once, when the adapter is first used.
     */
    private val adapterCategory by lazy {
        FreeProductCategoryAdapter(
            listCategory,
            this,
            viewModel.freeZoneOfferChoiceSelectedId
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentFreeZoneCategoryBinding.inflate(inflater, container, false)
        initUI()
        setListener()
        // The observer is attached after initUI has set the adapter, so any data that arrives
        // already has a list to fill.
        setObserver()
        return binding.root
    }

    override fun initUI() {
        (activity as? ProductsActivity)?.setTransparentStatusBarBackground()
        binding.rvCategories.adapter = adapterCategory
        // The free zone named by the link that opened the screen (sendTo puts it in freeZoneLaunchId).
        activity?.intent?.getStringExtra("freeZoneLaunchId")?.let { viewModel.getEligibleFreeZone(it) }
    }

    override fun setListener() {
        binding.ivBack.setOnClickListener {
            // Clears the stored choice before leaving, so a later visit does not start with an
            // option selected.
            viewModel.freeZoneOfferChoiceSelectedId = -1
            activity?.onBackPressed()
        }
    }

    private fun setObserver() {
        viewModel.freeZoneCategoryResponseModel.observe(viewLifecycleOwner) {
            it?.let {
                if (it.freeZone != null) {
                    binding.model = it.freeZone!!
                    listCategory.clear()
                    it.freeZone?.options?.apply {
                        // An empty list shows a toast and leaves the screen. The later addAll then
                        // adds nothing.
                        if (isEmpty()) {
                            showToast(getString(R.string.no_data_found))
                            activity?.onBackPressed()
                        }
                        listCategory.addAll(this)
                    }

                    adapterCategory.notifyDataSetChanged()
                } else {
                    showToast(getString(R.string.something_went_wrong))
                    activity?.onBackPressed()
                }
            }
        }
    }

    override fun onItemClick(
        position: Int,
        model: Any,
        view: View?,
        isConfirm: Boolean,
        isCancelled: Boolean
    ) {
        viewModel.freeZoneOfferChoiceSelectedId = position
        // A missing free zone id falls back to 0 and a missing cart offer id falls back to -1.
        // Both values still go to the request.
        viewModel.getFreeZoneCartOfferProducts(
            viewModel.freeZoneCategoryResponseModel.value?.freeZone?.freeZoneId ?: 0,
            listCategory[position].cartOfferId ?: -1
        )
        (activity as? ProductsActivity)?.replaceMyFragment(FreeZoneProductsListFragment())


        // Missing values are sent as -1. For example, tapping position 2 whose option has
        // noOfFreeProduct = 3 sends "# of free products" = 3.
        val map = hashMapOf<String, Any>()
        val freezoneid = viewModel.freeZoneCategoryResponseModel.value?.freeZone?.freeZoneId ?: -1
        map["FreeZone ID"] = freezoneid
        val productcount = viewModel.freeZoneCategoryResponseModel.value?.freeZone?.options?.get(position)?.noOfFreeProduct ?: -1
        map["# of free products"] = productcount
        MoengageEventHandler.singleCartEvent(binding.root.context,"FZ_Reward Option Selected",map)
    }
}
