/*
 * Shows past support conversations as tabs. ConversationHistoryPagerAdapter supplies the pages to
 * binding.pager, and setupWithViewPager builds tabLayout's tabs from that pager.
 */
package app.velronia.`in`.countrydelight.new_support

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.velronia.`in`.countrydelight.databinding.ActivityConversationsHistoryBinding
import app.velronia.`in`.countrydelight.new_support.adapters.ConversationHistoryPagerAdapter

class ConversationsHistoryActivity : AppCompatActivity() {

    private lateinit var binding: ActivityConversationsHistoryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConversationsHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val conversationPagerAdapter = ConversationHistoryPagerAdapter(supportFragmentManager)
        binding.pager.adapter = conversationPagerAdapter
        val tabLayout = binding.tabLayout
        tabLayout.setupWithViewPager(binding.pager)
    }

    override fun onBackPressed() {
        // Back moves one tab to the left, for example from tab 2 to 1 to 0, and leaves the screen
        // only from the first tab.
        if (binding.pager.currentItem == 0) {
            super.onBackPressed()
        } else {
            binding.pager.currentItem = binding.pager.currentItem - 1
        }
    }
}
