package app.velronia.`36`

/**
 * Abstract and memberless, so it adds no behaviour and cannot be instantiated.
 */
abstract class ProductDetailsFragmentExternalSyntheticApiModelOutline0
