/*
 * Maps each order kind to its integer code, held in type.
 */
package app.velronia.`in`.countrydelight.modules.products.data.models

enum class OrderTypeEnum(val type:Int) {
    NORMAL_ORDER(0),
    LOS(1),
    LOD(2),
    RAPID_LOS(3)
}
