/*
 * Shows a searchable product list. The layout is bound to ProductFilterViewModel and a
 * ProductFilterAdapter, and the screen reacts to the view model's LiveData streams. Typed text
 * from textLiveData goes to filterListByName, and filtered lists from tempListLiveData drive the
 * adapter, the empty-state text, the clear icon and the progress dialog. The activity is also the
 * adapter's CounterListener: increment opens ProductsActivity and closes this screen, and
 * decrement goes to the view model except for division "1". Info clicks may open a membership
 * dialog. With no network the screen closes before any layout is set up.
 */
package app.velronia.`in`.countrydelight.modules.filter_product.view.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.dashboard_v1.data.models.Divisions
import app.velronia.`in`.countrydelight.databinding.ActivityProductFilterBinding
import app.velronia.`in`.countrydelight.modules.filter_product.helpers.CounterListener
import app.velronia.`in`.countrydelight.modules.filter_product.ui.adapters.ProductFilterAdapter
import app.velronia.`in`.countrydelight.modules.filter_product.viewmodels.ProductFilterViewModel
import app.velronia.`in`.countrydelight.modules.membership.view.fragments.FragmentMembershipBuyDialog
import app.velronia.`in`.countrydelight.modules.products.view.activities.ProductsActivity
import app.velronia.`in`.countrydelight.products.data.models.BuyMemberShipPopup
import app.velronia.`in`.countrydelight.products.data.models.ProductModel
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog
import app.velronia.`in`.countrydelight.utils.Utils
import com.moengage.core.internal.utils.showToast
import dagger.hilt.android.AndroidEntryPoint
import androidx.appcompat.app.AppCompatActivity

@AndroidEntryPoint(AppCompatActivity::class)
class ProductFilterActivity : Hilt_ProductFilterActivity(), CounterListener<ProductModel> {

    private lateinit var binding: ActivityProductFilterBinding
    private val viewModel: ProductFilterViewModel by viewModels()
    /**
     * The adapter is created on first use with this activity as its CounterListener, so row clicks
     * call back into the listener methods below.
     */
    private val filterAdapter: ProductFilterAdapter by lazy {
        ProductFilterAdapter(this)
    }
    /**
     * Read from the screenNameKey extra in onCreate; it stays empty when that extra is absent.
     */
    private var screenName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Returning before inflating leaves binding unset on this path, so nothing after this
        // branch may run.
        if (!Utils.isNetworkAvailable(this)) {
            showToast(applicationContext, getString(R.string.internet_connection_msg))
            onBackPressed()
            return
        }

        binding = ActivityProductFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewModel = viewModel
        binding.filterAdapter = filterAdapter

        screenName = intent.getStringExtra(screenNameKey) ?: ""

        binding.imgBack.setOnClickListener {
            onBackPressed()
        }

        viewModel.tempListLiveData.observe(this) {
            // The empty message needs at least 3 typed characters. For example, "mi" with no
            // matches shows an empty list rather than the message.
            if (binding.etSearch.text.toString().length > 2 && it.isNullOrEmpty()) {
                binding.tvNoRecordText.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
            } else {
                binding.tvNoRecordText.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
            }

            if (binding.etSearch.text.toString().isNotEmpty())
                binding.imgClear.visibility = View.VISIBLE
            else binding.imgClear.visibility = View.GONE
            // Every list that arrives also dismisses the progress dialog, whatever showProgress
            // last emitted.
            filterAdapter.setList(it)
            hideProgress()
        }

        viewModel.textLiveData.observe(this) {
            // A null or empty value clears the field and hides the keyboard. The value is still
            // passed to filterListByName afterwards.
            if (it.isNullOrEmpty()) {
                Utils.hideKeyboard(this, binding.etSearch)
                binding.etSearch.text.clear()
            }
            viewModel.filterListByName(it)
        }

        viewModel.showProgress.observe(this) {
            if (it == true) showProgress() else hideProgress()
        }

        viewModel.noDataFound.observe(this) {
            // Only a true value acts. The search box stays disabled, since nothing in this class
            // enables it again.
            if (it == true) {
                hideProgress()
                binding.tvNoRecordText.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
                binding.etSearch.isEnabled = false
            }
        }

        viewModel.notify.observe(this) {
            it?.let {
                // The emitted value is used as an adapter position, so only that one row is
                // redrawn.
                filterAdapter.notifyItemChanged(it)
            }
        }
    }

    companion object {
        const val TAG = "ProductFilterActivity"
        const val screenNameKey = "screen_name"
    }

    private fun showProgress() {
        CustomProgressDialog.show(this)
    }

    private fun hideProgress() {
        CustomProgressDialog.dismiss()
    }

    override fun onClickIncrement(item: ProductModel) {
        item?.let {
            // FNV products open the product list and all others open product details, each keyed
            // by the item's id. finish() then removes this screen, so going back skips it.
            if (item.division_id == Divisions.FNV.value.toString()) {
                val i = Intent(this, ProductsActivity::class.java)
                    .putExtra("navigate", "productList")
                    .putExtra("productId", item.id)
                startActivity(i)
            } else {
                val i = Intent(this, ProductsActivity::class.java)
                    .putExtra("navigate", "productDetails")
                    .putExtra("productId", item.id)
                startActivity(i)
            }
            finish()
        }
    }

    override fun onClickDecrement(item: ProductModel) {
        item?.let {
            // Division "1" only shows a toast and never reaches onDecrement.
            if (item.division_id == "1") {
                showToast(this, "Daily")
                return
            }
            viewModel.onDecrement(item)
        }
    }

    override fun onInfoClick(buyMember: Any) {
        buyMember?.let {
            // Any other payload type is ignored. The dialog receives "plp" as its source tag.
            if (it is BuyMemberShipPopup) {
                val dialogFragment = FragmentMembershipBuyDialog.newInstance(it, "plp")
                dialogFragment.show(supportFragmentManager, "")
            }
        }
    }
}
