/*
 * Supplies Compose text components that each fix the color, size, weight and sometimes the font
 * for one text role, so callers pass only the string. Most wrap a single material3 Text. The rupee
 * variants build an AnnotatedString that gives one character the proxima_nova font. The HTML
 * variants host a platform TextView through AndroidView so HtmlCompat spans can render. TimerTexts
 * animates the RapidUtils minute and second strings independently. No state is shared between the
 * functions; colors come from theme values, except in TextTitleLargeMediumYellow, which uses
 * literal ARGB colors.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.ui.components

import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.with
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.zIndex
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.backgroundColor
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.greenColor
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.steelColor
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.textColor
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.textLightColor
import app.velronia.`in`.countrydelight.rapid_delivery.utils.RapidUtils

@Composable
fun TextTitleSemi(text: String) {
    Text(
        text = text,
        color = textColor,
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold
    )
}


@Composable
fun TextTitleMedium(text: String) {
    Text(
        text = text,
        color = textColor,
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium
    )
}

/**
 * Searches for the first "₹" only, so any later rupee sign keeps the plain style. For "Save ₹50"
 * the index is 5, so the span covers 5 until 6, which is exactly the one UTF-16 character of the
 * sign. The Text arguments still set green, 14 sp and semibold for the rest of the string.
 */
@Composable
fun TextTitleMediumGreen(text: String) {
    val rupeeIndex = text.indexOf("₹", ignoreCase = true)

    // When the sign is absent, a plain string Text is used and no annotated string is built; both
    // branches render with the same color, size and weight.
    if (rupeeIndex >= 0) {
        val annotatedString = buildAnnotatedString {

            append(text)

            addStyle(
                style = SpanStyle(
                    color = greenColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(R.font.proxima_nova))
                ),
                start = rupeeIndex,
                end = rupeeIndex + 1 // Apply only to "₹"
            )
        }

        Text(
            text = annotatedString,
            color = greenColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold
        )
    } else {
        Text(
            text = text,
            color = greenColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}

/**
 * Splits time into two strings through RapidUtils.getMMString and getSSString and gives each its
 * own AnimatedContent, so a tick that changes only the second string animates only that half.
 * background comes before padding, so the padding sits inside the green rounded shape, and
 * zIndex(1f) draws the row above its siblings in the same parent.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun TimerTexts(time: Long) {
    Row(
        modifier = Modifier
            .background(greenColor, RoundedCornerShape(4.dp))
            .zIndex(1f)
            .padding(horizontal = 2.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // targetState > initialState compares strings, which matches numeric order only when both
        // have the same length. Going from "09" to "10" is greater, so the new text slides in from
        // below while the old one leaves upward; "10" to "09" reverses the direction.
        // SizeTransform(clip = true) keeps the sliding text inside the pill bounds. The lambda's
        // time is the animated string and shadows the Long parameter.
        AnimatedContent(
            targetState = RapidUtils.getMMString(time),
            transitionSpec = {
                if (targetState > initialState) {
                    (slideInVertically { height -> height } + fadeIn()).with(
                        slideOutVertically { height -> -height } + fadeOut()
                    ).using(SizeTransform(clip = true))
                } else {
                    (slideInVertically { height -> -height } + fadeIn()).with(
                        slideOutVertically { height -> height } + fadeOut()
                    ).using(SizeTransform(clip = true))
                }
            }
        ) { time ->
            TextSmallWhite(time)
        }

        // The separator is outside both AnimatedContent blocks, so it stays still while the digits
        // move.
        TextSmallWhite(" : ")

        AnimatedContent(
            targetState = RapidUtils.getSSString(time),
            transitionSpec = {
                if (targetState > initialState) {
                    (slideInVertically { height -> height } + fadeIn()).with(
                        slideOutVertically { height -> -height } + fadeOut()
                    ).using(SizeTransform(clip = true))
                } else {
                    (slideInVertically { height -> -height } + fadeIn()).with(
                        slideOutVertically { height -> height } + fadeOut()
                    ).using(SizeTransform(clip = true))
                }
            }
        ) { targetState ->
            TextSmallWhite(targetState)
        }
    }
}

@Composable
fun TextTitleLarge(text: String) {
    Text(
        text = text,
        color = backgroundColor,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold
    )
}

@Composable
fun TextTitleSmall(text: String) {
    Text(
        text = text,
        color = textColor,
        fontSize = 11.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = FontFamily(Font(R.font.poppins_regular))
    )
}

@Composable
fun TextMoreTitleSmall(text: String) {
    Text(
        text = text,
        color = steelColor,
        fontSize = 11.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = FontFamily(Font(R.font.poppins_regular))
    )
}

/**
 * Modifier order matters here: the 2 dp padding is applied after the background, so it enlarges
 * the green shape around the text instead of leaving a gap outside it.
 */
@Composable
fun TextSmallGreenBackground(text: String) {
    Text(
        text = text,
        modifier = Modifier
            .background(greenColor, RoundedCornerShape(4.dp))
            .zIndex(1f)
            .padding(horizontal = 2.dp, vertical = 2.dp),
        color = backgroundColor,
        fontSize = 10.sp,
        fontWeight = FontWeight.Normal
    )
}

/**
 * Both colors are fixed literals rather than theme values, so theme changes do not reach this
 * text.
 */
@Composable
fun TextTitleLargeMediumYellow(text: String){
    Text(
        text = text,
        modifier = Modifier
            .background(color = Color(0xFF233332), shape = RoundedCornerShape(8.dp))
            .padding(horizontal = 16.dp, vertical = 8.dp),
        color = Color(0xFFFFE48E),
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold
    )
}

@Composable
fun TextSmallMediumWithTopPadding(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(top = 3.5.dp),
        color = textLightColor,
        fontSize = 10.sp,
        fontWeight = FontWeight.Medium
    )
}

