/*
 * Shows the net-banking entries (type "NB") of the PaymentMethodList passed in the "methods"
 * extra, lets the user narrow them with the toolbar search, and returns the tapped entry under the
 * "method" extra with RESULT_OK before finishing.
 */
package app.velronia.`in`.countrydelight.new_payment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.SearchView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuItemCompat
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R

class BankListActivity : AppCompatActivity(), BankListAdapter.BankListClickListener {

    /**
     * Set once in onCreate; the search listener dereferences it with !!, which works because the
     * options menu is built after onCreate has run.
     */
    private var adapter: BankListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bank_list)

        // The cast requires the caller to have put a PaymentMethodList under "methods"; without
        // that extra onCreate throws.
        val list = intent.getSerializableExtra("methods") as PaymentMethodList
        adapter =
            BankListAdapter(list.paymentMethods.filter { it.paymentMethodType == "NB" }, this)
        // Needed as well as the constructor: the constructor only sets the source list, while the
        // displayed list stays empty until this call copies the same entries into it.
        adapter!!.setPaymentMethodList(list.paymentMethods.filter { it.paymentMethodType == "NB" })
        findViewById<RecyclerView>(R.id.rv_banks).adapter = adapter
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_bank, menu)
        val menuItem = menu!!.findItem(R.id.action_search)
        val searchView =
            MenuItemCompat.getActionView(menuItem) as SearchView
        search(searchView)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }

        }

        return super.onOptionsItemSelected(item)
    }

    private fun search(searchView: SearchView) {
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Every keystroke starts a new filter pass over the full NB list, so deleting
                // characters widens the result again.
                adapter!!.filter.filter(newText)
                return true
            }
        })
    }

    override fun onBankClick(method: PaymentMethodModel) {
        val intent = Intent()
        intent.putExtra("method", method)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
