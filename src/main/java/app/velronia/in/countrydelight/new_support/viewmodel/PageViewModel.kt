package app.velronia.`in`.countrydelight.new_support.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

class PageViewModel : ViewModel() {

    private val _index = MutableLiveData<Int>()
    /**
     * Re-derived on each setIndex; setIndex(2) yields "Hello world from section: 2".
     */
    val text: LiveData<String> = Transformations.map(_index) {
        "Hello world from section: $it"
    }

    fun setIndex(index: Int) {
        // Assigning value requires the main thread.
        _index.value = index
    }
}
