/*
 * Shows the details of one transaction. The id passed to newInstance is stored in the arguments,
 * read in onCreate, and requested from the activity-scoped TransactionViewModel each time the view
 * is built. The answer comes back as a Result through transactionDetailData. On success, the model
 * is bound, the details list is filled, and the title, close icon and the flags for the status,
 * membership and help sections are set on the view model. Because that view model belongs to the
 * activity, those values outlive this fragment's view, and an error is only logged.
 */
package app.velronia.`in`.countrydelight.modules.transactionhistory.view.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.databinding.FragmentTransactionDetailBinding
import app.velronia.`in`.countrydelight.modules.membership.view.activities.MembershipActivity
import app.velronia.`in`.countrydelight.modules.transactionhistory.data.models.TransactionDetailModel
import app.velronia.`in`.countrydelight.modules.transactionhistory.view.adapters.TransactionDetailAdapter
import app.velronia.`in`.countrydelight.modules.transactionhistory.viewmodels.TransactionViewModel
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import app.velronia.`in`.countrydelight.utils.Constants

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class TransactionDetailFragment : Hilt_TransactionDetailFragment() {
    val viewModel : TransactionViewModel by activityViewModels()
    companion object {
        @JvmStatic
        fun newInstance(transactionId: Long): TransactionDetailFragment {
            val fragment = TransactionDetailFragment()
            val args = Bundle()
            // The key must match the one onCreate reads. A fragment created without arguments
            // keeps transactionId at 0 and requests "0".
            args.putLong("transaction_id", transactionId)
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var binding : FragmentTransactionDetailBinding
    lateinit var helpData : TransactionDetailModel.Data.HelpInfo
    private var transactionId: Long = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            transactionId = it.getLong("transaction_id")
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_transaction_detail,container,false)
        // The observer is registered before the request is made, so the result that request
        // produces reaches it. A rebuilt view registers again and asks the server again.
        observeTransactionDetailData(viewModel.transactionDetailData)
        viewModel.getTransactionDetail(transactionId.toString())
        binding.viewModel=viewModel
        handleViews()
        return binding.root
    }
    private fun handleViews(){
        binding.clViewMembershipDetail.setOnClickListener {
            // Opens the membership screen without extras, so that screen does not learn which
            // transaction led there.
            val intent=Intent(requireContext(),MembershipActivity::class.java)
            startActivity(intent)
        }
    }
    private fun observeTransactionDetailData(data: LiveData<Result<TransactionDetailModel>>){
        // Observe the response
        data.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Loading -> {

                }

                is Result.Success -> {
                    // Set data to UI
                    val model = result.data as TransactionDetailModel
                    // Binding the whole model lets the layout read its fields directly. The
                    // sections below are toggled only through the flags on the view model.
                    binding.transactionDetail=model

                    // Set title
                    viewModel.screenTitle.postValue(model?.data?.transaction?.header_text)
                    // postValue applies these on the main thread later, so the title and icon
                    // change after this callback has returned.
                    viewModel.setdrawable.postValue(R.drawable.ic_cross)


                    //Set Transaction details
                    binding.rvTransactionDetail.adapter=TransactionDetailAdapter(model?.data?.details!!)

                    //Set Transaction Status Section
                    if (model?.data?.transaction_status != null){
                        // The status section appears only when the answer carries a status. Only
                        // the failed and in-progress values swap the background; any other status
                        // keeps the layout's own.
                        viewModel.showLayoutTransactionStatus.set(true)
                        if (model?.data?.transaction_status?.status == Constants.TransactionScreenConstants.TransactionFAIL) {
                            binding.clTransactionStatus.setBackgroundResource(R.drawable.bg_transaction_status_failed)
                        }
                        else if (model?.data?.transaction_status?.status == Constants.TransactionScreenConstants.TransactionINPROGRESS) {
                            binding.clTransactionStatus.setBackgroundResource(R.drawable.bg_transaction_status_inprogress)
                        }

                    } else{
                        viewModel.showLayoutTransactionStatus.set(false)
                    }

                    //Set view membership section
                    if (model?.data?.view_membership_detail != null){
                        // The flag is reset on every answer, so a later transaction without
                        // membership detail hides a row that an earlier one showed.
                        viewModel.showLayoutViewMembership.set(true)
                    } else{
                        viewModel.showLayoutViewMembership.set(false)
                    }

                    //Set Help button details
                    if (model?.data?.help_info != null){
                        // The help info goes both to the shared view model and to helpData.
                        // helpData is assigned only here, so it stays uninitialised when the
                        // answer had no help info.
                        viewModel.showHelpButton.set(true)
                        viewModel.transactionHelpData.value=model?.data?.help_info
                        helpData=model?.data?.help_info!!
                    } else{
                        viewModel.showHelpButton.set(false)
                    }

                }

                is Result.Error -> {
                    // Log the server error
                    try {
                        // A server error is logged and nothing else happens on screen. Any
                        // exception thrown while logging is caught here so the observer keeps
                        // receiving results.
                        CDEventHandler.logServerIssue(
                            "TransactionDetailFragment",
                            "loadTransactionDetail",
                            "Something went wrong. Please try again later!",
                            "Toast Notification",
                            result.error!!.errorMessage
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }
        }
    }
}
