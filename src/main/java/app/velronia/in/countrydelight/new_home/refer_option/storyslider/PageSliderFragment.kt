/*
 * Pages through a list of per-user story lists in a ViewPager, one child page per user, and
 * presents them as an endlessly repeating carousel with one tab per user. The list arrives
 * serialized in the arguments built by newInstance and is read in onCreate. onCreateView registers
 * this fragment as the ISlider, and each child page receives it when the adapter creates that
 * page. Child pages drive the pager through next and previous, and the adapter keeps the selected
 * tab in step with the current page.
 */
package app.velronia.`in`.countrydelight.new_home.refer_option.storyslider

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.widgets.HeightWrappingViewPager
import com.google.android.material.tabs.TabLayout

/**
 * Key shared by newInstance and onCreate for the serialized list.
 */
private const val ARG_PARAM1 = "data"

class PageSliderFragment : Fragment(), ISlider {

    private var userPostStoryList: ArrayList<java.util.ArrayList<PostStory>> = ArrayList()
    private lateinit var tabLayout: TabLayout
    private lateinit var pager: ViewPager
    private lateinit var iSlider: ISlider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            userPostStoryList =
                it.getSerializable(ARG_PARAM1) as java.util.ArrayList<java.util.ArrayList<PostStory>>
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_page_slider, container, false)
        // This must be set before the adapter's getItem runs, or the lateinit read throws.
        iSlider = this
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tabLayout = view.findViewById(R.id.tabs)
        pager = view.findViewById<HeightWrappingViewPager>(R.id.pager)
        val pagerAdapter =
            ScreenSlidePagerAdapter(
                childFragmentManager,
                userPostStoryList
            )
        pager.adapter = pagerAdapter
        pager.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        pager.currentItem = 0
        setTabs()
    }

    private fun setTabs() {
        // Tabs appear only for two or more users, with one tab per user list.
        if (userPostStoryList.size > 1) {
            tabLayout.visibility = View.VISIBLE
            tabLayout.removeAllTabs()
            for (i in userPostStoryList.indices) {
                tabLayout.addTab(tabLayout.newTab())
            }
        } else {
            tabLayout.visibility = View.GONE
        }
    }

    override fun previous() {
        // From item 0 it wraps to the last user, so with 3 users it goes to item 2. Otherwise it
        // steps back by one.
        pager.setCurrentItem((if (pager.currentItem == 0) userPostStoryList.size else pager.currentItem) - 1)
    }

    override fun next() {
        // With several users the page count is Int.MAX_VALUE, so this just increments and getItem
        // maps the position back with a modulo. With a single user the count is 1, and ViewPager
        // clamps the request to item 0.
        pager.setCurrentItem(pager.currentItem + 1)
    }

    override fun restart(url: String, uriPath: String) {

    }

    /**
     * Only the current child page is resumed. The others stay started, so only one
     * ImageFragment-style timer runs at a time.
     */
    private inner class ScreenSlidePagerAdapter(
        fm: FragmentManager,
        private val storyUserList: List<java.util.ArrayList<PostStory>>
    ) : FragmentPagerAdapter(
        fm,
        BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {
        /**
         * Starts at -1 so the first primary page always counts as a change.
         */
        private var mCurrentPosition = -1

        override fun getCount(): Int {
            // One page for a single user. Otherwise Int.MAX_VALUE pages let the carousel keep
            // advancing.
            return if (storyUserList.size == 1) 1 else Int.MAX_VALUE
        }

        override fun getItem(position: Int): Fragment {
            // Maps the virtual page to a user, so page 7 with 3 users gives index 1.
            val position = storyUserList[position % storyUserList.size]

            val storiesListFragment =
                PostStoryFragment.newInstance(
                    position
                )
            storiesListFragment.setSlider(iSlider)
            return storiesListFragment
        }

        override fun setPrimaryItem(container: ViewGroup, position: Int, item: Any) {
            super.setPrimaryItem(container, position, item)
            // mCurrentPosition is updated only once the fragment has a view. A call that arrives
            // before the view exists is handled again on a later call.
            if (position != mCurrentPosition) {
                if (container is HeightWrappingViewPager) {
                    val fragment = item as Fragment
                    if (fragment.view != null) {
                        mCurrentPosition = position

                        container.measureCurrentView(
                            fragment.view
                        )
                        try {
                            Log.d("tab postition", position.toString())
                            // Selects the tab for this user with the same modulo as getItem. Any
                            // exception is logged and does not stop paging.
                            tabLayout.getTabAt(position % storyUserList.size)!!.select()
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: ArrayList<ArrayList<PostStory>>) =
            PageSliderFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_PARAM1, param1)
                }
            }
    }
}
