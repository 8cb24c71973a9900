/*
 * Shows one dashboard section as a RecyclerView list of image testimonials, video testimonials,
 * product banners or product cells. getItemViewType picks a view type from the section's is_media
 * flag, each item's media_type and the isSecondaryType flag. onCreateViewHolder builds the
 * matching holder, and onBindViewHolder fills it from the ItemModel at that position. Product
 * cells get their starting stepper count from viewModel.cartList and report every add, increment
 * and decrement through ItemClickListener.onCartItemAdded. The width field is shared state:
 * getColumns writes it whenever a product cell is created, and binding reads it back to size each
 * product image area.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.ui.adapters

import android.app.Activity
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.TypefaceSpan
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.dashboard_v1.data.models.Divisions
import app.velronia.`in`.countrydelight.dashboard_v1.data.models.ItemModel
import app.velronia.`in`.countrydelight.dashboard_v1.data.models.ListModel
import app.velronia.`in`.countrydelight.dashboard_v1.interfaces.CTAClickListener
import app.velronia.`in`.countrydelight.dashboard_v1.viewmodel.DashboardV2ViewModel
import app.velronia.`in`.countrydelight.databinding.ItemImageTestimonialBinding
import app.velronia.`in`.countrydelight.databinding.ItemVideoTestimonialBinding
import app.velronia.`in`.countrydelight.databinding.RvDashboardHorProductBannerBinding
import app.velronia.`in`.countrydelight.utils.showCustomToast
import app.velronia.`in`.countrydelight.utils.Utils
import com.bumptech.glide.Glide
import kotlin.math.roundToInt

/**
 * Two column values are in play: listModel.span_count sets product cell widths in getColumns,
 * while the spanCount constructor argument is used only by ProductBannerViewHolder. isOrientation
 * picks both the horizontal or vertical product layout and the width divisor.
 */
