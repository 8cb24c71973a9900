/*
 * Turns one entry of a list of Component records into Jetpack Compose UI, choosing the layout from
 * the component's type. The class keeps the list and the FragmentAutopay screen it serves, and
 * each call to invoke reads the component at the given index and draws one of six layouts. All
 * colors go through HexToJetpackColor.getColor, shaped corners go through customClip, and images
 * load with GlideImage. Buttons call back into the screen through autopay.actionHandle. List rows
 * and the sliding carousel are drawn by the screen's CustomRowLeft, CustomRowRight and
 * AutoSlidingCarousel composables, which receive values taken from the component.
 */
package app.velronia.`in`.countrydelight.autopay.ui.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.autopay.ui.fragment.FragmentAutopay.HexToJetpackColor
import app.velronia.`in`.countrydelight.new_wallet.data.model.Component
import app.velronia.`in`.countrydelight.new_wallet.data.model.ViewAlignment
import app.velronia.`in`.countrydelight.new_wallet.data.model.ViewType
import app.velronia.`in`.countrydelight.utils.customClip
import app.velronia.`in`.countrydelight.utils.gradientBackground

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

// Item content of the autopay list: draws one component according to its view type.
internal class FragmentAutopayItemContent(
    private val items: List<Component>,
    private val autopay: FragmentAutopay,
) : @Composable (LazyItemScope, Int) -> Unit {
    /**
     * Because the class implements a composable function type that takes a LazyItemScope and an
     * Int, an instance can be passed wherever a lazy list expects item content for an index.
     * Compose then calls invoke once for each visible index. The Glide opt-in is needed because
     * GlideImage is marked as an experimental Compose API, and every branch below except
     * DYNAMIC_LIST_DETAIL_COMPONENT uses it.
     */
    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    override fun invoke(
        item: LazyItemScope,
        index: Int,
    ) {
        // The index is used directly as a list position, so it must lie within 0 until items.size.
        // Any other value makes the list access throw before anything is drawn. No other state is
        // read, so the same index always gives the same layout for the same list contents.
        val component = items[index]
        // The type string may be null because of the safe call, and ViewType.create receives it
        // unchanged. Six of its results have a layout below. Any other result reaches the empty
        // else branch, so that item draws nothing and takes no space.
        when (ViewType.create(component.component_type?.value)) {


            // This branch draws a banner whose background image fills the item, with up to three
            // stacked text labels laid over it. The labels are drawn only for the indexes 0, 1 and
            // 2 that the component's list actually holds.
            ViewType.DYNAMIC_BANNER_COMPONENT -> {


                // Inside a Box, later children draw over earlier ones. The GlideImage is declared
                // first, so it sits underneath and the label Column is painted over it. The
                // Column's padding of 27dp at the start, 30dp at the top and 40dp at the end keeps
                // the text inside the image area rather than at its edges.
                Box(modifier = Modifier
                    .background(
                        HexToJetpackColor.getColor(
                            component.component_bg_color
                        )
                    ),
                    contentAlignment = Alignment.TopStart, content = {
                        GlideImage(
                            model = component.icon_url,
                            contentDescription = "",
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.FillWidth
                        )
                        Column(
                            modifier = Modifier.padding(
                                start = 27.dp, top = 30.dp, end = 40.dp,
                                bottom = 0.dp,
                            ),

                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The label list is read once into a local so that the null check
                            // below can guard every later index lookup in this branch.
                            val labels = component.labels
                            // When the component has no label list at all, the banner still shows
                            // its background color and image, but the Column is left empty.
                            if (labels != null) {
                                // Using getOrNull(0) as the guard makes sure index 0 exists before
                                // get(0) is called. An empty list therefore skips this label
                                // instead of throwing.
                                if (labels.getOrNull(0) != null) {

                                    // The first label is the largest text in the banner at 24sp.
                                    // wrapContentSize with unbounded set to true lets the text
                                    // measure past the maximum size the Column offers, so the text
                                    // keeps its natural width. Without it, the text would be held
                                    // to the padded column width.
                                    Text(
                                        text = component.labels!!.get(
                                            0
                                        ).label_text,
                                        modifier = Modifier
                                            .wrapContentSize(
                                                unbounded = true
                                            ),

                                        color = HexToJetpackColor.getColor(
                                            labels.get(
                                                0
                                            ).label_text_color
                                        ),
                                        fontSize = 24.sp,
                                        fontFamily = FontFamily(
                                            Font(
                                                R.font.poppins_medium
                                            )
                                        )
                                    )
                                }



                                // Each label is guarded separately by its own index. A list with
                                // only two entries draws the first two labels and skips the third,
                                // and the remaining labels keep their offsets whatever number of
                                // entries is present.
                                if (labels.getOrNull(1) != null) {


                                    // offset moves the drawn text 10dp up toward the first label
                                    // but does not change how much space it takes up. The third
                                    // label's slot therefore still starts below where this label
                                    // would sit without the shift.
                                    Text(
                                        text = component.labels!!.get(
                                            1
                                        ).label_text,
                                        modifier = Modifier.offset(
                                            0.dp, (-10).dp
                                        ),
                                        color = HexToJetpackColor.getColor(
                                            labels.get(
                                                1
                                            ).label_text_color
                                        ),
                                        fontSize = 16.sp,
                                        fontFamily = FontFamily(
                                            Font(
                                                R.font.poppins_medium
                                            )
                                        )
                                    )

                                }

                                // The third label is drawn only when the list has at least three
                                // entries. Any entries past index 2 are never shown in this
                                // layout.
                                if (labels.getOrNull(2) != null) {

                                    // The modifiers combine an upward offset with top padding. The
                                    // offset lifts the whole element by 12dp, and the 10dp of
                                    // padding then pushes the text down inside it, so the text
                                    // ends up 2dp above its slot while the element grows 10dp
                                    // taller. The label color is copied at 70% opacity, which
                                    // makes this 12sp line look lighter than the two above it.
                                    Text(
                                        text = component.labels!!

                                            .get(
                                                2
                                            ).label_text,
                                        modifier =

                                        Modifier
                                            .offset(

                                                0.dp, (-12).dp,
                                            )
                                            .padding(

                                                start = 0.dp,
                                                top = 10.dp,
                                                end = 0.dp,
                                                bottom = 0.dp,
                                            ),
                                        color = HexToJetpackColor.getColor(
                                            labels

                                                .get(
                                                    2
                                                )
                                                .label_text_color
                                        )
                                            .copy(alpha = 0.7f),
                                        fontSize = 12.sp,
                                        fontFamily = FontFamily(

                                            Font(
                                                R.font.poppins_medium
                                            )
                                        )

                                    )
                                }
                            }

                        }


                    })
            }

            // This branch draws a rounded card. A large icon overlaps the card's top-left corner,
            // and up to two labels sit on an inner panel 158dp tall.
            ViewType.ICON_DETAIL_COMPONENT -> {


                // The outer Box fills the width with the component background. The inner Box
                // leaves 16dp at each side and 8dp above, and is clipped with the component's top
                // and bottom radius values before its inner background is painted. Putting the
                // clip before the background is what makes the inner color follow the rounded
                // corners.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            HexToJetpackColor.getColor(
                                component
                                    .component_bg_color
                            )
                        ),
                    contentAlignment = Alignment.TopStart, content = {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = 16.dp,
                                    top = 8.dp,
                                    end = 16.dp,
                                    bottom = 0.dp
                                )
                                .customClip(
                                    component
                                        .radius_top_value,
                                    component.radius_bottom_value,
                                )
                                .background(
                                    HexToJetpackColor
                                        .getColor(
                                            component
                                                .component_inner_bg_color
                                        )
                                ),
                            contentAlignment = Alignment.TopStart, content = {

                                GlideImage(
                                    model = component.icon_url,
                                    contentDescription = "",
                                    modifier = Modifier
                                        .width(
                                            (191
                                                ).dp
                                        )
                                        .height(
                                            (197
                                                ).dp
                                        )
                                        .align(Alignment.TopStart)
                                        .offset(
                                            -20.dp, -20.dp
                                        )
                                        .zIndex(2f)
                                        .padding(
                                            start = 0.dp,
                                            top = 20.dp,
                                            end = 0.dp,
                                            bottom = 0.dp
                                        ),

                                    )


                                Box(
                                    modifier = Modifier
                                        .height(
                                            (158
                                                ).dp
                                        )
                                        .fillMaxWidth()
                                        .customClip(
                                            component
                                                .radius_inner_top_value,
                                            component.radius_inner_bottom_value,
                                        )
                                        .background(
                                            HexToJetpackColor.getColor(
                                                component
                                                    .inner_detail_bg_color
                                            )
                                        ),

                                    contentAlignment = Alignment.TopStart,
                                    content = {

                                        Row(
                                            modifier = Modifier
                                                .padding(12.dp)
                                                .clip(RoundedCornerShape((8
                                                    ).dp))
                                                .fillMaxWidth(),
                                            horizontalArrangement = Arrangement.Start,
                                            verticalAlignment = Alignment.CenterVertically,
                                            content = {
                                                Box(
                                                    modifier = Modifier
                                                        .weight(
                                                            1f
                                                        )
                                                        .padding(
                                                            start = 20.dp,
                                                            top = 0.dp,
                                                            end = 0.dp,
                                                            bottom = 0.dp
                                                        )
                                                        .clip(
                                                            RoundedCornerShape(
                                                                (8
                                                                    ).dp
                                                            )
                                                        ),
                                                    contentAlignment = Alignment.TopStart,
                                                    content = {


                                                    })



                                                Column(
                                                    modifier = Modifier
                                                        .weight(
                                                            2.5f
                                                        )
                                                        .padding(
                                                            start = 20.dp,
                                                            top = 10.dp,
                                                            end = 0.dp,
                                                            bottom = 0.dp
                                                        ),

                                                    verticalArrangement = Arrangement.Top,
                                                    horizontalAlignment = Alignment.Start
                                                ) {
                                                    // The labels are read the same way as in the banner
                                                    // branch. Only indexes 0 and 1 are used here, so a
                                                    // third entry is never shown in this card.
                                                    val labels = component.labels
                                                    // When the list is null, the text Column stays
                                                    // empty, but the card, the icon and the spacer Box
                                                    // are still laid out.
                                                    if (labels != null) {
                                                        // This guard makes sure the first entry exists
                                                        // before it is read, so a label list that is present
                                                        // but empty draws no text rather than throwing.
                                                        if (labels.getOrNull(0) != null) {
                                                            // The text is pulled into a local before the Text
                                                            // call so that the call itself reads only the value.
                                                            // The label's color is still read from the local
                                                            // list below.
                                                            val label_text =
                                                                component.labels!!
                                                                    .get(
                                                                        0
                                                                    ).label_text
                                                            // The first label is 24sp semibold, with 20dp of
                                                            // padding at the start on top of the Column's own
                                                            // 20dp. The Column itself sits in a Row where an
                                                            // empty Box with weight 1f comes before the Column
                                                            // with weight 2.5f. The text area therefore gets 2.5
                                                            // of 3.5 shares of the row width. For example, in a
                                                            // row 350dp wide the empty Box takes 100dp and the
                                                            // Column takes 250dp.
                                                            Text(
                                                                text = label_text,
                                                                modifier = Modifier.padding(
                                                                    start = 20.dp,
                                                                    top = 0.dp,
                                                                    end = 5.dp,
                                                                    bottom = 0.dp
                                                                ),

                                                                color = HexToJetpackColor.getColor(
                                                                    labels.get(
                                                                        0
                                                                    ).label_text_color
                                                                ),
                                                                fontSize = 24.sp,
                                                                fontFamily = FontFamily(
                                                                    Font(
                                                                        R.font.poppins_semibold
                                                                    )
                                                                )
                                                            )
                                                        }
                                                        // The second label is optional and is guarded on its
                                                        // own, so a card can show just the large first line.
                                                        if (labels.getOrNull(1) != null) {
                                                            // Like the first label, the text is read into a
                                                            // local from the component's list once its index is
                                                            // known to exist.
                                                            val label_text =
                                                                component.labels!!
                                                                    .get(
                                                                        1
                                                                    ).label_text
                                                            // The second label uses the same padding as the
                                                            // first, so the two lines stay left-aligned with
                                                            // each other. At 12sp it reads as a caption under
                                                            // the 24sp line above.
                                                            Text(
                                                                text = label_text,
                                                                modifier = Modifier.padding(

                                                                    start = 20.dp,
                                                                    top = 0.dp,
                                                                    end = 5.dp,
                                                                    bottom = 0.dp
                                                                ),

                                                                color = HexToJetpackColor.getColor(
                                                                    labels.get(
                                                                        1
                                                                    ).label_text_color
                                                                ),
                                                                fontSize = 12.sp,
                                                                fontFamily = FontFamily(
                                                                    Font(
                                                                        R.font.poppins_semibold
                                                                    )
                                                                )
                                                            )
                                                        }
                                                    }
                                                }
                                            })
                                    })
                            })
                    })
            }

            // This branch draws a card with a call-to-action button. When the component has no
            // labels, the card holds only the button. Otherwise it also shows an icon and up to
            // three labels, with the button pinned to the bottom of the inner panel.
            ViewType.ICON_DETAIL_WITH_CTA_COMPONENT -> {


                // This local only feeds the check below. The labels used for drawing are read
                // again inside the detailed layout.
                var labels = component.labels;

                // A null list and an empty list both lead to the button-only layout. Any list with
                // at least one entry takes the else branch, even when none of its entries sit at
                // the indexes that layout draws.
                if (labels.isNullOrEmpty() || component.labels!!.size <= 0) {
                    // In the button-only layout, the card's inner background is the component's
                    // inner color at 80% opacity, clipped to the component's radius values and
                    // inset 16dp at each side. The card holds nothing but the button.
                    Box(
                        modifier = Modifier
                            .background(
                                HexToJetpackColor.getColor(
                                    component
                                        .component_bg_color
                                )
                            ),
                        contentAlignment = Alignment.TopStart, content = {
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        start = 16.dp,
                                        top = 0.dp,
                                        end = 16.dp,
                                        bottom = 0.dp
                                    )
                                    .customClip(
                                        component
                                            .radius_top_value,
                                        component
                                            .radius_bottom_value,
                                    )
                                    .background(
                                        HexToJetpackColor
                                            .getColor(
                                                component
                                                    .component_inner_bg_color
                                            )
                                            .copy(alpha = 0.8f)
                                    ),

                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // The click handler checks autopay.actionHandle for null on each
                                // tap, so a handler set after composition is still picked up and a
                                // missing handler makes the tap do nothing. The button's color is
                                // the fixed hex string passed to getColor, not a value from the
                                // component. The CTA text falls back to an empty string and is
                                // drawn in black.
                                Button(
                                    onClick = {
                                        if (autopay.actionHandle != null)
                                            autopay.actionHandle!!()
                                    },
                                    modifier = Modifier
                                        .padding(16.dp)
                                        .fillMaxWidth()
                                        .height(
                                            (44
                                                ).dp
                                        )
                                        .clip(RoundedCornerShape((8
                                            ).dp)),
                                    colors = ButtonDefaults.buttonColors(
                                        backgroundColor = HexToJetpackColor
                                            .getColor(
                                                "#00b86c"
                                            )

                                    ),

                                    content = {

                                        Text(
                                            component.cta_text ?: "",

                                            fontSize = 14.sp,
                                            fontFamily = FontFamily(
                                                Font(
                                                    R.font.poppins_semibold
                                                )
                                            ),
                                            color = Color.Black,

                                            )
                                    })
                            }
                        })
                } else {
                    // The labelled layout uses the same outer shell as the button-only one: the
                    // component background, 16dp side insets, the radius clip, and the inner color
                    // at 80% opacity.
                    Box(
                        modifier = Modifier
                            .background(
                                HexToJetpackColor.getColor(
                                    component
                                        .component_bg_color
                                )
                            ),
                        contentAlignment = Alignment.TopStart, content = {
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        start = 16.dp,
                                        top = 0.dp,
                                        end = 16.dp,
                                        bottom = 0.dp
                                    )
                                    .customClip(
                                        component
                                            .radius_top_value,
                                        component.radius_bottom_value,
                                    )
                                    .background(
                                        HexToJetpackColor
                                            .getColor(
                                                component
                                                    .component_inner_bg_color
                                            )
                                            .copy(alpha = 0.8f)
                                    ),

                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {

                                // The panel is 155dp tall, and its 5dp padding is applied after
                                // the height, so the clipped panel and its content get 145dp. The
                                // button below is a child of this Box aligned to the bottom. It
                                // has 20dp of padding above and 10dp below a 44dp button, so it
                                // covers the lowest 74dp of the panel, and the icon Row is drawn
                                // from the top above it.
                                Box(
                                    modifier = Modifier
                                        .height(
                                            (155
                                                ).dp
                                        )
                                        .padding(5.dp)
                                        .fillMaxWidth()
                                        .customClip(
                                            component
                                                .radius_inner_top_value,
                                            component.radius_inner_bottom_value,
                                        )
                                        .background(
                                            HexToJetpackColor.getColor(
                                                component
                                                    .inner_detail_bg_color
                                            )
                                        ),

                                    contentAlignment = Alignment.TopStart,
                                    content = {
                                        Row(
                                            modifier = Modifier
                                                .fillMaxWidth(),
                                            horizontalArrangement = Arrangement.Start,
                                            verticalAlignment = Alignment.CenterVertically,
                                            content = {


                                                GlideImage(
                                                    model = component.icon_url,
                                                    contentDescription = "",


                                                    modifier = Modifier
                                                        .width(
                                                            (84
                                                                ).dp
                                                        )
                                                        .height(
                                                            (102
                                                                ).dp
                                                        )
                                                        .padding(
                                                            10.dp, 0.dp,
                                                            0.dp, 0.dp
                                                        )

                                                )





                                                Column(


                                                    verticalArrangement = Arrangement.Top,
                                                    horizontalAlignment = Alignment.Start
                                                ) {

                                                    // The labels are read again here, in the scope where
                                                    // they are drawn. The earlier check only chose
                                                    // between the two layouts.
                                                    val labels =
                                                        component.labels

                                                    // This null check is needed for the compiler's smart
                                                    // cast of the local list. The earlier check already
                                                    // routed null and empty lists to the button-only
                                                    // layout.
                                                    if (labels != null) {

                                                        // The first label is drawn as a small tag with a
                                                        // gradient, and only when index 0 exists.
                                                        if (labels.getOrNull(0) != null) {


                                                            // The gradient uses two colors from the first label:
                                                            // its start color first, then its end color. Both go
                                                            // through the same hex conversion as every other
                                                            // color in this file.
                                                            val colors = arrayOf(


                                                                HexToJetpackColor.getColor(
                                                                    component.labels!!.get(

                                                                        0
                                                                    ).label_start_color
                                                                ),
                                                                HexToJetpackColor.getColor(
                                                                    component.labels!!.get(

                                                                        0
                                                                    ).label_end_color
                                                                )


                                                            );
                                                            // The tag text is taken from the same first label
                                                            // whose colors were read above.
                                                            val label_text =
                                                                component.labels!!
                                                                    .get(
                                                                        0
                                                                    ).label_text
                                                            // The order of modifiers shapes the tag. Padding of
                                                            // 10dp at the start sits outside it. Next comes a
                                                            // 4dp rounded clip, then the gradient background
                                                            // painted with the fixed value 45f, then inner
                                                            // padding of 12dp at each side and 1dp at the top.
                                                            // Because the gradient is painted before the inner
                                                            // padding, the colored area spans the text plus 24dp
                                                            // of width, and the clip rounds that whole area.
                                                            Text(
                                                                text = label_text,
                                                                modifier = Modifier.padding(

                                                                    start = 10.dp,
                                                                    top = 0.dp,
                                                                    end = 0.dp,
                                                                    bottom = 0.dp
                                                                ).clip(

                                                                    RoundedCornerShape(
                                                                        (4
                                                                            ).dp
                                                                    )
                                                                ).gradientBackground(
                                                                    colors = colors
                                                                        .toList(),
                                                                    45f
                                                                )
                                                                    .padding(
                                                                        start = 12.dp,
                                                                        top = 1.dp,
                                                                        end = 12.dp,
                                                                        bottom = 0.dp
                                                                    )
                                                                , color = HexToJetpackColor.getColor(
                                                                    labels.get(
                                                                        0
                                                                    ).label_text_color
                                                                ),
                                                                fontSize = 12.sp,
                                                                fontFamily = FontFamily(
                                                                    Font(
                                                                        R.font.poppins_medium
                                                                    )
                                                                )
                                                                , textAlign = TextAlign.Center
                                                            )
                                                        }
                                                        // The second label is the large value line, and it
                                                        // is drawn only when the list has a second entry.
                                                        if (labels.getOrNull(1) != null) {
                                                            // The line height is 2.em, which at 24sp gives a
                                                            // 48sp line. Font padding is turned off, so the
                                                            // platform adds no extra space above or below the
                                                            // glyphs, and the 48sp line height alone sets the
                                                            // height of the line.
                                                            Text(
                                                                text = component.labels!!
                                                                    .get(
                                                                        1
                                                                    ).label_text,
                                                                modifier = Modifier.padding(
                                                                    start = 10.dp,
                                                                    top = 0.dp,
                                                                    end = 0.dp,
                                                                    bottom = 0.dp
                                                                ),

                                                                color = HexToJetpackColor.getColor(
                                                                    labels.get(
                                                                        1
                                                                    ).label_text_color
                                                                ),
                                                                fontSize = 24.sp,
                                                                fontFamily = FontFamily(
                                                                    Font(
                                                                        R.font.poppins_semibold
                                                                    )
                                                                )
                                                                , style = TextStyle(

                                                                    lineHeight = 2.em,
                                                                    platformStyle = PlatformTextStyle(
                                                                        includeFontPadding = false
                                                                    )
                                                                )
                                                            )
                                                        }
                                                        // The third label is drawn only when the list has at
                                                        // least three entries. Later entries are ignored in
                                                        // this card.
                                                        if (labels.getOrNull(2) != null) {
                                                            // The line height is 1.em at 12sp, which gives a
                                                            // 12sp line. Together with font padding turned off,
                                                            // this keeps the regular-weight footnote compact
                                                            // under the large value line.
                                                            Text(
                                                                text = component.labels!!
                                                                    .get(
                                                                        2
                                                                    ).label_text,

                                                                modifier = Modifier.padding(
                                                                    start = 10.dp,
                                                                    top = 0.dp,
                                                                    end = 0.dp,
                                                                    bottom = 0.dp
                                                                ),

                                                                color = HexToJetpackColor.getColor(
                                                                    labels.get(
                                                                        2
                                                                    ).label_text_color
                                                                ),
                                                                fontSize = 12.sp,
                                                                fontFamily = FontFamily(
                                                                    Font(
                                                                        R.font.poppins_regular
                                                                    )
                                                                )
                                                                , style = TextStyle(

                                                                    lineHeight = 1.em,
                                                                    platformStyle = PlatformTextStyle(
                                                                        includeFontPadding = false
                                                                    )
                                                                )
                                                            )
                                                        }

                                                    }
                                                }
                                            })


                                        Button(
                                            onClick = {
                                                if (autopay.actionHandle != null)
                                                    autopay.actionHandle!!()
                                            },
                                            modifier = Modifier
                                                .align(Alignment.BottomCenter)
                                                .padding(
                                                    start = 10.dp,
                                                    top = 20.dp,
                                                    end = 10.dp,
                                                    bottom = 10.dp
                                                )
                                                .fillMaxWidth()
                                                .height(
                                                    (44
                                                        ).dp
                                                )
                                                .clip(RoundedCornerShape((8
                                                    ).dp)),
                                            colors = ButtonDefaults.buttonColors(
                                                backgroundColor = HexToJetpackColor
                                                    .getColor(
                                                        "#00b86c"
                                                    )

                                            ),

                                            content = {

                                                Text(
                                                    component.cta_text ?: "",

                                                    fontSize = 14.sp,
                                                    fontFamily = FontFamily(
                                                        Font(
                                                            R.font.poppins_semibold
                                                        )
                                                    ),
                                                    color = Color.White,

                                                    style = TextStyle(

                                                        lineHeight = 1.em
                                                    )
                                                )
                                            })
                                    })
                            }
                        })

                }
            }

            // This branch draws a card with a header line followed by one row for each label. Each
            // row puts its icon on the left or right according to the label's icon alignment.
            ViewType.DYNAMIC_LIST_DETAIL_COMPONENT -> {


                // The card is clipped to the component's radius values, and its inner color is
                // drawn at 80% opacity. It has 8dp of padding below, so the next list item starts
                // with a gap after the last row.
                Box(
                    modifier = Modifier
                        .background(
                            HexToJetpackColor.getColor(
                                component
                                    .component_bg_color
                            )
                        ),
                    contentAlignment = Alignment.TopStart, content = {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = 16.dp,
                                    top = 0.dp,
                                    end = 16.dp,
                                    bottom = 8.dp
                                )
                                .customClip(
                                    component
                                        .radius_top_value,
                                    component
                                        .radius_bottom_value,
                                )
                                .background(
                                    HexToJetpackColor
                                        .getColor(
                                            component
                                                .component_inner_bg_color
                                        )
                                        .copy(alpha = 0.8f)
                                ),

                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // A null header shows as empty text, and the 15dp of top padding still
                            // takes up space. The color is the fixed "#000000" string, not a color
                            // from the component. The four positional padding values are start
                            // 34dp, top 15dp, end 0dp and bottom 0dp.
                            Text(
                                text = component.header ?: "",
                                modifier = Modifier.padding(
                                    34.dp, 15.dp, 0.dp,
                                    0.dp
                                ),
                                color = HexToJetpackColor.getColor(

                                    "#000000"
                                ),
                                fontSize = 14.sp,
                                fontFamily = FontFamily(
                                    Font(
                                        R.font.poppins_semibold
                                    )
                                )
                            )

                            // The labels are read once. A null list draws only the header, and an
                            // empty list draws the header with no rows.
                            val labels = component.labels

                            // Each label produces its own Column, in list order. Every label must
                            // carry at least two inner labels, because indexes 0 and 1 are read
                            // directly with get, and a shorter inner list throws during
                            // composition.
                            labels?.forEach { label ->


                                Column(
                                    modifier = Modifier.fillMaxSize(),
                                    verticalArrangement = Arrangement.Center,
                                    horizontalAlignment = Alignment.CenterHorizontally,

                                    content = {



                                        if (ViewAlignment.LEFT == label.icon_alignment)
                                            autopay.CustomRowLeft(
                                                label.inner_labels.get(0).label_text,
                                                label.inner_labels.get(1).label_text,
                                                label.icon_url,
                                                label.inner_labels.get(0).label_text_color,
                                                label.inner_labels.get(1).label_text_color,
                                            )
                                        else
                                            autopay.CustomRowRight(
                                                label.inner_labels.get(0).label_text,
                                                label.inner_labels.get(1).label_text,
                                                label.icon_url,
                                                label.inner_labels.get(0).label_text_color,
                                                label.inner_labels.get(1).label_text_color,
                                            )
                                    })

                            }





                        }
                    })
            }

            // This branch draws a card holding a carousel that slides on its own, with an optional
            // centered header above it.
            ViewType.CROUSAL_COMPONENT -> {



                // The background comes before the offset, so it is drawn at the box's own position
                // while the content inside is shifted 8dp up. This lets the card overlap the item
                // above it by 8dp without moving the background strip.
                Box(

                    modifier = Modifier
                        .background(
                            HexToJetpackColor.getColor(
                                component
                                    .component_bg_color
                            )
                        )
                        .offset(
                            0.dp, (-8).dp,
                        )
                    ,
                    contentAlignment = Alignment.TopStart, content = {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = 16.dp,
                                    top = 0.dp,
                                    end = 16.dp,
                                    bottom = 0.dp
                                )
                                .customClip(
                                    component
                                        .radius_top_value,
                                    component
                                        .radius_bottom_value
                                )
                                .background(
                                    HexToJetpackColor
                                        .getColor(
                                            component
                                                .component_inner_bg_color
                                        )
                                ),

                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The header is drawn only when it is neither null nor empty. Because
                            // isNullOrEmpty has returned false, the compiler accepts
                            // component.header as a non-null String in the Text call below.
                            if (!component.header.isNullOrEmpty()) {
                                // align with CenterHorizontally centers only this header inside
                                // the Column. The Column's own Start alignment still applies to
                                // the carousel.
                                Text(

                                    text = component.header,

                                    modifier = Modifier
                                        .align(
                                            Alignment
                                                .CenterHorizontally
                                        ),
                                    color = HexToJetpackColor.getColor(

                                        "#000000"
                                    ),
                                    fontSize = 14.sp,
                                    fontFamily = FontFamily(

                                        Font(
                                            R.font.poppins_semibold
                                        )
                                    )
                                )
                            }


                            // The carousel data may be null. When it is, no carousel is built, and
                            // the card shows only its background and the optional header.
                            var carosoalList = component.carousalData
                            // The top padding depends on the header: 0dp when there is none, 8dp
                            // when it is shown, so the carousel does not touch the header text.
                            // The sides get 16dp and the bottom 12dp, and the carousel is clipped
                            // to 8dp rounded corners.
                            Column(
                                modifier = Modifier.padding(
                                    16.dp, if (component.header.isNullOrEmpty()) 0.dp else 8.dp, 16.dp, 12.dp, ).clip(
                                    RoundedCornerShape(
                                        (8
                                            ).dp
                                    )
                                ),
                                content = {


                                    val itemsCount = carosoalList?.size
                                    if (itemsCount != null)
                                        autopay.AutoSlidingCarousel(
                                            itemsCount = itemsCount, itemContent = CarouselImage(carosoalList
                                            ))

                                }
                            )
                        }
                    })
            }

            // This branch draws a single image banner with rounded corners, set on the component's
            // background color.
            ViewType.BANNER_COMPONENT -> {


                // The Box only paints the background color. The image decides the height, since
                // with ContentScale.FillWidth it is scaled to the padded width.
                Box(
                    modifier = Modifier
                        .background(
                            HexToJetpackColor.getColor(
                                component
                                    .component_bg_color
                            )
                        ),
                    contentAlignment = Alignment.TopStart, content = {
                        GlideImage(
                            model = component.icon_url,
                            contentDescription = "",
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = 16.dp,
                                    top = 8.dp,
                                    end = 16.dp,
                                    bottom = 8.dp
                                )
                                .run {
                                    // Inside run, customClip is called on the modifier chain built
                                    // so far, which has the same effect as chaining it directly.
                                    // It comes after the 16dp and 8dp padding, so the rounded
                                    // corners apply to the image area rather than to the padded
                                    // outer edge.
                                    customClip(
                                        component
                                            .radius_top_value,
                                        component
                                            .radius_bottom_value,
                                    )
                                },
                            contentScale = ContentScale.FillWidth


                        )

                    })
            }

            else -> {
            }

        }


    }

}
