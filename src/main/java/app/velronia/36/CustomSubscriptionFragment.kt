package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.content.Intent
import android.view.View
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.base.BaseFragment
import app.velronia.`in`.countrydelight.databinding.FragmentCustomSubscriptionBinding
import app.velronia.`in`.countrydelight.modules.membership.view.activities.MembershipActivity
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.CalendarDialogFragment
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.MonthAdapter
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.MonthViewFragment
import app.velronia.`in`.countrydelight.modules.products.view.adapters.CustomDaysAdapter
import app.velronia.`in`.countrydelight.utils.CDDialog
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler
import app.velronia.`in`.countrydelight.utils.showCustomToast

/**
 * Lets the user build a custom subscription by weekday, start date and quantity. It handles all
 * view clicks itself through onClick.
 */
class CustomSubscriptionFragment : BaseFragment(), CustomDaysAdapter.CustomDayChangeListener, MonthViewFragment.OnMonthChangeListener,
    MonthAdapter.DateClickListener, CalendarDialogFragment.CalendarDismissListener, View.OnClickListener {

    private lateinit var binding: FragmentCustomSubscriptionBinding

    private var productModel: ProductResponseModel.Category.Product? = null

    private val dialog = CDDialog


    override fun setListener() {
        binding.tvSun.setOnClickListener(this)
        binding.tvMon.setOnClickListener(this)
        binding.tvTue.setOnClickListener(this)
        binding.tvWed.setOnClickListener(this)
        binding.tvThu.setOnClickListener(this)
        binding.tvFri.setOnClickListener(this)
        binding.tvSat.setOnClickListener(this)
        binding.dateLayout.setOnClickListener(this)
        binding.btnProceed.setOnClickListener(this)
        binding.clMainCard.cvModify.imgAdd.setOnClickListener(this)
        binding.clMainCard.cvModify.tvAdd.setOnClickListener(this)
        binding.clMainCard.cvModify.tvSub.setOnClickListener(this)
        // Logs each toggle. "Member" is false when there is no cart item or no price info.
        binding.cbEndVacation.setOnCheckedChangeListener { _, isChecked ->
            val cartItem = viewModel.cartItems.value?.firstOrNull()
            val isMember = cartItem?.priceInfo?.isCustomerMember
            val attributes = HashMap<String, Any>()
            attributes["Screen"] = "Custom Subscription"
            attributes["Member"] = isMember ?: false
            attributes["status"] = if (isChecked) "on" else "off"
            MoengageEventHandler.singleCartEvent(binding.root.context, "Review_cart_vacation_checkbox_clicked", attributes)
        }
    }

    override fun onClick(view: View?) {
        val id: Int? = view?.id
        when (id) {
            // Day indices run from 0 for Sunday to 6 for Saturday.
            R.id.tv_sun -> {
                addDayToList(0)
            }

            R.id.tv_mon -> {
                addDayToList(1)
            }

            R.id.tv_tue -> {
                addDayToList(2)
            }

            R.id.tv_wed -> {
                addDayToList(3)
            }

            R.id.tv_thu -> {
                addDayToList(4)
            }

            R.id.tv_fri -> {
                addDayToList(5)
            }

            R.id.tv_sat -> {
                addDayToList(6)
            }

            R.id.dateLayout -> {
                chooseDateFlow()
            }

            // A checked end-vacation box proceeds at once. Otherwise the user must confirm ending
            // the vacation in a dialog first.
            R.id.btn_proceed -> {
                if (binding.cbEndVacation.isChecked) {
                    onProceedClick()
                } else {
                    // "End Vacation" proceeds and logs true. "Later" only logs false and does not
                    // proceed.
                    dialog.showOkCancelDialogWithTextButtons(
                        requireContext(),
                        "On Vacation",
                        "Order can not be placed while on vacation",
                        "End Vacation",
                        "Later",
                        {
                            onProceedClick()
                            sendMoEngageEvent(true)
                        },
                        {
                            sendMoEngageEvent(false)
                        }
                    )
                }
            }
            // The first add hides the add icon, shows the stepper and sets quantity one higher.
            // This path has no max check.
            R.id.img_add -> {
                binding.clMainCard.cvModify.imgAdd.visibility = View.INVISIBLE
                binding.clMainCard.cvModify.clStepper.visibility = View.VISIBLE
                viewModel.getSubsModel()?.quantity =
                    viewModel.getSubsModel()?.quantity!! + 1
                manageTotals()
            }
            R.id.tv_add -> {
                // The cap falls back to 25 when there is no product or it has no maxOrderUnit. For
                // example, with a cap of 25, the tap that would make 26 shows the toast instead.
                val maxOrderUnit = productModel?.maxOrderUnit ?: 25
                // The !! throws a NullPointerException if getSubsModel() returns null.
                if (maxOrderUnit > viewModel.getSubsModel()?.quantity!!) {
                    viewModel.getSubsModel()?.quantity =
                        viewModel.getSubsModel()?.quantity!! + 1
                    setMembershipLabel(viewModel.getSubsModel()?.quantity!!)
                    manageTotals()
                } else {
                    // The message uses the plural "units" only when the cap is above 1.
                    binding.root.context.showCustomToast(
                        binding.root.context.resources.getString(
                            R.string.text_toast_max_quantity_message,
                            (productModel?.maxOrderUnit ?: 25).toString(),
                            if ((productModel?.maxOrderUnit ?: 25) > 1) binding.root.context.resources.getString(
                                R.string.units) else binding.root.context.resources.getString(R.string.unit))
                    )
                }
            }
            R.id.tv_sub -> {
                viewModel.getSubsModel()?.quantity =
                    viewModel.getSubsModel()?.quantity!! - 1
                // The membership label is always given at least 1, even when the quantity drops to
                // 0 or below.
                if ((viewModel.getSubsModel()?.quantity ?: 0) <= 0) {
                    setMembershipLabel(1)
                } else {
                    setMembershipLabel(viewModel.getSubsModel()!!.quantity)
                }
                manageTotals()
            }
            // Opens the membership screen only for non-members, and records that it was opened
            // before launching.
            R.id.cl_membership_label -> {
                if (!CountryDelightApplication.getAppInstance().appSettings.customerMembershipStatus()) {
                    CountryDelightApplication.getAppInstance().appSettings.setIsMembershipScreenOpened(true)
                    startActivity(Intent(activity, MembershipActivity::class.java))
                }
            }
            else -> {}
        }
    }

    /**
     * Logs which vacation dialog button was tapped. The default false means "Later".
     */
    private fun sendMoEngageEvent(isEndVacation: Boolean = false) {
        val cartItem = viewModel.cartItems.value?.firstOrNull()
        val isMember = cartItem?.priceInfo?.isCustomerMember
        val attributes = HashMap<String, Any>()
        attributes["Screen"] = "Custom Subscription"
        attributes["Member"] = isMember ?: false
        attributes["button_name"] = if (isEndVacation) "End Vacation" else "Later"
        MoengageEventHandler.singleCartEvent(binding.root.context, "review_cart_vacation_modal_clicked", attributes)
    }

}
