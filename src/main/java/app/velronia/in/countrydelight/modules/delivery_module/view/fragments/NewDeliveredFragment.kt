/*
 * onViewCreated attaches the view model's two adapters, starts observing the day's model, then
 * asks for data. Each posted model either sets the no-orders state or fills both adapters. Then it
 * checks the undelivered part and rewires the help button.
 */
package app.velronia.`in`.countrydelight.modules.delivery_module.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.velronia.`in`.countrydelight.databinding.FragmentNewDeliveredBinding
import app.velronia.`in`.countrydelight.modules.delivery_module.models.DeliveredModel
import app.velronia.`in`.countrydelight.modules.delivery_module.view.adapters.DeliveredAdapter
import app.velronia.`in`.countrydelight.modules.delivery_module.viewmodels.DeliveredViewModel
import app.velronia.`in`.countrydelight.utils.sendTo
import dagger.hilt.android.AndroidEntryPoint

/**
 * The deliveries of the activity's selected day: it loads them through the shared
 * DeliveredViewModel and binds the day (model) and its deliveries (deliveryModel) to the layout;
 * a day without deliveries shows the no-orders view for the day's status.
 */
@AndroidEntryPoint(Fragment::class)
class NewDeliveredFragment : Hilt_NewDeliveredFragment(), DeliveredAdapter.OnItemsClickListener {

    /**
     * This is the same instance DeliveryActivity fills with date and isFrom before it adds this
     * fragment.
     */
    val viewModel: DeliveredViewModel by activityViewModels()
    lateinit var binding: FragmentNewDeliveredBinding
    lateinit var adapter: DeliveredAdapter
    lateinit var nonDeliveredItemsBottomSheet: NonDeliveredItemsFragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNewDeliveredBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Binding expressions observe LiveData only while this view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvDelivery.layoutManager = LinearLayoutManager(requireContext())
        // The adapters belong to the view model, so they outlive this view and are reattached when
        // it is re-created.
        binding.rvDelivery.adapter = viewModel.deliveryAdapter
        binding.rvFreeProductDelivery.layoutManager = LinearLayoutManager(requireContext())
        binding.rvFreeProductDelivery.adapter = viewModel.deliveryFreeProductAdapter

        // The observer is bound to the view's lifecycle. It is removed when the view is destroyed
        // and registered again on re-creation.
        viewModel.deliveryDataModelAPIResponseLivedata.observe(viewLifecycleOwner) { model ->
            binding.model = model
            binding.deliveryModel = model?.deliveries
            val deliveries = model?.deliveries
            if (deliveries == null) {
                // A null model or null deliveries leads here. status is used before
                // delivery_status, and "" when both are null.
                viewModel.noOrderStatus.set(model?.status ?: model?.delivery_status ?: "")
                viewModel.handleNoneView()
            } else {
                viewModel.showNoOrdersView.set(false)
                // Null product or free-product lists are passed as empty lists.
                viewModel.deliveryAdapter.addItems(deliveries.products.orEmpty())
                viewModel.deliveryFreeProductAdapter.addItems(deliveries.free_products.orEmpty())
            }
            checkForLOS(model?.undelivered)
            // "Need help" runs the day's help action, as a delivery's help button does.
            binding.tvNeedHelp.setOnClickListener {
                deliveries?.help_section?.action?.let { requireActivity().sendTo(it.toInt(), deliveries.help_section.action_parameter, false) }
            }
        }
        // This is called after the observer is registered, on each view creation.
        viewModel.getDeliveredData()
    }

    /**
     * Info and nominal fee taps have no effect on this screen.
     */
    override fun onInfoClick(position: Int, product: DeliveredModel.Deliveries.Products, date: String) {}

    override fun onNominalFeeClick(position: Int, product: DeliveredModel.Deliveries.Products) {}

    /** Runs the delivery's help action, as the recharge button runs its action. */
    override fun onNeedHelpClick(position: Int, item: DeliveredModel.Deliveries) {
        // The action string is turned into an Int code for sendTo. finish false keeps this screen
        // open behind the opened one.
        item.help_section?.action?.let { action ->
            requireActivity().sendTo(action.toInt(), item.help_section.action_parameter, false)
        }
    }
}
