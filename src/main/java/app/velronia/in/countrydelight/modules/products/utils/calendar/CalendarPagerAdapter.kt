/*
 * Supplies the calendar pager's pages, picking the fragment type from monthTypes and reporting a
 * fixed count of pages. MONTHS pages receive this adapter as both of their listeners, so their
 * date taps and month changes pass through it to the listeners given at construction.
 * CURRENT_MONTH pages get currentMonthChangeListener directly instead. When the pager is a
 * HeightWrappingViewPager, it is re-measured to fit each newly shown page.
 */
package app.velronia.`in`.countrydelight.modules.products.utils.calendar

import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import app.velronia.`in`.countrydelight.modules.chatbot.ui.fragments.CurrentMonthViewPaymentFragment
import app.velronia.`in`.countrydelight.widgets.HeightWrappingViewPager

class CalendarPagerAdapter(
    private val isFromBasket: Boolean = false,
    private val dayList: List<Int>,
    private val subsType: String = "",
    private val startingDate: String,
    private val endDate: String? = null,
    private val monthTypes: MonthTypes,
    private var count: Int,
    fragmentManager: FragmentManager,
    dateClickListener1: MonthAdapter.DateClickListener? = null,
    monthChangeListener1: MonthViewFragment.OnMonthChangeListener? = null,
    private var currentMonthChangeListener: CurrentMonthViewPaymentFragment.OnMonthChangeListener? = null
) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT),
    MonthAdapter.DateClickListener, MonthViewFragment.OnMonthChangeListener {

    /**
     * This is the last page that was measured; -1 means none yet, so the first page shown is not
     * skipped.
     */
    private var mCurrentPosition = -1
    private var dateClickListener: MonthAdapter.DateClickListener? = dateClickListener1
    private var monthChangeListener: MonthViewFragment.OnMonthChangeListener? = monthChangeListener1

    /**
     * FragmentPagerAdapter calls this only for a position with no fragment already in the manager,
     * so a page gets the lists and dates held when it was first created.
     */
    override fun getItem(pos: Int): Fragment {
        return when (monthTypes) {
            MonthTypes.CURRENT_MONTH -> CurrentMonthViewPaymentFragment.newInstance(
                pos,
                dayList.toMutableList(),
                startingDate,
                endDate,
                currentMonthChangeListener
            )

            MonthTypes.MONTHS -> {
                MonthViewFragment.newInstance(
                    pos,
                    subsType,
                    dayList,
                    isFromBasket,
                    startingDate,
                    this,
                    this,
                )
            }
        }
    }

    override fun getCount(): Int {
        return count
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)
        if (position == mCurrentPosition) return
        if (container is HeightWrappingViewPager) {
            // The position is recorded only once the fragment's view exists, so a page whose view
            // isn't ready yet is measured on a later call.
            val view = (`object` as Fragment).view ?: return
            mCurrentPosition = position
            container.measureCurrentView(view)
        }
    }

    override fun onDateClick(monthStatusModel: MonthStatusModel) {
        dateClickListener?.onDateClick(monthStatusModel)
    }

    override fun onNextMonth(isFromBasket: Boolean) {
        monthChangeListener?.onNextMonth(isFromBasket)

    }

    override fun onBackMonth(isFromBasket: Boolean) {
        monthChangeListener?.onBackMonth(isFromBasket)

    }

    enum class MonthTypes {
        CURRENT_MONTH, MONTHS
    }
}
