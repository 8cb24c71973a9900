/*
 * Hides the soft keyboard and has HomeSearchFragment process its current search keyword whenever
 * the attached list really scrolls.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.utils.Utils

class HideKeyboardOnListScrollListener(
    private val context: Context,
    private val fragment: HomeSearchFragment
) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // RecyclerView also calls onScrolled with 0 after layout changes, so only vertical
        // movement reaches the keyboard and search handling.
        if (dy != 0) {
            Utils.hideKeyboard(context, recyclerView)
            fragment.handleSearchKeyword()
        }
    }
}
