/*
 * Shows the support home screen: a recent-orders list, a dynamic menu, an open-conversations entry
 * and a guide/FAQ entry. onCreate binds the layout and view model, attaches adapters over two
 * lists owned by the activity, then registers LiveData observers. onResume sets the progress flag
 * and asks the view model to load, so data is fetched again each time the screen returns to the
 * foreground. Observers refill the shared lists in place and notify the adapters. Tapping an order
 * or a menu item opens SupportMainActivity, passing the item's index, a label and the current
 * response model as extras.
 */
package app.velronia.`in`.countrydelight.new_support

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration

import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.ActivitySupportMasterBinding
import app.velronia.`in`.countrydelight.new_support.adapters.DynamicMenuAdapter
import app.velronia.`in`.countrydelight.new_support.adapters.NewRecentOrdersAdapter
import app.velronia.`in`.countrydelight.new_support.models.DynamicMenu
import app.velronia.`in`.countrydelight.new_support.models.RecentOrderModel
import app.velronia.`in`.countrydelight.new_support.utils.SupportComponentsConstants.SupportResponseIndices
import app.velronia.`in`.countrydelight.new_support.viewmodel.SupportActivityViewModel
import app.velronia.`in`.countrydelight.utils.isDarkModeOn
import app.velronia.`in`.countrydelight.utils.launchActivity

import java.io.Serializable

class SupportMasterActivity : AppCompatActivity() {
    private val TAG: String = SupportMasterActivity::class.java.simpleName
    private lateinit var binding: ActivitySupportMasterBinding
    private lateinit var viewModel: SupportActivityViewModel

    /**
     * The adapters are built over these exact list instances in initViews, so observers must clear
     * and refill them rather than assign new lists.
     */
    private val recentOrders = ArrayList<RecentOrderModel>()
    private val dynamicMenu = ArrayList<DynamicMenu>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resets an app-wide flag every time this screen is created.
        CountryDelightApplication.showReviewFeedback = false
        binding = DataBindingUtil.setContentView(this, R.layout.activity_support_master)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this).get(SupportActivityViewModel::class.java)
        binding.viewModel = viewModel
        // Adapters are attached before the observers are registered. LiveData only delivers values
        // once the activity is started, so an observer never runs before its adapter exists.
        initViews()
        observeLiveData()

        Log.d(TAG, "isDarkModeOn: ${isDarkModeOn()}")
    }

    private fun observeLiveData() {
        viewModel.recentOrders.observe(this) {
            // Null or empty hides the section and leaves the previous list contents as they were.
            if (it.isNullOrEmpty()) {
                binding.linearLayoutRecentOrders.visibility = View.GONE
            } else {
                recentOrders.clear()
                recentOrders.addAll(it)
                binding.linearLayoutRecentOrders.visibility = View.VISIBLE
                binding.recyclerViewRecentOrders.adapter?.notifyDataSetChanged()
            }
        }

        viewModel.dynamicMenu.observe(this) {
            // Only null hides the menu. An empty list still shows the section, with no rows in it.
            if (it == null) {
                binding.linearLayoutDynamicMenu.visibility = View.GONE
            } else {
                dynamicMenu.clear()
                dynamicMenu.addAll(it)
                binding.linearLayoutDynamicMenu.visibility = View.VISIBLE
                binding.recyclerViewDynamicMenu.adapter?.notifyDataSetChanged()
            }
        }

        // Only a true value shows the toast. False does nothing.
        viewModel.isError.observe(this){
            if (it){
                Log.d(TAG,"Network Error")
                Toast.makeText(this,R.string.internet_error,Toast.LENGTH_SHORT).show()
            }
        }

        viewModel.responseModel.observe(this){
            // The safe call makes a null chat_count count as empty. The !! below runs only when
            // the text is non-empty, so chat_count is non-null there.
            if (it.chat_count?.text.isNullOrEmpty()){
                binding.linearLayoutOpenConversations.visibility = View.GONE
            }else{
                binding.linearLayoutOpenConversations.visibility = View.VISIBLE
                binding.textViewOpenConversations.text = it.chat_count!!.text
            }
        }
    }

    private fun initViews() {
        // The progress flag is set here on create, and onResume sets it again just before loading.
        viewModel.showProgressBar.set(true)
        binding.recyclerViewRecentOrders.adapter =
            NewRecentOrdersAdapter(recentOrders, recentOrderClickListener)
        binding.recyclerViewDynamicMenu.adapter =
            DynamicMenuAdapter(dynamicMenu, dynamicMenuItemClickListener)

        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val dividerDrawable = ContextCompat.getDrawable(this, R.drawable.bg_divider)
        // The !! throws if the divider drawable cannot be resolved.
        dividerItemDecoration.setDrawable(dividerDrawable!!)
        binding.recyclerViewDynamicMenu.addItemDecoration(dividerItemDecoration)

        binding.linearLayoutApplicationGuideNFAQ.setOnClickListener {
            launchActivity(Intent(this, SupportHelperActivity::class.java))
        }

        binding.linearLayoutOpenConversations.setOnClickListener {
            launchActivity(Intent(this, ConversationsHistoryActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.showProgressBar.set(true)
        // Runs on every resume, including the first one after onCreate, so returning from a child
        // screen reloads orders, menu and chat count.
        viewModel.loadInitialData()
    }

    private val recentOrderClickListener = object : NewRecentOrdersAdapter.OnRecentItemClickListener {
        override fun onRecentOrderClickEvent(singleRecentOrder: RecentOrderModel) {
            val intent = Intent(applicationContext, SupportMainActivity::class.java)
            // SupportMainActivity receives the order's index as the selected option and its dates
            // as the selected text. The response model extra is null if no response has loaded
            // yet.
            intent.putExtra("keySelectedOption", singleRecentOrder.index)
            intent.putExtra("keySelectedText", singleRecentOrder.dates)
            intent.putExtra("keyResponseModel", viewModel.responseModel.value as Serializable?)
            launchActivity(intent)
        }
    }

    private val dynamicMenuItemClickListener = object : DynamicMenuAdapter.OnMenuItemClickListener {
        override fun onMenuClick(singleMenu: DynamicMenu) {
            // Menu index 76 opens the write-to-us screen instead of the support flow
            if (singleMenu.index == SupportResponseIndices.WRITE_TO_US_OPTIONS){
                launchActivity(Intent(this@SupportMasterActivity, WriteToUsActivity::class.java))
            }else{
                // Every other menu index takes the same path as a recent order, but it uses the
                // menu title as the selected text.
                val intent = Intent(applicationContext, SupportMainActivity::class.java)
                intent.putExtra("keySelectedOption", singleMenu.index)
                intent.putExtra("keySelectedText", singleMenu.title)
                intent.putExtra("keyResponseModel", viewModel.responseModel.value as Serializable?)
                launchActivity(intent)
            }
        }
    }
}
