/*
 * Binds a list of LandingModel banners into RecyclerView cards inflated from the slide-page
 * layout. Each card loads its image with Glide, showing a waiting placeholder until it arrives.
 * The title is shown only when it is non-empty. A tap on the card passes the bound model to the
 * BannerClickListener given at construction.
 */
package app.velronia.`in`.countrydelight.new_home.trial

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.stories.LandingModel

import com.bumptech.glide.Glide

import kotlin.math.roundToInt

class NewUserBannerAdapter(var list: List<LandingModel>, val listener: BannerClickListener) :
    RecyclerView.Adapter<NewUserBannerAdapter.NewUserBannerHolder>() {
    private var maxWidth = 0
    private val actualItemSize: Int
        get() = list.size

    interface BannerClickListener {
        fun onBannerClick(model: LandingModel)
    }

    inner class NewUserBannerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgMain: ImageView
        val tTitle: TextView

        init {
            imgMain = itemView.findViewById(R.id.img)
            tTitle = itemView.findViewById(R.id.tv_title)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewUserBannerHolder {
        // This records 85% of the parent's width, rounded, for example 918 for a 1080 px parent,
        // and it is recomputed on each holder creation.
        maxWidth = (parent.width * 0.85f).roundToInt()
        return NewUserBannerHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.fragment_screen_slide_page, parent, false)
        )
    }

    override fun onBindViewHolder(holder: NewUserBannerHolder, position: Int) {
        // The position indexes straight into list, which matches getItemCount returning list.size.
        val model = list[position]

        // Glide.with(itemView) ties the load to the view, and loading into the same ImageView
        // replaces any earlier request made for a recycled holder.
        Glide.with(holder.itemView).load(model.img).placeholder(R.drawable.ic_waiting).into(holder.imgMain)

        // Visibility is set on both branches because holders are reused, and a holder last bound
        // to a titled banner would otherwise keep its title showing.
        if (model.title.isEmpty()) {
            holder.tTitle.visibility = View.GONE
        } else {
            holder.tTitle.visibility = View.VISIBLE
        }

        holder.tTitle.text = model.title
        // The listener is reset on every bind, so a recycled holder reports the model it currently
        // shows.
        holder.itemView.setOnClickListener {
            listener.onBannerClick(model)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
