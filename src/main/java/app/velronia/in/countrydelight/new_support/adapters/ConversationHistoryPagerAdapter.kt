/*
 * Supplies two fragment pages with tab titles. Position 0 is the conversations list and every
 * other position is the complaints list, with the page count fixed at 2 by NUM_PAGES.
 */
package app.velronia.`in`.countrydelight.new_support.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import app.velronia.`in`.countrydelight.new_support.fragments.ComplaintsListFragment
import app.velronia.`in`.countrydelight.new_support.fragments.ConversationsListFragment

class ConversationHistoryPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
    /**
     * Returns a fresh fragment instance on each call.
     */
    override fun getItem(position: Int): Fragment {
        return if(position == 0) ConversationsListFragment.newInstance()
        else ComplaintsListFragment.newInstance()
    }

    override fun getPageTitle(position: Int): CharSequence {
        return if(position == 0) "Conversations"
        else "Complaints"
    }

    override fun getCount(): Int {
        return NUM_PAGES
    }
}
