/*
 * Pairs saved card metadata text with a CVV string.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model

/**
 * Both fields default to null.
 */
data class SavedCardModel(val cardMetaData : String ? = null,
                          val cvv : String ? = null)
