package app.velronia.`in`.countrydelight.dashboard_v1.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import app.velronia.`in`.countrydelight.databinding.FragmentRenewNembershipBinding

/**
 * Argument key. It is file-private, so InstantDeliveryFragment's same-named constant never
 * clashes.
 */
private const val ARG_PARAM1 = "renew_model"

/**
 * The membership renewal page of the dashboard's bottom pager. BottomViewAdapter keeps at most
 * one and adds no other page once it is there.
 */
class RenewMembershipFragment : Fragment() {

    private lateinit var binding: FragmentRenewNembershipBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRenewNembershipBinding.inflate(inflater, container, false)
        return binding.root
    }
}
