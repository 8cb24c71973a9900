/*
 * Defines four fixed constants: NONE and three other named kinds.
 */
package app.velronia.`in`.countrydelight.modules.products.data.models

enum class RecommTypeEnum {
    NONE,
    RECOMM,
    SNACKS,
    MILK_SUB_OFFER_INTERSTITIAL
}
