/*
 * Stores a named value in a model's params map, creating the HashMap when params is null, and
 * returns that model.
 */
package app.velronia.`in`.countrydelight.utils.generic_recyclerview

import java.util.HashMap

object RecyclerUtils {

    fun addMapParamAndReturn(name: String, value: Any, model: AbstractModel) : AbstractModel{
        if(model.params == null)
            model.params = HashMap()
        model.params?.put(name,value)
        return model
    }

}
