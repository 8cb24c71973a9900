/*
 * Shows wallet offers in a RecyclerView using one of three row layouts: a FOMO card for items
 * whose isFomo is true, a vertical tile for every other item when isTilesOfferShow is set, and a
 * coupon row otherwise. setOffers replaces the list and the tile flag together and rebinds
 * everything. getItemViewType and onBindViewHolder apply the same three-way test, so the holder
 * created for a position is the one bind casts to. Each holder sends its clicks to the shared
 * OnPackageClickListener, and the coupon and tile holders drop package clicks while auto-pay is
 * enabled.
 */
package app.velronia.`in`.countrydelight.new_wallet.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.LayoutRowWalletCouponBinding
import app.velronia.`in`.countrydelight.databinding.LayoutRowWalletFomoOfferBinding
import app.velronia.`in`.countrydelight.databinding.LayoutVerticalTilesBinding
import app.velronia.`in`.countrydelight.new_wallet.data.model.response.RechargeOnceTileItem
import app.velronia.`in`.countrydelight.utils.Utils

class OfferAdapter(val listener: OnPackageClickListener, val context: Context): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Replaced wholesale by setOffers; changing it directly does not notify the RecyclerView.
     */
    var offersList: MutableList<RechargeOnceTileItem> = ArrayList()
    /**
     * Nothing observes this flag. Coupon rows pick up a change only at their next bind, while tile
     * rows read it at click time.
     */
    var isAutoPayEnabled: Boolean = false
    private val VIEW_TYPE_FOMO = 1
    private val VIEW_TYPE_VERTICAL = 2
    private var VIEW_TYPE_OTHER = 0

    /**
     * Switches every non-FOMO row between the vertical tile and the coupon layout. setOffers sets
     * it together with the list so view types match the data.
     */
    var isTilesOfferShow = false

    @SuppressLint("NotifyDataSetChanged")
    fun setOffers(complaintsList: List<RechargeOnceTileItem>, tilesValue:Boolean) {
        // toMutableList builds a new list, so later edits to the caller's list do not reach the
        // adapter unannounced.
        offersList = complaintsList.toMutableList()
        isTilesOfferShow = tilesValue
        // A full refresh is needed because a change to the tile flag can change the view type of
        // every non-FOMO row.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_FOMO) {
            val binding = LayoutRowWalletFomoOfferBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            FOMOOfferViewHolder(binding)
        } else if(viewType == VIEW_TYPE_VERTICAL) {
            val binding = LayoutVerticalTilesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            VerticalOfferViewHolder(binding)
        } else {
            val binding = LayoutRowWalletCouponBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This must test in the same order as getItemViewType; if the two disagree, the cast below
        // throws ClassCastException.
        if (offersList[position].isFomo == true) {
            val packageHolder = holder as FOMOOfferViewHolder
            packageHolder.bind(offersList[position])
        }  else {
            if(isTilesOfferShow){
                val packageHolder  = holder as VerticalOfferViewHolder
                packageHolder.bind(offersList[position])
            }else {
                val packageHolder = holder as ViewHolder
                packageHolder.bind(offersList[position], isAutoPayEnabled)
                // Only a holder bound at position 0 receives the label, and a later bind at
                // another position leaves it in place.
                if (position == 0) {
                    packageHolder.saveHanselIndex("wallet offer list")
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return offersList.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (offersList[position].isFomo == true) {
            VIEW_TYPE_FOMO
        } else if(isTilesOfferShow){
            VIEW_TYPE_VERTICAL
        } else {
            VIEW_TYPE_OTHER
        }
    }

    interface OnPackageClickListener {
        /**
         * The defaults let callers pass only the flags that apply. The coupon apply text sets
         * isCallFromAdapter, the tile sets isRechargeTiles, and the remove icon and FOMO card pass
         * none.
         */
        fun onPackageClick(model: RechargeOnceTileItem, isCallFromAdapter: Boolean = false, isRechargeTiles : Boolean = false, checkApplyOffer: Boolean= false)
        fun onDetailsClick(model: RechargeOnceTileItem)
    }

    inner class ViewHolder(var binding: LayoutRowWalletCouponBinding): RecyclerView.ViewHolder(binding.root)
    {
        private val hanselItemView = binding.root

        fun bind(singleOffer: RechargeOnceTileItem, isAutoPayEnabled: Boolean) {
            // A null active counts as inactive and shows the apply control. An active offer shows
            // the remove control with its dashed background instead.
            if(singleOffer.active ==true){
                binding.clApply.visibility = View.GONE
                binding.clRemove.visibility = View.VISIBLE
                binding.clRemove.setBackgroundResource(R.drawable.shape_rectangle_corners_eight_solid_white_stroke_shamrock_dash_two)
            }else{
                binding.clApply.visibility = View.VISIBLE
                binding.clRemove.visibility = View.GONE
            }
            binding.singleOffer = singleOffer
            binding.isAutoPayEnabled = isAutoPayEnabled
            // isAutoPayEnabled here is the bind-time parameter captured by the lambdas, so these
            // clicks follow the value from the last bind.
            binding.textViewAction.setOnClickListener {
                if(!isAutoPayEnabled)
                listener.onPackageClick(singleOffer, true)}
            binding.imgRemove.setOnClickListener {
                if(!isAutoPayEnabled)
                    listener.onPackageClick(singleOffer)}
            binding.textViewOfferDescription.setOnClickListener { listener.onDetailsClick(singleOffer) }
        }

        private var hanselIndex: String? = null

        fun saveHanselIndex(hanselIndex: String?) {
            this.hanselIndex = hanselIndex
        }
    }

    /**
     * Appends footerAmount after str and enlarges only the footer by 1.5x. For example, the rupee
     * sign plus "50" gives three characters, with the span covering indices 1 to 3 (end
     * exclusive).
     */
    private fun spannableText(str: String, footerAmount: String?): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        builder.append(str)
        builder.append(footerAmount)
        // With a null or empty footer no span is set, so only str keeps its normal size.
        if(!footerAmount.isNullOrEmpty())
            builder.setSpan(
                RelativeSizeSpan(1.5f),
                builder.length - footerAmount.toString().length,
                builder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        return builder
    }
    inner class FOMOOfferViewHolder(var binding: LayoutRowWalletFomoOfferBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(singleOffer: RechargeOnceTileItem) {

            binding.singleOffer = singleOffer
            binding.textViewAction.setOnClickListener { listener.onPackageClick(singleOffer) }
            binding.textViewOfferDescription.setOnClickListener { listener.onDetailsClick(singleOffer) }
        }
    }

    /**
     * Tile row. Its click gate reads the adapter's isAutoPayEnabled when tapped, because bind
     * takes no such parameter.
     */
    inner class VerticalOfferViewHolder(var binding: LayoutVerticalTilesBinding): RecyclerView.ViewHolder(binding.root_2) {
        fun bind(singleOffer: RechargeOnceTileItem) {
            binding.tvAvailNow.text = singleOffer.availNow
            // The banner is shown whenever displayCashback is non-null, but its text comes from
            // bannerDetails.body.
            if(singleOffer.displayCashback!=null){
                binding.staggeredCashback.visibility = View.VISIBLE
                binding.staggeredCashback.text = singleOffer.bannerDetails?.body
            } else
                binding.staggeredCashback.visibility = View.GONE
            if(singleOffer.popular.isNullOrEmpty())
                binding.tvPopular.visibility = View.GONE
            else
            {
                binding.tvPopular.text = singleOffer.popular
                binding.tvPopular.visibility = View.VISIBLE
            }
            // displayCashback takes priority over benefitAmount. If benefitAmount is null,
            // ?.toString() yields null and the amount view is hidden.
            if(singleOffer.displayCashback!=null){
                binding.tvCashbackAmount.text = spannableText("\u20b9",singleOffer.displayCashback?.toInt().toString())
                binding.tvCashbackAmount.visibility = View.VISIBLE
            }
            else
            if(!singleOffer.benefitAmount?.toString().isNullOrEmpty()){
                binding.tvCashbackAmount.text = spannableText("\u20b9", singleOffer.benefitAmount?.toInt().toString())
                binding.tvCashbackAmount.visibility = View.VISIBLE
            }
            else
                binding.tvCashbackAmount.visibility = View.GONE
            // minAmount is turned into a string before Utils.getTrimmedValue formats it.
            binding.tvRechargeAmount.text = Utils.getTrimmedValue(singleOffer.minAmount.toString())
            binding.clMain.setOnClickListener { if(!isAutoPayEnabled) listener.onPackageClick(singleOffer, isRechargeTiles = true) }
        }
    }

}