/**
 * The HTML is parsed with the legacy mode during every recomposition. factory runs once per view
 * and fixes the color, font and 14 sp size. update runs after creation and on later
 * recompositions, so only the text follows new input. No movement method is set, unlike HtmlText.
 */
@Composable
fun HtmlTextTitle(text: String) {
    val spannedText = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
    AndroidView(
        modifier = Modifier,
        factory = { context ->
            TextView(context).apply {
                setText(spannedText)
                setTextColor(ContextCompat.getColor(context, R.color.black))
                typeface = ResourcesCompat.getFont(context, R.font.poppins_regular)
                setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, 14f)
            }
        },
        update = { textView ->
            textView.text = spannedText
        }
    )
}

/**
 * color and font are resource ids, not Compose values. They are read only inside factory, so
 * passing different ids to an already created view does not restyle it. The html is parsed in
 * update, so the TextView text is replaced on each update pass.
 */
@Composable
fun HtmlText(
    html: String,
    modifier: Modifier = Modifier,
    color: Int = R.color.black, // Default text color
    font: Int = R.font.poppins_regular // Default font
) {
    AndroidView(
        modifier = modifier,
        factory = { context ->
            TextView(context).apply {
                // LinkMovementMethod makes the URL spans produced from anchor tags respond to taps
                // and scroll the text.
                movementMethod =
                    LinkMovementMethod.getInstance() // Enables hyperlinks
                setTextColor(ContextCompat.getColor(context, color))
                typeface = ResourcesCompat.getFont(context, font)
            }
        },
        update = { textView ->
            textView.text = HtmlCompat.fromHtml(
                html,
                HtmlCompat.FROM_HTML_MODE_COMPACT
            ) // Allows <b>, <i>, and <a> tags
        }
    )
}


@Composable
fun TextTitleSmallBlack(text: String) {
    Text(
        text = text,
        color = textColor,
        fontSize = 12.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = FontFamily(Font(R.font.poppins_semibold))
    )
}

@Composable
fun TextTitleExtraLarge(text: String) {
    Text(
        text = text,
        color = textColor,
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold
    )
}

@Composable
fun TextNormal(text: String) {
    Text(
        text = text,
        color = textColor,
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal
    )
}

