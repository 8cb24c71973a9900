package app.velronia.`in`.countrydelight.rapid_delivery.model

import java.io.Serializable

/**
 * The product's business segment as the rapid product list sends it (RapidProductModel.business_segment).
 * Nothing reads its fields yet.
 */
class DivisionInfo : Serializable
