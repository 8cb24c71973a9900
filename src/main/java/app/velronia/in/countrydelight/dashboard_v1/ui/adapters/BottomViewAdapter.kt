/*
 * Backs a pager with a mutable list of fragments, which getItem and getCount expose by position.
 * addFragment appends only while no RenewMembershipFragment is present, and haveRenew reports
 * whether one is. addOrders reconciles InstantDeliveryFragment pages with incoming orders: it
 * first drops instant pages that lack an order number, then adds a page for each new order id or
 * pushes tracking data to the matching page. Because getItemPosition returns POSITION_NONE, every
 * notifyDataSetChanged rebuilds all pages.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import app.velronia.`in`.countrydelight.dashboard_v1.view.fragments.InstantDeliveryFragment
import app.velronia.`in`.countrydelight.dashboard_v1.view.fragments.RenewMembershipFragment
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidReviewModel

/**
 * The manager is force-unwrapped, so a null FragmentManager throws at construction; only the
 * current page reaches the resumed state.
 */
class BottomViewAdapter(manager: FragmentManager?): FragmentStatePagerAdapter(manager!!, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private var mFragmentList: MutableList<Fragment> = mutableListOf()
    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }

    fun haveRenew() : Boolean {
        var have = false
        try{
            for (frag in mFragmentList) {
                if(frag is RenewMembershipFragment){
                    have = true
                    break
                }
            }
        }catch (e: Exception){

        }
        return have
    }

    fun addFragment(fragment: Fragment) {
        // Once a renew page exists, every later addFragment call is ignored, including one for
        // another RenewMembershipFragment.
        var oldRenewFragment: List<RenewMembershipFragment> = mutableListOf()
        try{
            oldRenewFragment = mFragmentList.filterIsInstance<RenewMembershipFragment>()
        }catch (e: Exception){
            e.printStackTrace()
        }
        if(oldRenewFragment.isNullOrEmpty()){
            mFragmentList.add(fragment)
            notifyDataSetChanged()
        }
    }

    fun addOrders(list: MutableList<RapidReviewModel>){
        clearAllInstant()
        list.forEach {
            if(!doesItAlreadyContains(orderNumber = it.order_id)){
                mFragmentList.add(InstantDeliveryFragment.newInstance(it))
            }else{
                // A matching page is updated in place rather than replaced, so the same fragment
                // instance stays in the list.
                getFragForOrderNumber(orderNumber = it.order_id)?.updateTrackData(it)
            }
        }
        notifyDataSetChanged()
    }

    private fun clearAllInstant(){
        // Loops over a copy because removing from mFragmentList while iterating it directly would
        // throw ConcurrentModificationException.
        val arrayList: MutableList<Fragment> = arrayListOf()
        mFragmentList.forEach {
            arrayList.add(it)
        }
        arrayList.forEach {
            if(it is InstantDeliveryFragment && (it.orderNumber == null || it.orderNumber == "")){
                mFragmentList.remove(it)
            }
        }
    }

    private fun getFragForOrderNumber(orderNumber: Long): InstantDeliveryFragment?{
        for (mFragment in mFragmentList) {
            if(mFragment is InstantDeliveryFragment && (mFragment.orderNumber == orderNumber)){
                return mFragment
            }
        }
        return null
    }

    private fun doesItAlreadyContains(orderNumber: Long): Boolean{
        var contains = false
        for (mFragment in mFragmentList) {
            if (mFragment is InstantDeliveryFragment && (mFragment.orderNumber == orderNumber)) {
                contains = true
                break
            }
        }
        return contains
    }

    // Forces pages to be rebuilt on every notifyDataSetChanged
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
