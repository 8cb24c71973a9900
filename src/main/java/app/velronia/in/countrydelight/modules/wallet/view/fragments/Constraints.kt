/*
 * Lists four edges as enum constants: top, bottom, start and end.
 */
package app.velronia.`in`.countrydelight.modules.wallet.view.fragments

enum class Constraints {

	TOP,
	BOTTOM,
	START,
	END

}
