/*
 * Collects small helpers that close composer groups after running content, store inspector values,
 * build box and column measure policies, fold values into running hash codes, assemble strings,
 * and hand messages to exception helpers. The group helpers end one replaceable group, then the
 * node, then two more replaceable groups, so a caller must have opened them in the matching
 * nesting. The measure-policy helpers and callAndUpdateHash instead open a new replaceable group
 * after their work, which the caller must end later. The hash helpers share one combining rule:
 * add the value's hash to the running hash, then multiply.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package androidx.compose.animation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.text.input.internal.selection.TextFieldPreparedSelection
import androidx.compose.foundation.text.selection.BaseTextPreparedSelection
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.throwIllegalStateException
import androidx.compose.runtime.snapshots.unsupported
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.internal.throwIllegalStateExceptionForNullCheck
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.ValueElementSequence
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.Intrinsics

/**
 * The group closing is left to endNodeAndCheckTrace, so both entry points close the same nesting,
 * and the result is whether a trace is in progress.
 */
fun runContentAndEndNode(composer: Composer, keysHash: Int, block: (Composer, Int) -> Unit): Boolean {
    block(composer, keysHash)

    return endNodeAndCheckTrace(composer)
}

fun runContentAndEndGroups(composer: Composer, keysHash: Int, block: (Composer, Int) -> Unit) {
    block(composer, keysHash)

    // The end calls must match the earlier start calls in reverse order, innermost group first, or
    // the composer's group stack no longer balances.
    composer.endReplaceableGroup()
    composer.endNode()
    composer.endReplaceableGroup()
    composer.endReplaceableGroup()
}

fun endNodeAndCheckTrace(composer: Composer): Boolean {
    composer.endReplaceableGroup()

    composer.endNode()
    composer.endReplaceableGroup()
    composer.endReplaceableGroup()

    // The trace flag is read only after every group is closed.
    return isTraceInProgress()
}

/**
 * The value is wrapped as Dp and stored in sequence, but builder.properties is returned, so a
 * caller keeps chaining on the builder's own properties.
 */
fun setDpAndReturn(value: Float, sequence: ValueElementSequence, key: String, builder: InspectorInfo): ValueElementSequence {
    sequence.set(key, Dp(value))
    return builder.properties
}

fun setBooleanAndReturn(value: Boolean, sequence: ValueElementSequence, key: String, builder: InspectorInfo): ValueElementSequence {
    sequence.set(key, value)
    return builder.properties
}

@Composable
fun createBoxMeasurePolicy(alignment: Alignment.Companion, propagateMinConstraints: Boolean, composer: Composer, changed: Int, keysHash: Int): MeasurePolicy {
    // The policy is remembered with TopStart alignment before the group keyed by keysHash is
    // opened, so the remember call sits outside that group.
    val result = rememberBoxMeasurePolicy(alignment.TopStart, propagateMinConstraints)
    composer.startReplaceableGroup(keysHash)
    return result
}

@Composable
fun createColumnMeasurePolicy(alignment: Alignment.Companion, vertical: Arrangement.Vertical, composer: Composer, changed: Int, keysHash: Int): MeasurePolicy {
    // The column policy always uses Start horizontal alignment from the companion.
    val result = columnMeasurePolicy(vertical, alignment.Start)
    composer.startReplaceableGroup(keysHash)
    return result
}

/**
 * With containerHeight 100, height 40 and divisor 2 this gives 30. Integer division truncates
 * toward zero, so a taller placeable (40 - 100 = -60) gives -30.
 */
fun verticallyCenteredPosition(placeable: Placeable, containerHeight: Int, divisor: Int): Int {
    return (containerHeight - placeable.height) / divisor
}

fun horizontallyCenteredPosition(placeable: Placeable, containerWidth: Int, divisor: Int): Int {
    return (containerWidth - placeable.width) / divisor
}

/**
 * For baseSize 10, scale 2, padding 4 and sizeReduction 0.5, the result is (20 + 4) * 0.5 = 12.
 */
fun calculateScaledSize(baseSize: Float, scale: Float, padding: Float, sizeReduction: Float): Float {
    return (baseSize * scale + padding) * sizeReduction
}

/**
 * The sum and product wrap silently on Int overflow. For hashWithInt(5, 3, 31), 5.hashCode() is 5,
 * so (5 + 3) * 31 = 248.
 */
