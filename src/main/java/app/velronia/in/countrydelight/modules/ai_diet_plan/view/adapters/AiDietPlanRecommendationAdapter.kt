/*
 * Renders one row per diet-plan day, each with a nested product list, up to two product previews
 * and a price range. Pricing shares state with the view model: a running leftover benefit amount
 * and a map of cart totals keyed by day tag. Each bind first resets the leftover from the stored
 * benefits of the days above it. It then prices the day's in-stock products, stores the result
 * under the day's tag and deducts this day's benefit. A day above whose total has not been stored
 * yet counts as zero.
 */
package app.velronia.`in`.countrydelight.modules.ai_diet_plan.view.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.LayoutAiDietPlanBinding
import app.velronia.`in`.countrydelight.modules.ai_diet_plan.data.AiDietPlanRecommendationResponseModel
import app.velronia.`in`.countrydelight.modules.ai_diet_plan.data.AiDietPlanRecommendationResponseModel.AiDietPlanRecommendation.AiProductDetails.DayWiseDietPlan
import app.velronia.`in`.countrydelight.modules.ai_diet_plan.viewmodels.AiDietPlanViewModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ExtraChargesResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.listeners.OnProductClickListener
import app.velronia.`in`.countrydelight.modules.products.utils.PriceUtils
import app.velronia.`in`.countrydelight.utils.loadImageWithGlide
import kotlin.math.abs

class AiDietPlanRecommendationAdapter(
    var list: List<AiDietPlanRecommendationResponseModel.AiDietPlanRecommendation.AiProductDetails.DayWiseDietPlan>,
    val listener: OnProductClickListener? = null,
    val screenName: String = "",
    val viewModel: AiDietPlanViewModel
) :
    RecyclerView.Adapter<AiDietPlanRecommendationAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutAiDietPlanBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }


    inner class ViewHolder(var binding: LayoutAiDietPlanBinding) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(model: DayWiseDietPlan) {
            binding.setModel(model)
            // The nested adapter is cleared first so that a recycled row does not keep the
            // previous day's products when this day has none. Change animations are turned off so
            // that updates to nested items do not crossfade.
            binding.rvDietPlanProduct.adapter = null
            model.products?.let {
                binding.rvDietPlanProduct.adapter =
                    AiDietPlanProductsAdapter(it, listener, screenName, viewModel,model.tag)
                (binding.rvDietPlanProduct.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                    false
            }
            //get product images and name and show
            if (model.products?.size ?: 0 > 0) {
                // The first preview appears only when there is at least one product, and null
                // products count as zero. The second preview needs two or more. Any further
                // products appear only in the nested list.
                binding.tvProduct1.visibility = View.VISIBLE
                binding.cvImage1.visibility = View.VISIBLE
                binding.tvProduct1.text = model.products?.firstOrNull()?.displayName
                binding.imgProduct1.loadImageWithGlide(
                    model.products?.firstOrNull()?.image,
                    R.drawable.ic_waiting
                )
            } else {
                binding.tvProduct1.visibility = View.GONE
                binding.cvImage1.visibility = View.GONE
            }
            if (model.products?.size ?: 0 > 1) {
                binding.tvProduct2.visibility = View.VISIBLE
                binding.cvImage2.visibility = View.VISIBLE
                binding.tvProduct2.text = model.products?.get(1)?.displayName
                binding.imgProduct2.loadImageWithGlide(
                    model.products?.get(1)?.image,
                    R.drawable.ic_waiting
                )
            } else {
                binding.tvProduct2.visibility = View.GONE
                binding.cvImage2.visibility = View.GONE
            }
            // Only products with a quantity above zero are priced. For example, quantities 2, 0
            // and 1 give two priced products.
            val availableProducts = arrayListOf<ProductResponseModel.Category.Product>()
            model.products?.forEach {
                if (it.quantity > 0) {
                    availableProducts.add(it)
                }
            }
            // Membership benefit is applied and the wallet is not. The benefit amount passed in is
            // what the days above this one left over, however often and in whatever order rows
            // are bound.
            viewModel.setLeftBenefitAmount(-list.takeWhile { it !== model }.sumOf { abs(viewModel.listOfCartValueModels[it.tag?:""]?.membershipBenefit?:0.0) })
            val cartTotal = PriceUtils.getCartTotal(availableProducts,viewModel.extraChargesList.value as ExtraChargesResponseModel.ChargesData?,viewModel.getLeftBenefitAmount(),useVIPBenefitToCalculatePrice = true, isOnlyMembershipApplicable = false, applyBenefitWalletAmount =  false)
            // A null total is treated as 0.0 and shown as a single price.
            val totalPrice = cartTotal.totalAmountToPay?:0.0
            if(totalPrice == 0.0){
                // A zero total is shown as one formatted price with the delayed-payment flag
                // instead of a range.
                binding.tvPrice.setText(PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(totalPrice,isDelayedPaymentBooking = true))
            }else{
                // show a range of 5% around the estimated total
                val margin = totalPrice * 0.05
                // For a total of 200, the margin is 10, so the row shows the formatted range from
                // 190 to 210.
                binding.tvPrice.setText("${PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(totalPrice-margin)} - ${PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(totalPrice+margin)}")
            }

            // The total is stored so that later days can read its benefit when they are bound.
            // Days with a null tag all use the empty key, so each one overwrites the others'
            // entry.
            viewModel.listOfCartValueModels[model.tag?:""] = cartTotal
            // The benefit used by this day is taken off the shared remainder. abs keeps the
            // deduction positive whatever sign the benefit has.
            viewModel.setLeftBenefitAmount(viewModel.getLeftBenefitAmount() - abs(cartTotal.membershipBenefit?:0.0))
        }
    }
}