class DashboardProductsAdapter(
    private val context: Context,
    private val listModel: ListModel,
    private val itemClickListener: ItemAdapter.ItemClickListener,
    private val videListener: CTAClickListener,
    private val isOrientation: Boolean,
    private val isSecondaryType: Boolean,
    private val spanCount: Int = 0,
    private val viewModel: DashboardV2ViewModel? = null,
    private val bgColor: String = "",
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Pixel width of a product cell, last written by getColumns. It is 0 until the first product
     * holder is created, and every product cell reads the same value when bound.
     */
    var width = 0;

    /**
     * View types 1, 2 and 3 get their own binding-based holders. Every other type, which in
     * practice is 0, gets a product layout chosen by isOrientation and sized by getColumns.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ) = when (viewType) {
        1 -> {
            val binding =
                ItemImageTestimonialBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ImageTestimonialViewHolder(binding)
        }

        2 -> {
            val binding =
                ItemVideoTestimonialBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            VideoTestimonialViewHolder(binding)
        }

        3 -> {
            val binding =
                RvDashboardHorProductBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ProductBannerViewHolder(binding)
        }

        else -> {
            val inflater = when (isOrientation) {
                true -> LayoutInflater.from(parent.context)
                    .inflate(R.layout.rv_dashboard_hor_product, parent, false)

                else -> LayoutInflater.from(parent.context)
                    .inflate(R.layout.rv_dashboard_product, parent, false)
            }
            // Replaces the inflated root's layout params so that each product cell is exactly the
            // computed width and wraps its height.
            inflater.layoutParams = getColumns()
            ProductViewHolder(inflater)
        }
    }

    /**
     * Screen width is divided by span_count plus a fraction, so part of the next cell peeks in.
     * For example, a 1080 px screen with span_count 3 gives 1080 / 3.6 = 300 px in horizontal mode
     * and 1080 / 3.2 = 337 px otherwise. A null span_count counts as 0, giving 1080 / 0.6 = 1800
     * px. When context is not an Activity, the metrics are never filled, widthPixels stays 0, and
     * the width becomes 0.
     */
    private fun getColumns(): ViewGroup.LayoutParams {
        val display = DisplayMetrics()
        (context as? Activity ?: null)?.windowManager?.defaultDisplay?.getRealMetrics(display)
        width = display.widthPixels

        if (isOrientation) {
            width = (width / ((listModel.span_count ?: 0) + 0.6f)).toInt()
        } else {
            width = (width / ((listModel.span_count ?: 0) + 0.2f)).toInt()
        }
        return ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * In a media section, media_type 0 or 1 maps to the image type 1, and any other value maps to
     * the video type 2, including null or a missing list. A section with is_media false or null
     * gets 3 if isSecondaryType is set, otherwise 0.
     */
    override fun getItemViewType(position: Int): Int {

        if (listModel.is_media == true) {
            val mediaType = listModel.list?.get(position)?.media_type
            return if (mediaType == 0 || mediaType == 1) {
                1
            } else {
                2
            }
        } else if (isSecondaryType)
            return 3
        else return 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // A null list or null entry returns early. A recycled holder then keeps whatever it showed
        // before.
        val tModel = listModel.list?.get(position) ?: return

        when (holder.itemViewType) {
            1 -> {
                //set image content

                (holder as ImageTestimonialViewHolder).bind(tModel, listModel.list?.get(position)?.type)

            }

            2 -> {
                //set video content

                (holder as VideoTestimonialViewHolder).bind(tModel, listModel.list?.get(position)?.type)
            }

            else -> {
                // Types 0 and 3 both land here. A product cell whose model is not IS_PRODUCT is
                // hidden and stays unbound.
                if (holder is ProductViewHolder) {
                    // INVISIBLE rather than GONE, so a non-product slot still takes up its cell in
                    // the grid.
                    holder.itemView.visibility = if (tModel.IS_PRODUCT == true) View.VISIBLE else View.INVISIBLE
                    if (tModel.IS_PRODUCT == true) {
                        // Sets the image area height to the cell width, which makes it square.
                        // With the 300 px example, it is 300 x 300.
                        holder.cardView.layoutParams.height = width
                        holder.tvAdd.visibility =
                            if (tModel.display_button == true) View.VISIBLE else View.INVISIBLE
                        holder.tvAdd.text =
                            tModel.cta_text?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
                        // Handle offer label display
                        holder.offerLabelText.apply {
                            // INVISIBLE keeps the label's space, so cells with and without labels
                            // line up.
                            visibility = if (tModel.product_label_info?.label_text.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
                            text = tModel.product_label_info?.label_text ?: ""
                        }

                        // Reapply the image layout params unless the label has a known gradient or a text without gradient
                        try {
                            // The block runs only when gradient_enum is some value other than 0, 1
                            // or 2, or when it is null and the label text is empty. For example, 5
                            // runs it, and null with label "X" skips it. The cast throws if the
                            // image's parent params are not ConstraintLayout params, and the catch
                            // below absorbs that.
                            if (!(tModel.product_label_info?.gradient_enum == 0
                                || tModel.product_label_info?.gradient_enum == 1
                                || tModel.product_label_info?.gradient_enum == 2
                                || (tModel.product_label_info?.gradient_enum == null
                                        && !tModel.product_label_info?.label_text.isNullOrEmpty()))
                            ) {
                                holder.img.apply {
                                    val params = layoutParams as ConstraintLayout.LayoutParams
                                    layoutParams = params
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // Handle offer percentage display
                        try {
                            // GONE collapses the percentage badge entirely when there is no offer
                            // text.
                            if (tModel.offer_label_info?.label_text.isNullOrEmpty()) {
                                holder.offerPercentage.visibility = View.GONE
                            } else {
                                holder.offerPercentage.visibility = View.VISIBLE
                                holder.offerPercentage.text =
                                    tModel.offer_label_info?.label_text
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            holder.offerPercentage.visibility = View.GONE
                        }

                        // The name collapses with GONE when empty. The unit below uses INVISIBLE,
                        // so the row height under the name is kept.
                        if (tModel.label_level_1.isNullOrEmpty()) {
                            holder.tvName.visibility = View.GONE
                        } else {
                            holder.tvName.visibility = View.VISIBLE
                            holder.tvName.text =
                                HtmlCompat.fromHtml(tModel.label_level_1!!, HtmlCompat.FROM_HTML_MODE_LEGACY)
                        }
                        if (tModel.label_level_2.isNullOrEmpty()) {
                            holder.tvUnit.visibility = View.INVISIBLE
                        } else {
                            holder.tvUnit.visibility = View.VISIBLE
                            holder.tvUnit.text =
                                HtmlCompat.fromHtml(tModel.label_level_2!!, HtmlCompat.FROM_HTML_MODE_LEGACY)
                        }
                        // With no icon_url, the image is removed from layout. Otherwise Glide
                        // shows ic_waiting until the load finishes.
                        if (tModel.icon_url.isNullOrEmpty()) {
                            holder.img.visibility = View.GONE
                        } else {
                            holder.img.visibility = View.VISIBLE
                            Glide.with(context).load(tModel.icon_url)
                                .placeholder(R.drawable.ic_waiting).into(holder.img)
                        }
                        // Fills and shows or hides tvPrice according to membership and division.
                        setUpPrice(holder, tModel)
                        // Tapping anywhere on the cell opens the item, just as tapping a
                        // subscribable item's add button does.
                        holder.itemView.setOnClickListener {
                            itemClickListener.onItemClick(listModel, tModel)
                        }

                        holder.tvAdd.text = tModel.cta_text
                        // The quantity is rebuilt on every bind from the cart entry whose
                        // productId matches. If several entries match, the last one wins. For
                        // example, a cart entry with product 12 and quantity 3 shows the stepper
                        // with "3". With no match the quantity stays 0.
                        tModel.quantity = 0
                        if (viewModel?.cartList.isNullOrEmpty()) {
                            tModel.quantity = 0
                        } else {
                            viewModel?.cartList?.forEach { productInfo ->
                                if (productInfo.productId == tModel.product_id) {
                                    tModel.quantity = productInfo.quantity
                                }
                            }
                        }
                        // A positive quantity swaps the add button for the stepper. Otherwise the
                        // add button follows display_button and the stepper is removed.
                        if ((tModel.quantity ?: 0) > 0) {
                            holder.tvAdd.visibility = View.GONE
                            holder.clStepper.visibility = View.VISIBLE
                            holder.tvQuantity.text = tModel.quantity.toString()
                        } else {
                            holder.tvAdd.visibility =
                                if (tModel.display_button == true) View.VISIBLE else View.INVISIBLE
                            holder.clStepper.visibility = View.GONE
                        }
                        // Subscribable items open the item instead of adding to the cart. Other
                        // items with a product_id switch straight to the stepper at "1" and report
                        // "1" with true. tModel.quantity is not changed here: the count lives in
                        // tvQuantity until the next bind reads cartList again.
                        holder.tvAdd.setOnClickListener {
                            if (tModel.subscribable) {
                                itemClickListener.onItemClick(listModel, tModel)
                            } else {
                                tModel.product_id?.let {
                                    holder.tvAdd.visibility = View.GONE
                                    holder.clStepper.visibility = View.VISIBLE
                                    holder.tvQuantity.text = "1"
                                    itemClickListener.onCartItemAdded(
                                        listModel,
                                        tModel,
                                        tModel.product_id,
                                        holder.tvQuantity.text.toString(),
                                        true
                                    )
                                }
                            }
                        }
                        holder.imgAdd.setOnClickListener {
                            // The next count is compared with max_order_unit, where null counts as
                            // 0. For example, with max 3 and "3" shown, 3 >= 4 is false, so the
                            // toast appears instead. A null max always toasts. The check parses
                            // tvQuantity, so that text must always hold an integer.
                            if ((tModel.max_order_unit ?: 0) >= holder.tvQuantity.text.toString().toInt() + 1) {
                                holder.tvQuantity.text = (holder.tvQuantity.text.toString().toInt() + 1).toString()
                                itemClickListener.onCartItemAdded(
                                    listModel,
                                    tModel,
                                    tModel.product_id,
                                    holder.tvQuantity.text.toString(),
                                    true
                                )
                            } else {
                                // The message uses the plural units string when max_order_unit is
                                // above 1, and the singular unit string otherwise.
                                context.showCustomToast(
                                    context.resources.getString(
                                        R.string.text_toast_max_quantity_message,
                                        tModel.max_order_unit.toString(),
                                        if ((tModel.max_order_unit ?: 0) > 1) context.resources.getString(R.string.units) else context.resources.getString(
                                            R.string.unit
                                        )
                                    )
                                )
                            }
                        }
                        holder.imgSubtract.setOnClickListener {
                            // When the count is about to reach 0, the add button comes back and
                            // the stepper hides. The decremented text is then reported with false.
                            // For example, "1" becomes "0", and onCartItemAdded receives "0" and
                            // false.
                            if (holder.tvQuantity.text.toString().toInt() - 1 == 0) {
                                holder.tvAdd.visibility = View.VISIBLE
                                holder.clStepper.visibility = View.GONE
                            }
                            holder.tvQuantity.text = (holder.tvQuantity.text.toString().toInt() - 1).toString()
                            itemClickListener.onCartItemAdded(
                                listModel,
                                tModel,
                                tModel.product_id,
                                holder.tvQuantity.text.toString(),
                                false
                            )
                        }

                        Utils.dpToPixels(8, context)

                    }
                } else if (holder is ProductBannerViewHolder) {
                    // A banner behaves like a product cell on tap. It gets the list size so its
                    // layout can adapt to how many banners share the row.
                    holder.itemView.setOnClickListener { itemClickListener.onItemClick(listModel, tModel) }
                    holder.bind(tModel, listModel.list?.size ?: 0)
                }
            }
        }


    }

    /**
     * A null list yields 0 items, so nothing is bound.
     */
    override fun getItemCount() = listModel.list?.size ?: 0

    /**
     * Routes the URL through the application's proxy before handing it to the VideoView. When
     * prepared, the player is muted, started and paused at once, so it waits muted and paused
     * until something resumes it.
     */
    private fun setVideo(
        url: String,
        model: ItemModel,
        binding: ItemVideoTestimonialBinding,
    ) {
        // Play the video through the application's proxy
        val source =
            CountryDelightApplication.getProxy(context.applicationContext).getProxyUrl(url)
        // A null media_url arrives here as an empty path.
        binding.videoView.setVideoPath(source)

        binding.videoView.setOnPreparedListener { mp ->
            try {
                mp.setVolume(0F, 0F) // Mute the video
                mp.start()
                mp.pause() // Start paused
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Returning true tells VideoView the error is handled, so it shows no error dialog and
        // does not call a completion listener.
        binding.videoView.setOnErrorListener { _, _, _ ->
            true
        }
    }

    /**
     * Fills an image testimonial: name, HTML label, button text, a fixed 304 width converted by
     * Utils.getToPx for the header, plus the media image and icon loaded by Glide. A null
     * label_level_1 shows the literal text "null", since Kotlin's toString on null returns that
     * string.
     */
    inner class ImageTestimonialViewHolder(var binding: ItemImageTestimonialBinding) :
        RecyclerView.ViewHolder(binding.root_2) {
        fun bind(itemModel: ItemModel, type: String?) {
            binding.tvProdName.text = itemModel.name
            itemModel.label_level_1

            binding.tvProdLabel.text = HtmlCompat.fromHtml(
                itemModel.label_level_1.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            binding.btn.text = itemModel.cta_text

            binding.headLayout.layoutParams.width = Utils.getToPx(304f).roundToInt()
            Glide.with(context).load(itemModel.media_url)
                .placeholder(R.drawable.ic_waiting).into(binding.ivProductImage)
            Glide.with(context).load(itemModel.icon_url)
                .placeholder(R.drawable.ic_waiting).into(binding.imgProduct)
            binding.btn.setOnClickListener { itemClickListener.onItemClick(listModel, itemModel) }
            binding.btn.setOnClickListener { itemClickListener.onItemClick(listModel, itemModel) }
        }
    }

    /**
     * Fills a product banner. Name and unit are collapsed when empty, and spanCount and size are
     * passed to the binding. When the adjusted column count is above 3, the two-line labels are
     * swapped for the single tvLabel1.
     */
    inner class ProductBannerViewHolder(var binding: RvDashboardHorProductBannerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(itemModel: ItemModel, size: Int) {
            if (itemModel.label_level_1.isNullOrEmpty())
                binding.tvName.visibility = View.GONE
            else {
                binding.tvName.visibility = View.VISIBLE
                binding.tvName.text =
                    HtmlCompat.fromHtml(itemModel.label_level_1.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
            if (itemModel.label_level_2.isNullOrEmpty())
                binding.tvUnit.visibility = View.GONE
            else {
                binding.tvUnit.visibility = View.VISIBLE
                binding.tvUnit.text =
                    HtmlCompat.fromHtml(itemModel.label_level_2.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
            Glide.with(context).load(itemModel.icon_url)
                .placeholder(R.drawable.ic_waiting).into(binding.img)
            binding.setSpanCount(spanCount)
            binding.setItemCount(size)
            // With more than 2 items and a span count covering all of them, one column less is counted
            val spam = if (size > 2 && spanCount >= size) size - 1 else spanCount
            // For example, size 4 with spanCount 4 gives 3, which keeps the normal labels. Size 5
            // with spanCount 6 gives 4, and size 2 with spanCount 5 gives 5; both switch to
            // tvLabel1, which is hidden when label_level_1 is empty.
            if (spam > 3) {
                binding.tvName.visibility = View.GONE
                binding.tvUnit.visibility = View.GONE
                binding.tvLabel1.visibility = View.VISIBLE
                if (itemModel.label_level_1.isNullOrEmpty())
                    binding.tvLabel1.visibility = View.GONE
                else
                    binding.tvLabel1.text =
                        HtmlCompat.fromHtml(itemModel.label_level_1.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
        }
    }

    /**
     * Fills a video testimonial. setVideo prepares the muted player, and the same texts and 304
     * header width as the image testimonial follow. Only the icon is loaded by Glide. The play
     * button passes media_url, which may be null, to onVideoClick.
     */
    inner class VideoTestimonialViewHolder(var binding: ItemVideoTestimonialBinding) :
        RecyclerView.ViewHolder(binding.root_2) {
        fun bind(itemModel: ItemModel, type: String?) {
            setVideo(itemModel.media_url ?: "", itemModel, binding)

            binding.tvProdName.text = itemModel.name
            itemModel.label_level_1

            binding.tvProdLabel.text = HtmlCompat.fromHtml(
                itemModel.label_level_1.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            binding.btn.text = itemModel.cta_text

            binding.headLayout.layoutParams.width = Utils.getToPx(304f).roundToInt()
            Glide.with(context).load(itemModel.icon_url)
                .placeholder(R.drawable.ic_waiting).into(binding.imgProduct)
            binding.btn.setOnClickListener { itemClickListener.onItemClick(listModel, itemModel) }
            binding.imgPlay.setOnClickListener { videListener.onVideoClick(itemModel.media_url) }
        }
    }


    /**
     * Looks up the product cell's views once per holder, so rebinding does not search the view
     * tree again. The two stepper buttons are TextViews despite their img prefix.
     */
    inner class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val tvName = itemView.findViewById<TextView>(R.id.tvName)
        val tvUnit = itemView.findViewById<TextView>(R.id.tvUnit)
        val tvPrice = itemView.findViewById<TextView>(R.id.tvPrice)
        val img = itemView.findViewById<ImageView>(R.id.img)
        val cardView = itemView.findViewById<ConstraintLayout>(R.id.clImage)
        val imgSubtract = itemView.findViewById<TextView>(R.id.imgSubtract)
        val tvQuantity = itemView.findViewById<TextView>(R.id.tvQuantity)
        val imgAdd = itemView.findViewById<TextView>(R.id.imgAdd)
        val tvAdd = itemView.findViewById<TextView>(R.id.tvAdd)
        val clStepper = itemView.findViewById<ConstraintLayout>(R.id.clStepper)
        val offerLabelText = itemView.findViewById<TextView>(R.id.tvOfferLabelText)
        val offerPercentage = itemView.findViewById<TextView>(R.id.tvOfferPercentLabel)

    }

    /**
     * Branches on is_customer_member being null, true or false. A null price_info also lands in
     * the null branch. division_id 2.0 passes false to the Utils price formatters, and any other
     * value passes true, including null. Members always see the price. Non-members see it too,
     * using getDashboardProductPriceV2 with a line-break separator when there is no offer to show.
     * In the null branch, the price shows only when showOfferPrice() is true.
     */
    private fun setUpPrice(holder: RecyclerView.ViewHolder, tModel: ItemModel) {
        holder as ProductViewHolder
        // Membership status unknown
        if (tModel.price_info?.is_customer_member == null) {
            if (tModel.price_info?.showOfferPrice() == true) {
                // Show offer price with discount
                if (tModel.price_info?.division_id == 2.0) {
                    holder.tvPrice.text = Utils.getDashboardProductPriceV1(
                        tModel.price_info?.offer_price,
                        tModel.price_info?.price,
                        false
                    )
                } else {
                    holder.tvPrice.text = Utils.getDashboardProductPriceV1(
                        tModel.price_info?.offer_price,
                        tModel.price_info?.price,
                        true
                    )

                }
                holder.tvPrice.visibility = View.VISIBLE
            } else {
                // Set the regular price but keep it hidden
                if (tModel.price_info?.division_id == 2.0) {
                    holder.tvPrice.text = Utils.getDullStrikeWithRupee(
                        tModel.price_info?.price, false
                    )
                } else {
                    holder.tvPrice.text = Utils.getDullStrikeWithRupee(
                        tModel.price_info?.price, true
                    )
                }

                holder.tvPrice.visibility = View.GONE
            }

        }

        // Check if customer IS a VIP/Premium member
        else if (tModel.price_info?.is_customer_member == true) {
            if (tModel.price_info?.division_id == 2.0) {
                holder.tvPrice.text = Utils.getDashboardProductPriceV1(
                    tModel.price_info?.offer_price,
                    tModel.price_info?.price,
                    false
                )
            } else {
                holder.tvPrice.text = Utils.getDashboardProductPriceV1(
                    tModel.price_info?.offer_price,
                    tModel.price_info?.price,
                    true
                )
            }
            holder.tvPrice.visibility = View.VISIBLE

            // Builds the member savings text. The result stays local and is not set on any view.
            handleVipSavings(holder, tModel)
        }

        // Check if customer is explicitly NOT a VIP member
        else if (tModel.price_info?.is_customer_member == false) {
            if (tModel.price_info?.showOfferPrice() == true) {
                // Offer price is to be shown
                if (tModel.price_info?.division_id == 2.0) {
                    holder.tvPrice.text = Utils.getDashboardProductPriceV1(
                        tModel.price_info?.offer_price, tModel.price_info?.price, false
                    )
                } else {
                    holder.tvPrice.text = Utils.getDashboardProductPriceV1(
                        tModel.price_info?.offer_price, tModel.price_info?.price, true
                    )

                }
            } else {
                holder.tvPrice.text = Utils.getDashboardProductPriceV2(
                    tModel.price_info?.offer_price,
                    "\n  "
                )

            }

            holder.tvPrice.visibility = View.VISIBLE

            // Builds the non-member savings text, which likewise is not set on any view.
            handleNonVipSavings(holder, tModel)
        }
    }

    /**
     * Builds the savings text for non-VIP customers; the text is not shown anywhere.
     */
    private fun handleNonVipSavings(holder: ProductViewHolder, tModel: ItemModel) {
        try {
            tModel.price_info?.division_id
            Divisions.DAIRY.value
        } catch (e: Exception) {
        }

        val stringBuilder = SpannableStringBuilder()

        stringBuilder.append("Upto 40% off")
        try {
            stringBuilder.setSpan(
                TypefaceSpan("roboto_medium"), 12, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            stringBuilder.setSpan(
                TypefaceSpan("roboto_medium"), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        stringBuilder.append(" with")
        try {
            // After " with" is appended, the text "Upto 40% off with" is 17 characters long, so
            // this span covers everything from index 1 to the end.
            stringBuilder.setSpan(
                TypefaceSpan("roboto_medium"),
                1,
                stringBuilder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the savings text for VIP/Premium members; the text is not shown anywhere.
     */
    private fun handleVipSavings(holder: ProductViewHolder, tModel: ItemModel) {
        // The saved amount, for example "₹8" or "₹8.00" depending on getTrimmedValue, starts the
        // builder before any spans are set.
        val total = calculateTotalSavedPrice(tModel)

        val stringBuilder = SpannableStringBuilder()
        stringBuilder.append(total)
        try {
            stringBuilder.setSpan(
                TypefaceSpan("roboto_bold"),
                total.length,
                total.length + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            stringBuilder.setSpan(
                TypefaceSpan("poppins_semibold"), 5, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        stringBuilder.append(" with")
    }

    // Rupee text of price minus offer price, trimmed by division
    private fun calculateTotalSavedPrice(tModel: ItemModel): String {
        // A null price or offer price counts as 0.0. So a missing offer price reports the whole
        // price as saved, and an offer above the price gives a negative amount.
        val price = tModel.price_info?.price?.toDouble() ?: 0.0
        val discountedPrice = tModel.price_info?.offer_price?.toDouble() ?: 0.0
        var isDivisionDairy = true
        try {
            // A null division_id makes the comparison false, so isDivisionDairy becomes false. The
            // initial true survives only if the conversion throws.
            isDivisionDairy = tModel.price_info?.division_id?.toInt() == Divisions.DAIRY.value
        } catch (e: Exception) {

        }

        // For example, price 60 with offer 52 gives 8.0, formatted as "8.00" in the default
        // locale, then trimmed by getTrimmedValue according to the dairy flag and prefixed with ₹.
        val priceDiff = price - discountedPrice
        return "₹${String.format("%.2f", priceDiff).let { Utils.getTrimmedValue(it, isDivisionDairy) }}"
    }

    /**
     * Refreshes the cell at the given position, if any.
     * @param position Position to update
     */
    fun updateProductCell(position: Int? = null) {
        // A null position does nothing. Otherwise the cell is rebound, which re-reads
        // viewModel.cartList, so its stepper count and add button refresh.
        if (position != null) notifyItemChanged(position)
    }
}
