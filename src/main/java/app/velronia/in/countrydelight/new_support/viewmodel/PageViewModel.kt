/*
 * Turns a section index into a greeting: setIndex stores the index, and text maps each new value,
 * for example 2 becomes "Hello world from section: 2".
 */
package app.velronia.`in`.countrydelight.new_support.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel

class PageViewModel : ViewModel() {

    private val _index = MutableLiveData<Int>()
    val text: LiveData<String> = _index.map {
        "Hello world from section: $it"
    }

    /**
     * This uses the value setter, so it must be called on the main thread.
     */
    fun setIndex(index: Int) {
        _index.value = index
    }
}
