/*
 * Names five gamification model kinds as a closed set.
 */
package app.velronia.`in`.countrydelight.modules.gamification.utils

enum class ModelType {
    MEDIA_STICKERS_MODEL,
    SECTION2_LIST_MODEL,
    SECTION3_LIST_MODEL,
    ARRAY_STRING_LIST_MODEL,
    MEDIA_STICKERS_MODEL_TASKS_PAGE,
}
