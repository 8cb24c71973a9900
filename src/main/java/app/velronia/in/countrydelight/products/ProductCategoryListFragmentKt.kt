/*
 * Declares an internal package-level "data" key; the file's JVM class is ProductArgKt.
 */
@file:JvmName("ProductArgKt")

package app.velronia.`in`.countrydelight.products

internal const val ARG_PARAM1 = "data"
