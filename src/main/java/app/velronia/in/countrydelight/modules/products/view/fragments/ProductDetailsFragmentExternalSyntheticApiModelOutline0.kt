/*
 * Empty abstract class: it declares no members, so it adds no behavior.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

abstract class ProductDetailsFragmentExternalSyntheticApiModelOutline0
