/*
 * Builds a support screen that sends every user action to its host activity through
 * OnFragmentInteractionListener, which is captured in onAttach. One recycler shows a single fixed
 * FAQ entry, and its clicks come back through onFaqClick. A second recycler shows day-wise orders
 * through GettingStartedAdapter. Its action index picks an entry from orderList, and only index 0
 * is reported as today. The previous-orders button adds two more day entries to that same list and
 * then hides itself.
 */
package app.velronia.`in`.countrydelight.new_contact_support

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentFaqBinding
import app.velronia.`in`.countrydelight.new_contact_support.faqs.GettingStartedAdapter
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.GettingStartedModel
import app.velronia.`in`.countrydelight.new_contact_support.models.Support
import app.velronia.`in`.countrydelight.new_contact_support.order.DayWiseOrderModel
import app.velronia.`in`.countrydelight.new_contact_support.order.OrderModel

class FaqFragment : Fragment(), FaqsAdapter.Listener {

    private lateinit var binding: FragmentFaqBinding
    /**
     * This is set in onAttach and cleared in onDetach. Every click handler dereferences it with
     * !!, so clicks only work while the fragment is attached.
     */
    private var listener: OnFragmentInteractionListener? = null
    val models: ArrayList<Support> = ArrayList()
    /**
     * This list is shared with the adapter built in setUpOrders. getPrvsData adds to it, and
     * onActionClick indexes into it.
     */
    val orderList: ArrayList<DayWiseOrderModel> = ArrayList()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_faq, container, false)
        setupRv()

        binding.tvCallUs.setOnClickListener { listener!!.onCallUsClick() }
        binding.tvMailUs.setOnClickListener { listener!!.onEmailUsClick() }
        binding.tvChatWithUs.setOnClickListener { listener!!.onChatUsClick() }
        binding.btnPrvsOrder.setOnClickListener { getPrvsData() }
        // Each time the view is created, orderList is reset to one entry and a new adapter is
        // built over it.
        setUpOrders()
        return binding.root
    }

    private fun getPrvsData() {
        val model = OrderModel("Cow Milk - 500ml", "01", 13)
        val model1 = OrderModel("Low Fat Cow Milk - 500ml", "01", 12)
        // Both day entries built below share this one list of order lines.
        val list: MutableList<OrderModel> = arrayListOf(model, model1)
        val model2 = DayWiseOrderModel("Today, 18 Nov", list)
        val model3 = DayWiseOrderModel("Monday, 19 Nov", list)
        orderList.add(model2)
        orderList.add(model3)
        // orderList now holds three entries, the first day plus the two just added. Hiding the
        // button stops another append until the view is rebuilt.
        binding.btnPrvsOrder.visibility = View.GONE
        (binding.rvTitles.adapter as GettingStartedAdapter).addMoreData(orderList)
    }

    /**
     * The FAQ position is forwarded unchanged to the host.
     */
    override fun onFaqClick(pos: Int) {
        listener!!.onFaqItemClick(pos)
    }

    /**
     * The host activity must implement this interface, and onAttach enforces that.
     */
    interface OnFragmentInteractionListener {
        fun onFaqItemClick(pos: Int)
        fun onCallUsClick()
        fun onChatUsClick()
        fun onEmailUsClick()
        /**
         * isToday is true only when the first order entry is chosen.
         */
        fun onSupportOrderClick(dayWiseOrderModel: DayWiseOrderModel, isToday: Boolean)
        fun onSupportClick(isToday: Boolean)
    }

    companion object {
        @JvmStatic
        fun newInstance(): FaqFragment {
            val fragment = FaqFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    private fun setUpOrders() {
        makeFakeOrders()
        binding.rvTitles.adapter = GettingStartedAdapter(orderList, 4,
                object : GettingStartedAdapter.ClickListener {
                    override fun onMailClick(subject: String) {}
                    override fun onClick(model: GettingStartedModel) {}
                    // The action is used as the index into orderList. Action 0 sends the first
                    // entry with isToday true, and action 2 sends the third entry with false. An
                    // index outside the list throws.
                    override fun onActionClick(action: Int) {
                        if (action == 0) {
                            listener!!.onSupportOrderClick(orderList.get(action), true
                            )
                        } else {
                            listener!!.onSupportOrderClick(orderList.get(action), false
                            )
                        }
                    }
                })
    }

    private fun makeFakeOrders() {
        val model = OrderModel("Cow Milk - 500ml", "01", 13)
        val model1 = OrderModel("Low Fat Cow Milk - 500ml", "01", 12)
        val list: MutableList<OrderModel> = arrayListOf(model, model1)
        // Clearing first means repeated calls leave exactly one entry.
        orderList.clear()
        val model2 = DayWiseOrderModel("Today, 18 Nov", list)
        orderList.add(model2)
    }

    /**
     * The progress dialog is dismissed first, and then rv_titles gets a new adapter over models.
     * Here the action index selects the models entry whose isToday is reported.
     */
    private fun handleFBData(progressDialog: ProgressDialog) {
        progressDialog.dismiss()
        (view?.findViewById<RecyclerView>(R.id.rv_titles) as RecyclerView).adapter = GettingStartedAdapter(models, 3,
                object : GettingStartedAdapter.ClickListener {
                    override fun onMailClick(subject: String) {}
                    override fun onClick(model: GettingStartedModel) {}
                    override fun onActionClick(action: Int) {
                        listener!!.onSupportClick(
                                models.get(action).isToday
                        )
                    }
                })
    }

    private fun makeFaqList(): List<Array<String>> {
        val list = ArrayList<Array<String>>()
        // The list has one entry, made of two strings, which FaqsAdapter renders.
        list.add(arrayOf("Application Guide", "App and troubleshooting"))

        return list
    }

    private fun setupRv() {
        // Passing this as the listener routes FAQ clicks to onFaqClick.
        binding.rvFaqs.adapter = FaqsAdapter(makeFaqList(), 0, this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface fails here at attach time, rather than
        // later at a !! call.
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // This drops the reference to the host, so later clicks have no listener.
        listener = null
    }

}
