/*
 * PagerAdapter that shows one page per drawable in a list. Each page is inflated from
 * material_page, and Glide loads the drawable into its image view. setBannerList replaces the list
 * and calls notifyDataSetChanged; until then getCount returns 0, so no page is built.
 */
package app.velronia.`in`.countrydelight.TabIndicator

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import app.velronia.`in`.countrydelight.R
import com.bumptech.glide.Glide

class PagerIndicatorAdapter() : PagerAdapter() {

    private var bannersList: List<Drawable>?= null


    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view: View =
            LayoutInflater.from(container.context).inflate(R.layout.material_page, container, false)
        val imageView = view.findViewById<View>(R.id.image) as ImageView
        // If the load fails, Glide shows welcome_banner_1 instead.
        Glide.with(view).load(this.bannersList?.get(position)).error(R.drawable.welcome_banner_1).into(imageView)
        container.addView(view)

        return view
    }

    override fun getCount() = this.bannersList?.size?:0

    fun setBannerList(bannersList: List<Drawable>) {
        this.bannersList = bannersList
        notifyDataSetChanged()
    }

    /**
     * instantiateItem returns the page View itself as the key. destroyItem removes that view, and
     * isViewFromObject matches by identity.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

}
