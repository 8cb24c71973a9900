/*
 * Shows the screen that follows a placed order: a label from the intent, a back arrow and an
 * add-products link, plus up to four widget sections fetched through the view model. onCreate
 * wires the views, observes the widget answer and then requests the widgets for the ordered
 * product ids. Each usable section replaces the fragment in its container, and those fragments
 * call back through the listener methods here. The callbacks open a web sheet, a share chooser,
 * the membership screen or the payment screen with autopay extras. The back arrow and the system
 * back both go to home and close this screen.
 */
package app.velronia.`in`.countrydelight.order_confirm.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.databinding.ActivityNewOrderConfirmationBinding
import app.velronia.`in`.countrydelight.modules.membership.view.activities.MembershipActivity
import app.velronia.`in`.countrydelight.modules.products.view.activities.ProductsActivity
import app.velronia.`in`.countrydelight.new_home.HomeActivity
import app.velronia.`in`.countrydelight.order_confirm.data.models.OrderConfirmWidgetRequestModel
import app.velronia.`in`.countrydelight.order_confirm.data.models.SectionData
import app.velronia.`in`.countrydelight.order_confirm.ui.fragment.AfterOrderWebFragment
import app.velronia.`in`.countrydelight.order_confirm.viewmodels.RechargeConfirmationViewModel
import app.velronia.`in`.countrydelight.payment.ui.activities.PaymentDetailActivity
import app.velronia.`in`.countrydelight.recharge_confirm.ui.fragment.RechargeConfirmWidgetsFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The order confirmation that the cart review opens once an order is placed: the server's answer
 * ("message" extra) and the post-order widgets (orderConfirmWidgets for the "ordered_products"),
 * one section in each of the four containers, as the recharge confirmation shows them.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class NewOrderConfirmationActivity : Hilt_NewOrderConfirmationActivity(),
    RechargeConfirmWidgetsFragment.RechargeConfirmWidgetClickListener {

    private lateinit var binding: ActivityNewOrderConfirmationBinding
    private val viewModel: RechargeConfirmationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewOrderConfirmationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // If the extra is missing, getStringExtra returns null and the label is left without text.
        binding.tvOrderConfirmLabel.text = intent.getStringExtra("message")
        binding.imgBack.setOnClickListener { goToHome() }
        binding.tvAddProducts.setOnClickListener {
            startActivity(Intent(this, ProductsActivity::class.java))
            finish()
        }
        // Only a Result.Success with non-null data is used. Loading and error results return early
        // and leave the containers as they are.
        viewModel.widgetsAPIResponse.observe(this) { result ->
            val widgets = (result as? Result.Success)?.data ?: return@observe
            // Sections are paired by position: section1 goes in container_1, and so on through
            // section4 in container_4.
            for ((container, section) in listOf(R.id.container_1 to widgets.section1, R.id.container_2 to widgets.section2,
                    R.id.container_3 to widgets.section3, R.id.container_4 to widgets.section4)) {
                // A null section, or one with an empty type, leaves its container untouched. Using
                // replace means a later delivery swaps in a fresh fragment instead of stacking a
                // second one. commitAllowingStateLoss lets the commit go through after state is
                // saved, but then the change can be lost on restore.
                if (section != null && section.type.isNotEmpty()) {
                    supportFragmentManager.beginTransaction()
                        .replace(container, RechargeConfirmWidgetsFragment.newInstance(section, false))
                        .commitAllowingStateLoss()
                }
            }
        }
        // A missing ordered_products extra is sent as an empty list, not null.
        viewModel.getWidgets(OrderConfirmWidgetRequestModel("ORDER_CONFIRMATION",
            intent.getIntegerArrayListExtra("ordered_products").orEmpty(), false))
    }

    override fun onBackPressed() {
        goToHome()
    }

    private fun goToHome() {
        // finish() also removes this screen, so going back from home cannot land here again.
        startActivity(Intent(this, HomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP))
        finish()
    }

    override fun onSpinWheelClick(url: String) {
        // The web page opens as a dialog fragment tagged "sptw" over this screen.
        AfterOrderWebFragment.newInstance(url).show(supportFragmentManager, "sptw")
    }

    override fun referClick(msg: String) {
        // A null chooser title leaves the system's default heading in place.
        startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, msg), null))
    }

    override fun onAddNowVipClick() {
        // This and onKnowMoreCLick open the same membership screen, and this screen stays on the
        // back stack beneath it.
        startActivity(Intent(this, MembershipActivity::class.java))
    }

    override fun onKnowMoreCLick() {
        startActivity(Intent(this, MembershipActivity::class.java))
    }

    override fun onAutoPayBannerCLick(sectionData: SectionData?) {
        // PaymentDetailActivity reads these extras. With a null sectionData, toString gives the
        // text "null" for mandateAmount and autoId, and recharge_amount is null, which that screen
        // reads as an amount of 0. payment_source 10 and autoPay true are fixed.
        startActivity(Intent(this, PaymentDetailActivity::class.java).putExtra("autoPay", true)
            .putExtra("mandateAmount", sectionData?.wallet_amount.toString()).putExtra("autoId", sectionData?.id.toString())
            .putExtra("activity", "order_confirmation").putExtra("recharge_amount", sectionData?.recharge_amount?.toDouble())
            .putExtra("payment_source", 10))
    }
}
