/*
 * Assigns each action kind a distinct integer code, 101 through 106, stored in type.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

enum class ActionType(val type:Int){
    PRODUCT(101),
    CATEGORY(102),
    PRE_ADD_MULTI_PRODUCT(103),
    HIDDEN_OFFERS_CATEGORY(104),
    REDIRECT_TO_PRODUCT_TILES(105),
    PRODUCT_DETAIL_PAGE(106),

}
