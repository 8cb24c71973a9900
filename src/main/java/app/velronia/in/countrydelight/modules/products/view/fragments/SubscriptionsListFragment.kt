/*
 * Shows the user's subscriptions from the activity-scoped ProductViewModel's subscriptionList
 * LiveData. When there are none, it shows an empty state with categories to explore instead.
 * onCreateView logs a page-view event, attaches the three adapters and then starts observing, so
 * the adapters are in place before any data is bound. The observer refills the lists given to the
 * adapters and notifies them. Clicks on list items write product or category choices into the
 * shared view model before asking the hosting ProductsActivity to switch to product details or the
 * product list, so the next screen reads that state.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.SimpleItemAnimator
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentSubscriptionsListBinding
import app.velronia.`in`.countrydelight.event.models.Event
import app.velronia.`in`.countrydelight.event.utils.EntityType
import app.velronia.`in`.countrydelight.event.utils.EventType
import app.velronia.`in`.countrydelight.event.utils.ReferralPage
import app.velronia.`in`.countrydelight.event.utils.TargetEntity
import app.velronia.`in`.countrydelight.event.viewmodel.EventViewModel
import app.velronia.`in`.countrydelight.modules.membership.view.activities.MembershipActivity
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.RecommTypeEnum
import app.velronia.`in`.countrydelight.modules.products.data.models.SubscriptionListResponseModel
import app.velronia.`in`.countrydelight.modules.products.listeners.OnProductClickListener
import app.velronia.`in`.countrydelight.modules.products.view.activities.ProductsActivity
import app.velronia.`in`.countrydelight.modules.products.view.adapters.MoreCategoryAdapter
import app.velronia.`in`.countrydelight.modules.products.view.adapters.RecommendedProductsAdapter
import app.velronia.`in`.countrydelight.modules.products.view.adapters.SubscriptionsAdapter
import app.velronia.`in`.countrydelight.modules.products.viewmodels.ProductViewModel
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler
import app.velronia.`in`.countrydelight.utils.UserExperiorEventHandler
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class SubscriptionsListFragment : Hilt_SubscriptionsListFragment(), OnProductClickListener {
    private lateinit var binding: FragmentSubscriptionsListBinding
    /**
     * Scoped to the activity, so the toolbar, subscription list and product selection set here are
     * seen by the other fragments of ProductsActivity.
     */
    private val viewModel by activityViewModels<ProductViewModel>()
    private val eventViewModel: EventViewModel by viewModels()

    /**
     * Passed to SubscriptionsAdapter once and then refilled in place by the observer, so this
     * instance must not be replaced.
     */
    private val listSubscription =
        ArrayList<SubscriptionListResponseModel.Subscription>()
    /**
     * Built lazily on first use in setUI, when the fragment can be handed over as the click
     * listener.
     */
    private val adapterSubscription by lazy {
        SubscriptionsAdapter(listSubscription, this)
    }

    private val categoryMoreAdapter by lazy {
        // Category taps come back through onCategoriesClick as a function reference.
        MoreCategoryAdapter(::onCategoriesClick)
    }

    private val recommendedProductsList =
        ArrayList<ProductResponseModel.Category.Product>()
    private val recommendedAdapter by lazy {
        RecommendedProductsAdapter(
            recommendedProductsList,
            this,
            "MY_SUBSCRIPTION"
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSubscriptionsListBinding.inflate(inflater, container, false)
        // Runs on every view creation, so coming back to this fragment from the back stack logs
        // another view event.
        triggerEvent()
        setUI()
        // Observing after setUI ensures the RecyclerViews already have their adapters when the
        // LiveData's current value is delivered.
        setObserver()
        return binding.root
    }

    private fun setUI() {
        val title = resources.getString(R.string.my_subscription)
        viewModel.setToolbar(true, title)
        // Flags the shared view model that the flow started from the subscription list.
        viewModel.setFromSubscriptionList(true)
        binding.rvMoreCategory.adapter = categoryMoreAdapter
        // Change animations on this list are switched off just below, so item refreshes redraw
        // rows in place without the default cross-fade.
        binding.rvSubscription.adapter = adapterSubscription
        binding.rvRecommendedSubscription.adapter = recommendedAdapter
        (binding.rvSubscription.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        binding.tvViewAllProducts.setOnClickListener {
            (activity as? ProductsActivity)?.redirectToPlp()
        }
        viewModel.refreshVariablesForPdp(true)
    }

    override fun onComboClick(productModel: ProductResponseModel.Category.Product) {
        // Shown through childFragmentManager, so the sheet is tied to this fragment's lifecycle.
        val productComboBottomSheetFragment = ProductComboBottomSheetFragment.newInstance(
            productModel
        )
        productComboBottomSheetFragment.show(
            childFragmentManager, ProductComboBottomSheetFragment::class.simpleName
        )
    }

    private fun setObserver() {
        // There are three outcomes. A null response shows only the empty state. A non-empty
        // subscription list shows that list plus any recommendations. An empty or null list shows
        // the empty state plus any categories.
        viewModel.subscriptionList.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                if (response.subscriptions?.isNotEmpty() == true) {
                    // The logo is passed on when the user is a VIP member, or when the first
                    // subscription's product is not a member price and vipDaily exists. For
                    // example, vipDailyMember null, isCustomerMember false and vipDaily set still
                    // shows it, but isCustomerMember null does not.
                    response.vipDailyLogo?.takeIf { it != null }?.let { vipDailyLogo ->
                        if (response.vipDailyMember == true ||
                            (response.subscriptions[0].product.priceInfo.isCustomerMember == false && response.vipDaily != null)
                        ) {
                            adapterSubscription.updateVipDailyLogo(vipDailyLogo)
                        }
                    }

                    // These hide the empty-state and category views that an earlier empty response
                    // may have left visible.
                    binding.clNoSubscription.visibility = View.GONE
                    binding.tvExploreMore.visibility = View.GONE
                    binding.rvMoreCategory.visibility = View.GONE
                    binding.rvSubscription.visibility = View.VISIBLE
                    // Clearing before adding replaces the contents, so repeated emissions do not
                    // duplicate rows.
                    listSubscription.clear()
                    response.subscriptions.let { listSubscription.addAll(it) }
                    // A full-list notify is used because the whole contents were swapped.
                    adapterSubscription.notifyDataSetChanged()
                    if (!response.recommendedProducts.isNullOrEmpty()) {
                        binding.tvAddMoreSubscription.visibility = View.VISIBLE
                        binding.tvViewAllProducts.visibility = View.VISIBLE
                        binding.rvRecommendedSubscription.visibility = View.VISIBLE
                        recommendedProductsList.clear()
                        response.recommendedProducts.let {
                            recommendedProductsList.addAll(it)
                        }
                        recommendedAdapter.notifyDataSetChanged()
                        val map = hashMapOf<String, Any>().apply {
                            this["Screen"] = "My Subscription"
                        }
                        // Fires the recommendations-shown event each time a non-empty
                        // recommendation list arrives.
                        CDEventHandler.recosShowEvent(requireActivity(), attributes = map)
                    } else {
                        binding.tvAddMoreSubscription.visibility = View.GONE
                        binding.tvViewAllProducts.visibility = View.GONE
                        binding.rvRecommendedSubscription.visibility = View.GONE
                        // The list is emptied while its section is hidden.
                        recommendedProductsList.clear()
                    }
                } else {
                    // The subscription and recommendation sections are left as they were; only the
                    // empty state and the category strip change.
                    binding.clNoSubscription.visibility = View.VISIBLE
                    if (!response.categories.isNullOrEmpty()) {
                        binding.tvExploreMore.visibility = View.VISIBLE
                        binding.rvMoreCategory.visibility = View.VISIBLE
                        categoryMoreAdapter.updateSubscriptionList(response.categories)
                    } else {
                        binding.tvExploreMore.visibility = View.GONE
                        binding.rvMoreCategory.visibility = View.GONE
                    }
                }
            } else {
                binding.clNoSubscription.visibility = View.VISIBLE
                binding.tvExploreMore.visibility = View.GONE
                binding.rvMoreCategory.visibility = View.GONE
                binding.tvAddMoreSubscription.visibility = View.GONE
                binding.tvViewAllProducts.visibility = View.GONE
                binding.rvRecommendedSubscription.visibility = View.GONE
            }
        }
    }

    override fun onSubscriptionClick(
        productModel: ProductResponseModel.Category.Product,
        isRecommended: Boolean,
        isSubscribe: Boolean
    ) {
        // Analytics are sent before navigating, while the context is still attached.
        context?.let {
            CDEventHandler.commonEvent(
                it,
                "My_Subscription",
                hashMapOf(
                    "Action" to "Clicked",
                    "Clicked element" to "Edit"

                )
            )
        }

        // ProductDetailsFragment is created without arguments, so the chosen product and the reset
        // subscription models travel through the shared view model and must be set before the
        // switch.
        viewModel.setProductId(model = productModel.id)
        viewModel.setDirectFromPlp(false)
        viewModel.setSubsModel(null)
        viewModel.setOldSubsModel(null)
        (activity as? ProductsActivity)?.replaceMyFragment(ProductDetailsFragment())
    }

    override fun onBuyMembershipLayoutClick() {
        // Nothing happens for existing members. Otherwise a configured redirection screen opens
        // MembershipActivity at once. Failing that, membershipInfo must be loaded; the response
        // flag then chooses between the plan bottom sheet and MembershipActivity.
        if (!CountryDelightApplication.appInstance.appSettings.customerMembershipStatus()) {
            if (CountryDelightApplication.appInstance.appSettings.membershipDetails.vipDailyRedirectionScreen != null) {
                startActivity(Intent(requireContext(),  MembershipActivity::class.java))
                return
            }
            if (viewModel.membershipInfo != null) {
                if (viewModel.subscriptionList.value?.toShowMembershipBottomDrawer == true) {
                    val vipMembershipPlanBottomSheetFragment =
                        VipMembershipPlanBottomSheetFragment()
                    vipMembershipPlanBottomSheetFragment.show(childFragmentManager,
                        "VipMembershipPlanBottomSheetFragment")
                } else {
                    // Records that the membership screen was opened before starting it.
                    CountryDelightApplication.appInstance.appSettings.setIsMembershipScreenOpened(
                        true
                    )
                    startActivity(Intent(activity, MembershipActivity::class.java))
                }
            }
        }
    }

    override fun onKnowMoreClick(productModel: ProductResponseModel.Category.Product) {
        // Runs the listener interface's own implementation first.
        super.onKnowMoreClick(productModel)
        context?.let {
            CDEventHandler.commonEvent(
                it,
                "My_Subscription",
                hashMapOf(
                    "Action" to "Clicked",
                    "Clicked element" to "4+4 know more"
                )
            )
        }
        // The details sheet appears only when the product has a subscription offer. It receives
        // the offer under the key "subscriptionOfferModel", which the sheet must read with the
        // same key.
        productModel.priceInfo.subscriptionOffer?.let {
            val subscriptionOfferDetailsBottomSheetFragment =
                SubscriptionOfferDetailsBottomSheetFragment()
            val bundle = Bundle()
            bundle.putParcelable("subscriptionOfferModel", it)
            subscriptionOfferDetailsBottomSheetFragment.arguments = bundle
            subscriptionOfferDetailsBottomSheetFragment.show(
                childFragmentManager,
                "SubscriptionOfferDetailsBottomSheetFragment"
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Screen-view analytics are sent to three handlers once the view exists; each time the
        // view is recreated, they are sent again.
        UserExperiorEventHandler.subscriptionsScreenViewed(
            screenName = "Subscriptions"
        )
        context?.let { MoengageEventHandler.subscriptionScreenViewed(it, "Subscriptions") }
        context?.let {
            CDEventHandler.commonEvent(
                it, "My_Subscription", hashMapOf(
                    "Action" to "Viewed"
                )
            )
        }
    }

    private fun triggerEvent() {
        // The target is always the subscription page and the referral is fixed to the home screen,
        // whatever screen the user came from.
        val targetDetails: TargetEntity = TargetEntity.MY_SUBSCRIPTION

        val currentScreen: ReferralPage = ReferralPage.HOME_SCREEN

        // The timestamp is epoch milliseconds stored as a string.
        val event = Event(
            event = EventType.VIEW.type,
            entityType = EntityType.PAGE.type,
            targetEntityType = targetDetails.type,
            targetEntityId = targetDetails.id,
            referralPageType = currentScreen.type,
            referralPageTypeValue = currentScreen.typeValue,
            eventTimestamp = System.currentTimeMillis().toString()
        )
        eventViewModel.insertEvent(event)
    }

    override fun onRecommendedProductAddClick(
        productModel: ProductResponseModel.Category.Product,
        type: RecommTypeEnum,
        position: Int
    ) {
        // Passes -1 to the interface implementation instead of the tapped position.
        super.onRecommendedProductAddClick(productModel, type, -1)
        // Same navigation setup as onSubscriptionClick: product id set, subscription models
        // cleared, then product details shown.
        viewModel.setProductId(model = productModel.id)
        viewModel.setDirectFromPlp(false)
        viewModel.setSubsModel(null)
        viewModel.setOldSubsModel(null)
        (activity as? ProductsActivity)?.replaceMyFragment(ProductDetailsFragment())

    }

    private fun onCategoriesClick(categoryResponseModel: SubscriptionListResponseModel.Categories, position: Int) {
        // The selected category is reset to 0 and then updated from the tapped category's id, not
        // from its list position, before the product list opens.
        viewModel.setSelectedCategory(0)
        viewModel.updateSelectedCategoryPosition(categoryResponseModel.id)
        (activity as? ProductsActivity)?.redirectToPlp(false)
    }
}
