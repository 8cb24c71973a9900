/*
 * Shows one order: onCreate binds the view model and the product adapter to the layout, registers
 * the details observer, then requests the order named by the "orderId" extra. The observer is
 * registered before the request, so the response fills both the binding's model and the product
 * list.
 */
package app.velronia.`in`.countrydelight.modules.orderandtransactionhistory.view.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelLazy
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.ActivityOrderDetailsBinding
import app.velronia.`in`.countrydelight.modules.orderandtransactionhistory.viewmodels.OrderViewModel

/**
 * One order's details, opened from a regular order's row in My Orders (extra "orderId"): its
 * products (OrderDetailItemAdapter), bill, savings and delivery details, all from
 * OrderViewModel.getOrderDetailData through the binding's model.
 */
class OrderDetailsActivity : AppCompatActivity() {

    /**
     * Built on first access from this activity's own store and default factory, so it lasts across
     * configuration changes.
     */
    private val viewModel: OrderViewModel by ViewModelLazy(
        OrderViewModel::class, OrderDetailsViewModelStoreProducer(this), OrderDetailsViewModelFactoryProducer(this),
        { defaultViewModelCreationExtras }
    )
    private val adapter by lazy(OrderDetailItemAdapterFactory)
    private lateinit var binding: ActivityOrderDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_details)
        binding.viewmodel = viewModel
        binding.rvItems.adapter = adapter
        binding.imgBack.setOnClickListener { finish() }
        // Each emission replaces the bound model and resets the adapter's product list.
        viewModel.mutableOrderDetailsLiveData.observe(this) {
            binding.model = it.data
            adapter.setList(it.data.orderDetails.products)
        }
        // A missing extra sends an empty id.
        viewModel.getOrderDetailData(intent.getStringExtra("orderId").orEmpty())
    }
}
