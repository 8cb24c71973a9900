package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.text.TextUtils
import android.view.View
import app.velronia.`in`.countrydelight.base.BaseFragment
import app.velronia.`in`.countrydelight.databinding.FragmentProductDetailsBinding
import app.velronia.`in`.countrydelight.modules.products.data.models.CartValueModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.listeners.ResumeSubsLinstner
import app.velronia.`in`.countrydelight.modules.products.utils.PriceUtils
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.CalendarDialogFragment
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.MonthAdapter
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.MonthViewFragment
import app.velronia.`in`.countrydelight.new_wallet.interfaces.PaymentStatusListener
import app.velronia.`in`.countrydelight.utils.DateTimeUtils
import app.velronia.`in`.countrydelight.utils.setPriceText
import app.velronia.`in`.countrydelight.utils.showCustomToast
import java.math.BigInteger

class ProductDetailsFragment : BaseFragment(),
    MonthViewFragment.OnMonthChangeListener,
    MonthAdapter.DateClickListener,
    CalendarDialogFragment.CalendarDismissListener,
    PaymentStatusListener, ResumeSubsLinstner, View.OnClickListener {

    private var forceShowCustom: Boolean = false
    private lateinit var binding: FragmentProductDetailsBinding

    private var isChipGroupShowing: Boolean = false
    private val listCartProduct=ArrayList<ProductResponseModel.Category.Product>()
    private var orderAmount=0.0
    private var selectedTypeID = 0
    private lateinit var selectedType: String
    private lateinit var productModel: ProductResponseModel.Category.Product
    private lateinit var cartValueModel: CartValueModel


    /**
     * Sets the stepper, date, total and pause/remove controls from the selected type and from how
     * subsModel differs from oldSubsModel. Each branch returns once its views are set, so later
     * steps only run for states not yet handled.
     */
    private fun manageTotals( ) {
        when (selectedType.lowercase()) {
            "custom",
            "monthly","weekly" -> {
                // With forceShowCustom set, these types leave the stepper and imgCustom as they
                // are instead of switching to imgCustom.
                if(!forceShowCustom){
                binding.imgCustom.visibility = View.VISIBLE
                binding.stepper.root.visibility = View.INVISIBLE}

            }
            else -> {
                binding.stepper.root.visibility = View.VISIBLE
                binding.imgCustom.visibility = View.INVISIBLE
            }
        }

        if(isCustomLabel(selectedTypeID)){
            binding.imgEditDate.visibility = View.INVISIBLE
        }
        else{
            binding.imgEditDate.visibility = View.VISIBLE
        }
        // A null subsModel counts as nonzero here, so the stepper shows and tvQuant reads "null".
        if(viewModel.subsModel?.quantity==0){
            binding.stepper.imgAdd.visibility = View.VISIBLE
            binding.stepper.clStepper.visibility = View.INVISIBLE
        }else{
            binding.stepper.imgAdd.visibility = View.INVISIBLE
            binding.stepper.clStepper.visibility = View.VISIBLE
        }
        binding.stepper.tvQuant.text = "${viewModel.subsModel?.quantity}"


        //manage date

        if((viewModel.subsModel?.orderStartDate!=null)&&(viewModel.subsModel!!.orderStartDate!!.isEmpty())){
            // Hidden only for a non-null empty start date; a null date takes the else branch and
            // is passed to beautifyDate as null.
            binding.lblDate.visibility = View.INVISIBLE
            binding.dateLabel.visibility = View.INVISIBLE
        }else{
            binding.lblDate.visibility = View.VISIBLE
            binding.dateLabel.visibility = View.VISIBLE
            binding.tvDate.text = DateTimeUtils.beautifyDate(viewModel.subsModel?.orderStartDate, true)
        }


        // isEmpty() != true also lets a null start date through, so only an empty string blocks
        // this branch.
        if (viewModel.subsModel?.frequency!=null && viewModel.subsModel?.orderStartDate?.isEmpty() != true){
            binding.clSummaryDisabled.visibility=View.GONE

            // With the chip group showing and a nonzero quantity this does not return, and the
            // branches below overwrite these visibilities.
            if((viewModel.oldSubsModel==null && (viewModel.subsModel?.quantity==0) )|| isChipGroupShowing){
                binding.dateLayout.visibility = View.GONE
                binding.lblDate.visibility = View.INVISIBLE
                binding.dateLabel.visibility = View.INVISIBLE
                binding.clSummaryDisabled.visibility = View.VISIBLE
                binding.tvRemove.visibility =View.GONE
                binding.tvPause.visibility = View.GONE
                binding.tvPauseRemoveSubs.visibility =View.GONE
                binding.clPauseResume.visibility = View.GONE
                if((viewModel.subsModel?.quantity==0)){
                    // Zero quantity shows a zero total and skips the cart calculation.
                    binding.tvTotal.setPriceText(PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(0.0))
                    return
                }

            }


            // A quantity of 0 counts as unchanged, so clearing the quantity on an existing
            // subscription still lands here. subscriptionPaused must be non-null on both models,
            // since the !! below throws otherwise.
            if(viewModel.oldSubsModel!=null
                &&((viewModel.oldSubsModel?.quantity==viewModel.subsModel?.quantity)||(viewModel.subsModel?.quantity==0))
                &&(viewModel.oldSubsModel?.frequency== viewModel.subsModel?.frequency)
                &&(viewModel.oldSubsModel?.orderStartDate == viewModel.subsModel?.orderStartDate)){
                    // no change

                if (viewModel.oldSubsModel?.subscriptionPaused!!)  {
                    // check if new
                    if(viewModel.subsModel?.subscriptionPaused!!) {
                        binding.clPauseResume.visibility = View.VISIBLE
                        binding.clSummaryOfferView.visibility = View.GONE
                        binding.tvRemove.visibility = View.GONE
                        binding.tvPause.visibility = View.GONE
                        binding.tvPauseRemoveSubs.visibility = View.GONE
                        binding.dateLayout.visibility = View.GONE
                        binding.lblDate.visibility = View.VISIBLE
                        binding.dateLabel.visibility = View.VISIBLE
                        // Equal start and end dates mean a one-day pause, so a single date is
                        // shown.
                        if(viewModel.oldSubsModel?.subscriptionPauseStartDate == viewModel.oldSubsModel?.subscriptionPauseEndDate)
                            binding.hintTxt.text = "Your Subscription is paused on ${DateTimeUtils.beautifyDate(viewModel.oldSubsModel?.subscriptionPauseStartDate, true)}"
                        else
                        binding.hintTxt.text = "Your Subscription is paused from ${DateTimeUtils.beautifyDate(viewModel.oldSubsModel?.subscriptionPauseStartDate, true)} to ${DateTimeUtils.beautifyDate(viewModel.oldSubsModel?.subscriptionPauseEndDate, true)}"
                        return
                    }
                }
                // Unchanged and not paused on both models: offer remove and pause instead of a
                // total.
                binding.clPauseResume.visibility = View.GONE
                binding.clSummaryOfferView.visibility = View.GONE
                binding.tvRemove.visibility =View.VISIBLE
                binding.tvPause.visibility = View.VISIBLE
                binding.tvPauseRemoveSubs.visibility =View.VISIBLE
                binding.dateLayout.visibility = View.GONE
                binding.lblDate.visibility = View.VISIBLE
                binding.dateLabel.visibility = View.VISIBLE
                return


            }
            binding.dateLayout.visibility = View.GONE
            binding.lblDate.visibility = View.VISIBLE
            binding.dateLabel.visibility = View.VISIBLE
            binding.clSummaryOfferView.visibility = View.VISIBLE
            //if value is modified
            if((viewModel.subsModel?.quantity==0)&&(viewModel.subsModel?.orderId!=null)){
                    // Reached when an existing order has its quantity set to 0 and its frequency
                    // or date changed. oldSubsModel and its subscriptionPaused must be non-null
                    // here.
                    if (viewModel.oldSubsModel?.subscriptionPaused!!)  {
                        if(viewModel.subsModel?.subscriptionPaused!!) {
                            binding.clPauseResume.visibility = View.VISIBLE
                            binding.clSummaryOfferView.visibility = View.GONE
                            binding.tvRemove.visibility = View.GONE
                            binding.tvPause.visibility = View.GONE
                            binding.tvPauseRemoveSubs.visibility = View.GONE
                            binding.hintTxt.text =
                                "Your Subscription is paused from ${viewModel.oldSubsModel?.subscriptionPauseStartDate} to ${viewModel.oldSubsModel?.subscriptionPauseEndDate}"
                            return
                        }
                    }

                    binding.clPauseResume.visibility = View.GONE
                    binding.clSummaryOfferView.visibility = View.GONE
                    binding.tvRemove.visibility =View.VISIBLE
                    binding.tvPause.visibility = View.VISIBLE
                    binding.tvPauseRemoveSubs.visibility =View.VISIBLE
                    return

            }
            binding.tvRemove.visibility =View.GONE
            binding.tvPause.visibility = View.GONE
            binding.tvPauseRemoveSubs.visibility =View.GONE
            binding.clPauseResume.visibility = View.GONE
            binding.clSummaryOfferView.visibility = View.VISIBLE
            // Cleared so the total covers only this product, not entries from earlier calls.
            listCartProduct.clear()
            // When the offer lists eligible frequencies and the chosen one is absent, price
            // without the offer. A null frequency is checked as id 0.
            if (((productModel.priceInfo.subscriptionOffer != null) && productModel.priceInfo.subscriptionOffer!!.eligibleSubscriptionIds != null && !(productModel.priceInfo.subscriptionOffer!!.eligibleSubscriptionIds!!.contains(viewModel.subsModel?.frequency?.id?:0)))) {
                // frequency not eligible for the subscription offer: price without the offer
                var modifiedProduct = productModel.deepCopy()
                // The changes go to the deepCopy() result rather than productModel. The offer
                // price becomes the member price for members, else the selling price.
                modifiedProduct.priceInfo.offerPrice=if(modifiedProduct.priceInfo.isCustomerMember==true){modifiedProduct.priceInfo.memberPrice}else{modifiedProduct.priceInfo.sellingPrice}
                modifiedProduct.priceInfo.remainingOfferQuantity=0
                modifiedProduct.priceInfo.offerId= BigInteger.valueOf(-1)
                modifiedProduct.priceInfo.offerDeductionFromMembership = modifiedProduct.priceInfo.isCustomerMember == true

                listCartProduct.add(modifiedProduct)
            } else {
                listCartProduct.add(productModel)
            }

            cartValueModel =
                PriceUtils.getCartTotal(
                    listCartProduct,  viewModel.extraChargesList.value,
                    useVIPBenefitToCalculatePrice = viewModel.useVIPBenefitToCalculatePrice
                )
            // A null cart total is kept as 0.0.
            orderAmount = cartValueModel.totalCartValue ?: 0.0
            binding.tvTotal.setPriceText(
                TextUtils.concat(
                    PriceUtils.getFormattedCartValue(
                        cartValueModel,
                        false,
                        excludeVIPBenefit = !viewModel.useVIPBenefitToCalculatePrice
                    ), ""
                )
            )

            if(cartValueModel.showPriceChangeToast==true){
                    if(!viewModel.toastShown){
                        // Set before the message check, so the toast is tried at most once for
                        // this viewModel, even if that attempt had no message.
                        viewModel.toastShown=true
                        if (cartValueModel.toastData?.message != null) {
                            requireContext().showCustomToast(cartValueModel.toastData!!.message!!)
                        }
                    }

            }

            return
        }
        // No frequency, or an empty start date: hide the date and every summary and action view.
        binding.dateLayout.visibility = View.GONE
        binding.lblDate.visibility = View.INVISIBLE
        binding.dateLabel.visibility = View.INVISIBLE

        binding.clSummaryOfferView.visibility =View.GONE
        binding.tvRemove.visibility =View.GONE
        binding.tvPause.visibility = View.GONE
        binding.tvPauseRemoveSubs.visibility =View.GONE
        binding.clPauseResume.visibility = View.GONE

    }

}
