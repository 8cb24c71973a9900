/*
 * Pairs a date with an integer status, which defaults to -1.
 */
package app.velronia.`in`.countrydelight.modules.products.data.models

import java.util.Date

data class RangeMonthStatusModel(var date: Date, var status: Int = -1)
