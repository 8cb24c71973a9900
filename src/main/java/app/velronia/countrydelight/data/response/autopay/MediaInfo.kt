/*
 * Declares no properties or body, so an instance carries no data.
 */
package app.velronia.countrydelight.data.response.autopay

class MediaInfo
