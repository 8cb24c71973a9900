/*
 * An empty Serializable type that carries no data of its own.
 */
package app.velronia.`in`.countrydelight.payment.data.models

import java.io.Serializable

class Metadata : Serializable