fun hashWithDp(value: Float, hash: Int, multiplier: Int): Int = (Dp(value).hashCode() + hash) * multiplier

fun hashWithInt(value: Int, hash: Int, multiplier: Int): Int = (value.hashCode() + hash) * multiplier

fun hashWithString(hash: Int, multiplier: Int, value: String): Int = (value.hashCode() + hash) * multiplier

/**
 * The Long's bits are reinterpreted as ULong to build the Color, and the Color's own hash is used.
 */
fun hashWithColor(value: Long, hash: Int, multiplier: Int): Int = (Color(value.toULong()).hashCode() + hash) * multiplier

fun hashWithBoolean(value: Boolean, hash: Int, multiplier: Int): Int = (value.hashCode() + hash) * multiplier

/**
 * The four parts are appended with no separators in between, and the finished text becomes the
 * exception message.
 */
fun checkOperationOrThrow(builder: StringBuilder, current: Int,
    operationName: String, operationType: String, op: String) {
    builder.append(current)
    builder.append(operationName)
    builder.append(operationType)
    builder.append(op)
    throwIllegalStateException(builder.toString())
}

fun createHashBuilder(sourceName: String?, propertyName: String): StringBuilder {
    // A null sourceName makes Intrinsics throw NullPointerException with propertyName in its
    // message. Otherwise a fresh empty builder is returned that holds neither argument.
    Intrinsics.checkNotNullExpressionValue(sourceName, propertyName)
    return StringBuilder()
}

/**
 * For ("key", ':', 3) the result is "key3:", with the index placed before the separator.
 */
fun buildHashFromStrings(strings: String, separator: Char, index: Int): String = StringBuilder(strings).append(index).append(separator).toString()

/**
 * put replaces any list already stored under key, so earlier entries for that key are discarded.
 */
fun MutableMap<Any?, Any?>.initializeNewBuilder(key: Any?): ArrayList<Any?> {
    val newArrayList = arrayListOf<Any?>()
    put(key, newArrayList)
    return newArrayList
}

/**
 * The returned string is the builder's whole contents, including any text appended before this
 * call.
 */
fun appendAndReturn(property: Char, keyName: String, builder: StringBuilder): String {
    builder.append(keyName)
    builder.append(property)
    return builder.toString()
}

fun StringBuilder.appendHashField(value: Int, first: String, second: String, third: String) {
    append(value)
    append(first)
    append(second)
    append(third)
}

/**
 * For (3, 4, "size", "x") the result is "size3x4".
 */
fun buildHashFromIntPair(first: Int, second: Int, prefix: String, delimiter: String): String = StringBuilder(prefix).append(first).append(delimiter).append(second).toString()

fun appendDp(value: Float, builder: StringBuilder, suffix: String) {
    builder.append(Dp(value).toString())
    builder.append(suffix)
}

fun appendColor(value: Long, builder: StringBuilder, suffix: String) {
    builder.append(Color(value.toULong()).toString())
    builder.append(suffix)
}

/**
 * Throws an illegal state exception to indicate that a null check has failed.
 */
fun throwNullCheck(message: String): Nothing =
    throwIllegalStateExceptionForNullCheck(message)

fun Unsupported(): Nothing = unsupported()

/**
 * The block receives keysHash, while the group opened afterwards is keyed by localKeysHash.
 */
fun callAndUpdateHash(keysHash: Int, block: (SkippableUpdater<*>, Composer, Int) -> Unit, updater: SkippableUpdater<*>, composer: Composer, localKeysHash: Int) {
    block(updater, composer, keysHash)
    composer.startReplaceableGroup(localKeysHash)
}

/**
 * Restores the canvas state and puts back [originalSize].
 */
fun DrawContext.restoreAndSize(originalSize: Size) {
    // restore must pair with an earlier save on this canvas. The size is reset afterwards, so
    // later drawing sees originalSize again.
    canvas.restore()
    size = originalSize
}

/**
 * The cached X is reset on selection's state, while the returned length is taken from other's
 * text.
 */
fun decPositionAndLength(selection: TextFieldPreparedSelection, other: TextFieldPreparedSelection): Int {
    selection.textPreparedSelectionState.resetCachedX()
    return other.text.length
}

/**
 * The reset and the length both come from the same selection.
 */
fun decPositionAndSafeLength(selection: BaseTextPreparedSelection<*>): Int {
    selection.state.resetCachedX()
    return selection.text.length
}
