/*
 * Shows the category list of the products flow and opens the product list for a tapped category.
 * It shares ProductViewModel with its activity: it reads the category lists and writes the
 * selected category index, the banner index and the interstitial flag. onCreateView inflates the
 * layout and runs initUI. initUI sets the toolbar, attaches the adapter and logs a MoEngage
 * listing-page event. onItemClick logs the tap, resolves the category index and swaps in
 * ProductsListFragment.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.SimpleItemAnimator

import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.base.BaseFragment
import app.velronia.`in`.countrydelight.common.listeners.OnItemClickListener
import app.velronia.`in`.countrydelight.databinding.FragmentCategoryListBinding
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.view.activities.ProductsActivity
import app.velronia.`in`.countrydelight.modules.products.view.adapters.CategoriesListAdapter
import app.velronia.`in`.countrydelight.modules.products.viewmodels.ProductViewModel
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler

class CategoryListFragment : BaseFragment(), OnItemClickListener {
    private lateinit var binding: FragmentCategoryListBinding
    private val viewModel: ProductViewModel by activityViewModels()

    /**
     * The adapter is created lazily, so the activity-scoped view model is first read once the
     * fragment is attached.
     */
    private val categoriesListAdapter: CategoriesListAdapter by lazy {
        CategoriesListAdapter(viewModel.listCategoryWithOriginalSequence, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCategoryListBinding.inflate(inflater, container, false)
        initUI()
        // The selection is reset to index 0 each time the view is created, after initUI has run.
        viewModel.selectedCategory = 0
        return binding.root
    }

    override fun setListener() {

    }

    override fun initUI() {
        viewModel.setToolbar(true, getString(R.string.text_categories))
        binding.apply {
            rvCategories.adapter = categoriesListAdapter
            (rvCategories.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

            val eventAttributes: HashMap<String, Any> = HashMap()
            eventAttributes["isMember"] =
                CountryDelightApplication.getAppInstance().appSettings.customerMembershipStatus() ?: false
            eventAttributes["City"] = CountryDelightApplication.getAppInstance().appSettings.cityName
            eventAttributes["City ID"] =
                CountryDelightApplication.getAppInstance().appSettings.cityId
            eventAttributes["Name of CLP"] = getString(R.string.text_categories)
            MoengageEventHandler.singleCartEvent(
                requireContext(),
                "Category Listing Page",
                eventAttributes
            )
        }
    }

    override fun onItemClick(
        position: Int,
        model: Any,
        view: View?,
        isConfirm: Boolean,
        isCancelled: Boolean
    ) {
        // Drops every product entry whose viewType is not 0 before switching screens, whether or
        // not the tapped model is a category.
        viewModel.listProduct.removeIf { item -> item.viewType != 0 }
        (model as? ProductResponseModel.Category)?.let {
            val eventAttributes: HashMap<String, Any> = HashMap()
            eventAttributes["Category Name"] = it.categoryName ?: ""
            eventAttributes["Category ID"] = it.categoryId
            MoengageEventHandler.singleCartEvent(
                binding.root.context,
                "CLP_Category Tap",
                eventAttributes
            )

            // The index is looked up in listCategory by categoryId rather than taken from the
            // adapter position, because the adapter is built on listCategoryWithOriginalSequence.
            var selectedCatPosition = viewModel.listCategory.indexOfFirst { item -> item.categoryId == it.categoryId }
            // An id with no match gives -1, which falls back to the first category, index 0.
            if (selectedCatPosition == -1) selectedCatPosition = 0

            viewModel.selectedCategory = selectedCatPosition
            viewModel.selectedCategoryForBanner = selectedCatPosition
        }
        // Cleared on every tap. The cast below throws ClassCastException if the host activity is
        // not a ProductsActivity.
        viewModel.interstitialScreenShowedOnce = false
        (activity as ProductsActivity).replaceMyFragment(ProductsListFragment())
    }
}
