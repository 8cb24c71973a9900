/*
 * Declares an empty class with no members or behaviour.
 */
package app.velronia.`in`.countrydelight.modules.webview_module.view.activities

class CDWebViewActivityExternalSyntheticApiModelOutline0