@Composable
fun TextNormalGreen(text: String) {
    Text(
        text = text,
        color = greenColor,
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal
    )
}

/**
 * Text longer than three lines is cut at the end of the third line and ends with an ellipsis.
 */
@Composable
fun TextNormal3Lines(text: String) {
    Text(
        text = text,
        color = textColor,
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        overflow = TextOverflow.Ellipsis,
        maxLines = 3
    )
}

/**
 * The style arguments are identical to TextNormal, so both render the same way.
 */
@Composable
fun TextNormalWithWight(text: String) {
    Text(
        text = text,
        color = textColor,
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal
    )
}

/**
 * The weight depends on the branch. With a rupee sign, the whole string is drawn in Medium and the
 * first sign gets proxima_nova. Without one, it is drawn in Normal. For example, "₹20" renders
 * Medium and "20" renders Normal.
 */
@Composable
fun TextNormalWithRupeeFont(text: String) {
    val index = text.indexOf("₹", ignoreCase = true)

    if (index >= 0) {
        val annotatedString = buildAnnotatedString {

            append(text)

            addStyle(
                style = SpanStyle(
                    color = textColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = FontFamily(Font(R.font.proxima_nova))
                ),
                start = index,
                end = index + 1 // Apply only to "₹"
            )
        }


        Text(
            text = annotatedString,
            color = textColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium
        )


    } else {
        Text(
            text = text,
            color = textColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal
        )
    }
}

@Composable
fun TextNormalMedium(text: String) {
    Text(
        text = text,
        color = textColor,
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium
    )
}


/**
 * No search is done: the span always covers index 0 until 1. Whatever the first character is
 * receives the proxima_nova font, so callers need to put the rupee sign first.
 */
@Composable
fun TextNormalMediumForRupee(text: String) {
    val annotatedString = buildAnnotatedString {
        append(text)
        addStyle(
            style = SpanStyle(
                color = textColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = FontFamily(Font(R.font.proxima_nova))
            ),
            start = 0,
            end = 1
        )
    }

    Text(
        text = annotatedString,
        color = textColor,
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium
    )
}

@Composable
fun TextNormalLight(text: String) {
    Text(
        text = text,
        color = textLightColor,
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal
    )
}

@Composable
fun TextSmall(text: String) {
    Text(
        text = text,
        color = textLightColor,
        fontSize = 10.sp,
        fontWeight = FontWeight.Normal
    )
}

@Composable
fun TextSmallWhite(text: String) {
    Text(
        text = text,
        color = backgroundColor,
        fontSize = 10.sp,
        fontWeight = FontWeight.Normal
    )
}

@Composable
fun TextSmallBlack(text: String) {
    Text(
        text = text,
        color = textColor,
        fontSize = 10.sp,
        fontWeight = FontWeight.Normal
    )
}


@Composable
fun TextSmallMedium(text: String) {
    Text(
        text = text,
        color = textLightColor,
        fontSize = 10.sp,
        fontWeight = FontWeight.Medium
    )
}

/**
 * Center alignment shows only when the Text is wider than its content or wraps onto several lines;
 * a single short line is centered within its own width.
 */
@Composable
fun TextMediumCenter(text: String) {
    Text(
        text = text,
        color = textLightColor,
        fontSize = 10.sp,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center
    )
}

@Composable
fun TextSmallMediumDark(text: String) {
    Text(
        text = text,
        color = textColor,
        fontSize = 10.sp,
        fontWeight = FontWeight.Medium
    )
}


@Composable
fun TextVerySmallMedium(text: String) {
    Text(
        text = text,
        color = textLightColor,
        fontSize = 9.sp,
        fontWeight = FontWeight.Medium
    )
}


/**
 * maxLines = 1 without an overflow argument leaves the default clipping, so extra text is cut off
 * with no ellipsis.
 */
@Composable
fun TextSmallMediumOneLine(text: String) {
    Text(
        text = text,
        color = textLightColor,
        fontSize = 10.sp,
        fontWeight = FontWeight.Medium,
        maxLines = 1
    )
}
