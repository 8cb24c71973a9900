/*
 * Composes the body of a ConstraintLayout for a promo product sheet and is invoked with a Composer
 * and change flags. Each run marks the shared content tracker and composition source, resets the
 * layout scope and creates three references. Against those references it lays out a 130dp spacer,
 * an image box shown only when bottomDrawerDetails has a productImage (with an optional looping
 * Lottie background loaded from a URL), and a padded row holding the name and unit texts plus an
 * add button. Constraint blocks and handlers are kept in remembered slots and rebuilt only when
 * the references or inputs they capture change. A SideEffect built from scope, start, end and
 * channel runs after the composition is applied.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.ui.components

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.BoxWithConstraintsKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.rapid_delivery.model.BottomDrawerDetails
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidSubsModel
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.ColorKt
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.AnimateLottieCompositionAsStateKt
import com.airbnb.lottie.compose.LottieAnimationKt
import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.RememberLottieCompositionKt
import kotlinx.coroutines.channels.Channel

/**
 * Content of the promo product sheet's ConstraintLayout: a top spacer, an optional
 * product image box with a Lottie background, and a row with name, unit and add button.
 */
class PromoProductSheetConstraintContent(
    private val contentTracker: MutableState<Any>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Unit>,
    private val start: MutableState<ConstrainedLayoutReference?>,
    private val end: MutableState<ConstrainedLayoutReference?>,
    private val bottomDrawerDetails: BottomDrawerDetails?,
    private val bgColor: Long,
    private val promoProd: RapidSubsModel,
    private val fontColor: String,
    private val context: Context,
    private val onAdd: () -> Unit,
    private val productName: String,
    private val displayUnit: String
) : Function2<Composer, Int, Unit> {
    /**
     * rememberedValue returns Any?, so each cached lambda is cast back to its function type
     * without a runtime check.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2 and the composer reports it may skip, nothing
        // is re-emitted and the else branch keeps the previous content.
        if ((changed and 3) != 2 || !composer.skipping) {
            // Tracing runs only while a trace is active, and the traceEventEnd call near the end
            // closes this event.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -74958949,
                    changed,
                    -1,
                    "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)"
                )
            }
            // The shared tracker is written on every run of this body, and the stored value is
            // always Unit.
            contentTracker.value = Unit
            // Only an Unknown source is replaced, so a source already recorded is not overwritten
            // here.
            if (compositionSource.value === CompositionSource.Unknown) {
                compositionSource.value = CompositionSource.Content
            }
            // The scope is cleared before createRefs, so the references below come from a fresh
            // pass each time the body runs.
            scope.reset()
            // This group wraps all emitted content up to the matching endReplaceGroup just before
            // the SideEffect.
            composer.startReplaceGroup(984657296)
            val constrainedLayoutReferences: ConstraintLayoutScope.ConstrainedLayoutReferences =
                scope.createRefs()
            // component1 anchors the spacer, component2 the image box and component3 the info row.
            val component1: ConstrainedLayoutReference = constrainedLayoutReferences.component1()
            val component2: ConstrainedLayoutReference = constrainedLayoutReferences.component2()
            val component3: ConstrainedLayoutReference = constrainedLayoutReferences.component3()
            val modifier: Modifier.Companion = Modifier
            val spacerModifier: Modifier = modifier.height(130.dp)
            // The spacer's constraint block captures nothing, so it is stored once when the slot
            // is Empty and reused on later runs.
            var spacerConstraints: Any? = composer.rememberedValue()
            if (spacerConstraints === Composer.Empty) {
                spacerConstraints = SpacerConstrainLambda
                composer.updateRememberedValue(spacerConstraints)
            }
            SpacerKt.Spacer(
                with(scope) {
                    spacerModifier.constrainAs(component1, spacerConstraints as ConstrainScope.() -> Unit)
                },
                composer,
                0
            )
            val alignment: Alignment.Companion = Alignment
            val nodeCompanion: ComposeUiNode.Companion = ComposeUiNode
            val bottomDrawerDetails: BottomDrawerDetails? = this.bottomDrawerDetails
            val productImage: String? = bottomDrawerDetails?.productImage
            // With no product image, an empty group with its own key keeps the slot layout stable,
            // and component2 is never constrained.
            if (productImage == null) {
                composer.startReplaceGroup(984967263)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(984967264)
                val fullWidthModifier: Modifier = modifier.fillMaxWidth()
                // The image box constraints capture component1 and component3, so they are rebuilt
                // when either reference changes. Non-short-circuit or makes both changed calls run
                // every time, which keeps the slots they use in step.
                val refsChanged = composer.changed(component1) or composer.changed(component3)
                var imageBoxConstraints: Any? = composer.rememberedValue()
                if (refsChanged || imageBoxConstraints === Composer.Empty) {
                    imageBoxConstraints = ImageBoxConstrainLambda(component1, component3)
                    composer.updateRememberedValue(imageBoxConstraints)
                }
                val boxModifier: Modifier = with(scope) {
                    fullWidthModifier.constrainAs(component2, imageBoxConstraints as ConstrainScope.() -> Unit)
                }
                // Box node with centered content, emitted by hand
                val boxMeasurePolicy: MeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.Center, false)
                // The position key is pushed to the node only when the node is being inserted or
                // the stored key differs.
                val boxKeyHash: Int = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                val boxLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
                val boxMaterializedModifier: Modifier = ComposedModifierKt.materializeModifier(composer, boxModifier)
                val boxConstructor: () -> ComposeUiNode = nodeCompanion.Constructor
                // A missing applier aborts composition, because no node can be created or reused
                // without one.
                if (composer.applier == null) {
                    ComposablesKt.invalidApplier()
                }
                composer.startReusableNode()
                // On first insertion a new layout node is created, and on recomposition the
                // existing node at this position is reused.
                if (composer.inserting) {
                    composer.createNode(boxConstructor)
                } else {
                    composer.useNode()
                }
                val boxUpdater: Composer = Updater.constructor_impl(composer)
                // set_impl writes the measure policy, locals and modifier to the node only when
                // they differ from the remembered values.
                Updater.set_impl(boxUpdater, boxMeasurePolicy, nodeCompanion.SetMeasurePolicy)
                Updater.set_impl(boxUpdater, boxLocalMap, nodeCompanion.SetResolvedCompositionLocals)
                val boxSetKeyHash = nodeCompanion.SetCompositeKeyHash
                if (boxUpdater.inserting || boxUpdater.rememberedValue() != boxKeyHash) {
                    boxUpdater.updateRememberedValue(boxKeyHash)
                    boxUpdater.apply(boxKeyHash, boxSetKeyHash)
                }
                Updater.set_impl(boxUpdater, boxMaterializedModifier, nodeCompanion.SetModifier)
                val boxScope: BoxScope = BoxScopeInstance
                val lottieAnimation: String? = bottomDrawerDetails?.lottieAnimation
                // With no animation URL, only an empty group is emitted and the box shows just the
                // product content.
                if (lottieAnimation == null) {
                    composer.startReplaceGroup(1173054271)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1173054272)
                    // The composition loads from the URL, and result.value stays null until
                    // loading completes. Until then LottieAnimation receives a null composition.
                    val result: LottieCompositionResult = RememberLottieCompositionKt.rememberLottieComposition(
                        LottieCompositionSpec.Url(lottieAnimation),
                        null, null, null, null, null, composer, 0, 62
                    )
                    // Loops the animation indefinitely
                    val state: LottieAnimationState =
                        AnimateLottieCompositionAsStateKt.animateLottieCompositionAsState(
                            result.value,
                            false, false, false, null, 0.0f, Int.MAX_VALUE, null, false, false,
                            composer, 1572864, 958
                        )
                    val composition: LottieComposition? = result.value
                    // The progress lambda reads the animation state and is rebuilt only when the
                    // state instance changes. Passing a lambda rather than a float lets the
                    // animation read the current progress whenever it draws.
                    val stateChanged = composer.changed(state)
                    var progress: Any? = composer.rememberedValue()
                    if (stateChanged || progress === Composer.Empty) {
                        progress = ProgressLambda(state)
                        composer.updateRememberedValue(progress)
                    }
                    LottieAnimationKt.LottieAnimation(
                        composition,
                        progress as () -> Float,
                        modifier.fillMaxSize(),
                        false, false, false, false, null, false,
                        null, null, null, false, false, null, null, false,
                        composer, 384, 0, 131064
                    )
                    composer.endReplaceGroup()
                }
                // The product content is drawn centered in the box on top of the Lottie layer,
                // built from the image URL, bgColor, promoProd and fontColor.
                BoxWithConstraintsKt.BoxWithConstraints(
                    with(boxScope) { modifier.align(alignment.Center) },
                    null,
                    false,
                    ComposableLambdaKt.rememberComposableLambda(
                        1839835525,
                        true,
                        ProductImageContent(productImage, bgColor, promoProd, fontColor),
                        composer,
                        54
                    ),
                    composer,
                    3072,
                    6
                )
                // This closes the Box node opened above, and the next line closes the image group.
                composer.endNode()
                composer.endReplaceGroup()
            }
            // This gives 24dp on the left and right, 16dp on top and 12dp at the bottom.
            val horizontalPadding = 24.dp
            val paddedModifier: Modifier = modifier.padding(horizontalPadding, 16.dp, horizontalPadding, 12.dp)
            // The row's constraint block captures nothing, so, like the spacer's, it is cached
            // only once.
            var rowConstraints: Any? = composer.rememberedValue()
            if (rowConstraints === Composer.Empty) {
                rowConstraints = InfoRowConstrainLambda
                composer.updateRememberedValue(rowConstraints)
            }
            val rowModifier: Modifier = with(scope) {
                paddedModifier.constrainAs(component3, rowConstraints as ConstrainScope.() -> Unit)
            }
            // Row node: product info column followed by the add button
            val arrangement: Arrangement = Arrangement
            // Children are packed from the start and centered vertically.
            val rowMeasurePolicy: MeasurePolicy =
                RowKt.rowMeasurePolicy(arrangement.Start, alignment.CenterVertically, composer, 48)
            val rowKeyHash: Int = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val rowLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val rowMaterializedModifier: Modifier = ComposedModifierKt.materializeModifier(composer, rowModifier)
            val rowConstructor: () -> ComposeUiNode = nodeCompanion.Constructor
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(rowConstructor)
            } else {
                composer.useNode()
            }
            val rowUpdater: Composer = Updater.constructor_impl(composer)
            Updater.set_impl(rowUpdater, rowMeasurePolicy, nodeCompanion.SetMeasurePolicy)
            Updater.set_impl(rowUpdater, rowLocalMap, nodeCompanion.SetResolvedCompositionLocals)
            val rowSetKeyHash = nodeCompanion.SetCompositeKeyHash
            if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
                rowUpdater.updateRememberedValue(rowKeyHash)
                rowUpdater.apply(rowKeyHash, rowSetKeyHash)
            }
            Updater.set_impl(rowUpdater, rowMaterializedModifier, nodeCompanion.SetModifier)
            // With weight 1, the column gets the width left after the unweighted add button is
            // measured. A long name is therefore squeezed and ellipsized instead of pushing the
            // button out.
            val columnModifier: Modifier = with(RowScopeInstance) { modifier.weight(1.0f) }
            // Column node: product name and display unit
            val columnMeasurePolicy: MeasurePolicy =
                ColumnKt.columnMeasurePolicy(arrangement.Center, alignment.Start, composer, 6)
            val columnKeyHash: Int = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val columnLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val columnMaterializedModifier: Modifier = ComposedModifierKt.materializeModifier(composer, columnModifier)
            val columnConstructor: () -> ComposeUiNode = nodeCompanion.Constructor
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(columnConstructor)
            } else {
                composer.useNode()
            }
            val columnUpdater: Composer = Updater.constructor_impl(composer)
            Updater.set_impl(columnUpdater, columnMeasurePolicy, nodeCompanion.SetMeasurePolicy)
            Updater.set_impl(columnUpdater, columnLocalMap, nodeCompanion.SetResolvedCompositionLocals)
            val columnSetKeyHash = nodeCompanion.SetCompositeKeyHash
            if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKeyHash) {
                columnUpdater.updateRememberedValue(columnKeyHash)
                columnUpdater.apply(columnKeyHash, columnSetKeyHash)
            }
            Updater.set_impl(columnUpdater, columnMaterializedModifier, nodeCompanion.SetModifier)
            // The product name is 16sp bold, kept to a single line and cut with an ellipsis when
            // it overflows.
            TextKt.Text__4IGK_g(
                productName.toString(),
                null,
                ColorKt.getCongoBrown(),
                TextUnitKt.getSp(16),
                null,
                FontWeight.Bold,
                FontFamily(Font(R.font.nunito_sans_black)),
                0L, null, null, 0L,
                TextOverflow.Companion.getEllipsis_gIe3tQ8(),
                false, 1, 0, null, null,
                composer, 199680, 3120, 120722
            )
            // The display unit is 14sp in the semi-bold font, with no ellipsis set.
            TextKt.Text__4IGK_g(
                displayUnit.toString(),
                null,
                ColorKt.getCongoBrown(),
                TextUnitKt.getSp(14),
                null,
                FontWeight.Bold,
                FontFamily(Font(R.font.nunito_sans_semi_bold)),
                0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 199680, 0, 130962
            )
            // This closes the Column node, so the add button below becomes the row's second child.
            composer.endNode()
            // The context is compared by instance and onAdd by changed, and the click handler is
            // rebuilt when either differs. Non-short-circuit or keeps both slot reads running.
            val addInputsChanged = composer.changedInstance(context) or composer.changed(onAdd)
            var addClick: Any? = composer.rememberedValue()
            if (addInputsChanged || addClick === Composer.Empty) {
                addClick = AddClickLambda(context, onAdd)
                composer.updateRememberedValue(addClick)
            }
            // The add button uses the sunset orange and background colors, and its handler is the
            // cached lambda that captures context and onAdd.
            BandStripUiKt.AddButton_gy275OM(
                Dp.constructor_impl(8f),
                Dp.constructor_impl(88f),
                Dp.constructor_impl(34f),
                ColorKt.getSunsetOrange(),
                ColorKt.getBackgroundColor(),
                modifier,
                addClick as () -> Unit,
                composer,
                197046,
                0
            )
            // This closes the Row node, and the next line ends the content group opened before
            // createRefs.
            composer.endNode()
            composer.endReplaceGroup()
            // The effect is rebuilt only when the scope or channel instance changes. The start and
            // end holders are captured as they are and are not compared.
            val effectInputsChanged = composer.changedInstance(scope) or composer.changedInstance(channel)
            var effect: Any? = composer.rememberedValue()
            if (effectInputsChanged || effect === Composer.Empty) {
                effect = ConstraintEffectLambda(scope, start, end, channel)
                composer.updateRememberedValue(effect)
            }
            // SideEffect runs after each composition of this body has been applied, so it sees the
            // references created above.
            EffectsKt.SideEffect(effect as () -> Unit, composer, 0)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
        else {
            // When skipping, the previous group's content and nodes are left untouched.
            composer.skipToGroupEnd()
        }
    }
}
