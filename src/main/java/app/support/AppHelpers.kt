/*
 * Gathers unrelated helpers into the companion of one class: geometry on PlanePoint values, color
 * math backed by the shared matrices and white point, a reflective walk over annotations into
 * BinaryClass visitors, coroutine and channel utilities, and constraint resolution for widgets
 * that fill their parent. The annotation walk runs loadClassAnnotations, then processAnnotation,
 * then processAnnotationArguments, which recurses for nested annotations and calls
 * classLiteralValue for class literals. On the instance side, applyElevation syncs a card's
 * RoundedDrawable and then always calls updatePadding to recompute shadow padding. The remaining
 * overrides make any instance a do-nothing listener and reporter, except parse and create, which
 * return real values. The companion's arrays, including the mutable FLAGS, are shared by every
 * caller.
 */
package app.support

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.cardview.widget.CardView
import androidx.lifecycle.NamedSymbol
import binaryclass.BinaryClass
import binaryclass.DescriptorReporter
import builders.ChannelBuilders
import builtins.BuiltinNames
import callbacks.ProgressListener
import cardshadow.CardDelegate
import cardshadow.RoundedDrawable
import cardshadow.ShadowMath
import channels.BlockingSendBlock
import channels.SendResult
import channels.SendingChannel
import colorutil.ColorConversions
import com.google.firebase.R
import common.Coroutines
import constants.ClassLiteralValue
import coroutineinternal.ContextDiagnosticException
import coroutineinternal.ExceptionHandlerRegistry
import coroutines.DispatcherExecutor
import coroutines.ExceptionHandler
import coroutines.ExecutorDispatcher
import coroutines.GlobalCoroutineScope
import coroutines.JobImpl
import datetime.Instant
import datetime.TimeZone
import datetime.UtcOffset
import descriptors.ClassDescriptor
import events.EventListener
import factory.InstanceFactory
import factory.ValueContainer
import geometry.PlanePoint
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ClosedMarker
import java.io.Serializable
import java.util.concurrent.Executor
import jsonparse.JsonReadException
import jsonparse.JsonReader
import jvmtypes.JvmPrimitive
import layoutsolver.Widget
import layoutsolver.WidgetContainer
import linearsolver.LinearSystem
import mapping.ClassMapper
import mathutil.MathOps
import names.ClassId
import names.Name
import packetio.PacketBytes
import parsing.PointValues
import parsing.ValueParser
import reflectsource.AnnotationSource
import reflectsource.ConstantTypes
import reflectutil.ReflectClassIds
import render.DeclarationRenderer
import transfer.ProgressCopyBlock
import types.SimpleTypeModel
import types.TypeModel
import kotlin.coroutines.CoroutineContext

/**
 * Has no instance fields, so every instance behaves the same; the interface overrides below are
 * what let it stand in as a listener, reporter, factory or parser.
 */
open class AppHelpers : DescriptorReporter, EventListener, InstanceFactory, ValueParser
{

    companion object {

        /**
         * A TypedArray obtained for an attribute array is indexed by position in that array, so
         * reordering entries here or in the two arrays below changes which index reads which
         * attribute.
         */
        @JvmField
        val COORDINATOR_LAYOUT_ATTRS = intArrayOf(R.attr.keylines, R.attr.statusBarBackground)

        @JvmField
        val COORDINATOR_LAYOUT_PARAMS_ATTRS = intArrayOf(
            android.R.attr.layout_gravity, R.attr.layout_anchor, R.attr.layout_anchorGravity,
            R.attr.layout_behavior, R.attr.layout_dodgeInsetEdges, R.attr.layout_insetEdge, R.attr.layout_keyline
        )

        /**
         * DEFAULT, NO_OP and DO_NOTHING are three distinct instances with identical behaviour;
         * only an identity comparison can tell them apart.
         */
        @JvmField
        val DEFAULT = AppHelpers()

        // XYZ to cone response (chromatic adaptation) matrix
        @JvmField
        val XYZ_TO_CONE_RESPONSE = arrayOf(
            floatArrayOf(0.401288f, 0.650173f, -0.051461f),
            floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
            floatArrayOf(-0.002079f, 0.048952f, 0.953127f)
        )

        // Inverse of XYZ_TO_CONE_RESPONSE
        @JvmField
        val CONE_RESPONSE_TO_XYZ = arrayOf(
            floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f),
            floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f),
            floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f)
        )

        // D65 white point in XYZ
        @JvmField
        val WHITE_POINT_D65 = floatArrayOf(95.047f, 100.0f, 108.883f)

        // Linear sRGB to XYZ matrix
        @JvmField
        val SRGB_TO_XYZ = arrayOf(
            floatArrayOf(0.41233894f, 0.35762063f, 0.18051042f),
            floatArrayOf(0.2126f, 0.7152f, 0.0722f),
            floatArrayOf(0.01932141f, 0.11916382f, 0.9503448f)
        )

        @JvmField
        val NO_OP = AppHelpers()

        /**
         * One shared marker with a null cause, reused rather than allocating a new one per closed
         * channel.
         */
        @JvmField
        val CLOSED_WITHOUT_CAUSE = ClosedMarker(null)

        @JvmField
        val GL_ERROR_MESSAGES = arrayOf("invalid enumerant", "invalid value", "out of memory", "", "invalid operation")

        /**
         * Thirteen entries: two platform size attributes followed by the card attributes, and
         * positions matter as for the coordinator arrays.
         */
        @JvmField
        val CARD_VIEW_ATTRS = intArrayOf(
            android.R.attr.minWidth, android.R.attr.minHeight,
            com.braritro.location.tracker.shareaddress.routefinder.R.attr.cardBackgroundColor,
            com.braritro.location.tracker.shareaddress.routefinder.R.attr.cardCornerRadius,
            com.braritro.location.tracker.shareaddress.routefinder.R.attr.cardElevation,
            com.braritro.location.tracker.shareaddress.routefinder.R.attr.cardMaxElevation,
            com.braritro.location.tracker.shareaddress.routefinder.R.attr.cardPreventCornerOverlap,
            com.braritro.location.tracker.shareaddress.routefinder.R.attr.cardUseCompatPadding,
            com.braritro.location.tracker.shareaddress.routefinder.R.attr.contentPadding,
            com.braritro.location.tracker.shareaddress.routefinder.R.attr.contentPaddingBottom,
            com.braritro.location.tracker.shareaddress.routefinder.R.attr.contentPaddingLeft,
            com.braritro.location.tracker.shareaddress.routefinder.R.attr.contentPaddingRight,
            com.braritro.location.tracker.shareaddress.routefinder.R.attr.contentPaddingTop
        )

        @JvmField
        val DO_NOTHING = AppHelpers()

        /**
         * The reference is final, but the three booleans start false and can be changed by any
         * caller, and every user of the companion shares them.
         */
        @JvmField
        val FLAGS = BooleanArray(3)

        @JvmField
        val NO_DECISION = NamedSymbol("NO_DECISION", 9)

        // Position of point (px, py) projected onto the segment, clamped to 0..1
        @JvmStatic
        fun projectionOnSegment(
            px: Double, py: Double,
            startX: Double, startY: Double,
            endX: Double, endY: Double
        ): Double {
            // The result is the projection parameter along the segment from start to end, where 0
            // means start and 1 means end.
            val fraction: Double
            // A zero-length segment would make the denominator below zero, so the start point is
            // returned instead.
            if (startX == endX && startY == endY) {
                fraction = 0.0
            } else {
                // Numerator built through MathOps.scaledOffset from the y offset, the y span and
                // the x product term.
                val dot = MathOps.scaledOffset(py, startY, endY - startY, (px - startX) * (endX - startX))
                val dx = startX - endX
                val dy = startY - endY
                // Divides by the squared segment length; for a segment (0,0) to (3,4) the
                // denominator is 9 + 16 = 25, and the signs of dx and dy do not matter.
                fraction = dot / (dy * dy + dx * dx)
            }
            // Clamping keeps points beyond either end on the segment, so a raw value of 1.5
            // returns 1.0 and a raw value of -0.2 returns 0.0.
            if (fraction < 0.0) {
                return 0.0
            }
            if (fraction > 1.0) {
                return 1.0
            }
            return fraction
        }

        @JvmStatic
        fun getStatusBarHeight(context: Context): Int {
            // Resources.getIdentifier returns 0 when the platform has no such dimen, and that case
            // falls back to a height of 0.
            val identifier = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            return if (identifier > 0) context.resources.getDimensionPixelSize(identifier) else 0
        }

        @JvmStatic
        fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
            // Every registered handler gets the exception; one handler throwing is reported
            // immediately and does not stop the loop from reaching the rest.
            for (handler: ExceptionHandler in ExceptionHandlerRegistry.handlers) {
                try {
                    handler.handleException(context, exception)
                } catch (handlerError: Throwable) {
                    val reported: Throwable
                    // When a handler rethrows the very same object, it is reported as is instead
                    // of being wrapped in a RuntimeException that would also carry it as a
                    // suppressed exception.
                    if (exception === handlerError) {
                        reported = exception
                    } else {
                        reported = RuntimeException("Exception while trying to handle coroutine exception", handlerError)
                        reported.addSuppressed(exception)
                    }
                    // Handler failures go to the current thread's uncaught-exception handler,
                    // which Thread falls back to the thread group for when none is set.
                    val thread = Thread.currentThread()
                    thread.uncaughtExceptionHandler.uncaughtException(thread, reported)
                }
            }
            // Attaches the coroutine context as diagnostic information; addSuppressed can itself
            // throw, and that failure is swallowed so the report below still happens.
            try {
                exception.addSuppressed(ContextDiagnosticException(context))
            } catch (ignored: Throwable) {
            }
            // The original exception reaches the uncaught-exception handler even when every
            // registered handler succeeded.
            val thread = Thread.currentThread()
            thread.uncaughtExceptionHandler.uncaughtException(thread, exception)
        }

        // Converts an L* lightness value to a gray ARGB color
        @JvmStatic
        fun argbFromLstar(lstar: Float): Int {
            // Values below 1 and above 99 return fixed constants without running the conversion.
            if (lstar < 1.0f) {
                return -16777216
            }
            if (lstar > 99.0f) {
                return -1
            }
            // Inverts the L* curve; a gray has zero chroma, so the same fy serves all three axes.
            val fy = (lstar + 16.0f) / 116.0f
            val yRelative = if (lstar > 8.0f) fy * fy * fy else lstar / 903.2963f
            val cubed = fy * fy * fy
            // X and Z choose between the cube and the linear segment by comparing the cube with
            // 0.008856452, which splits at nearly the same point as the L* 8 test.
            val cubeAboveEpsilon = cubed > 0.008856452f
            val xRelative = if (cubeAboveEpsilon) cubed else (fy * 116.0f - 16.0f) / 903.2963f
            val zRelative = if (!cubeAboveEpsilon) (fy * 116.0f - 16.0f) / 903.2963f else cubed
            val whitePoint = WHITE_POINT_D65
            // Relative values are scaled by the white point: for L* 50, fy is 66/116 ≈ 0.569 and
            // its cube ≈ 0.1842, giving X ≈ 17.51, Y ≈ 18.42 and Z ≈ 20.06.
            return ColorConversions.argbFromXyz(
                xRelative * whitePoint[0],
                yRelative * whitePoint[1],
                zRelative * whitePoint[2]
            )
        }

        // Blends two values; the value with the smaller (non-negative) weight dominates
        @JvmStatic
        fun weightedBlend(firstWeight: Double, firstValue: Double, secondWeight: Double, secondValue: Double): Double {
            var first = firstWeight
            var second = secondWeight
            // Negative weights count as zero, so a weight of -2 behaves like 0.
            if (first < 0.0) {
                first = 0.0
            }
            if (second < 0.0) {
                second = 0.0
            }
            // When the first weight is the smaller one, the result starts at firstValue and moves
            // toward secondValue by first/(first+second); weights 1 and 3 with values 10 and 20
            // give 10 + 0.25 × 10 = 12.5.
            return if (first <= second) {
                // Reached only when both weights are zero after clamping, so the plain average is
                // returned instead of dividing by zero.
                if (second == 0.0) (firstValue + secondValue) / 2.0
                else firstValue + first / (second + first) * (secondValue - firstValue)
            } else {
                // Mirror case starting from secondValue: weights 3 and 1 with values 10 and 20
                // give 20 + 0.25 × (10 - 20) = 17.5.
                second / (first + second) * (firstValue - secondValue) + secondValue
            }
        }

        // Linearized sRGB channel, scaled to 0..100
        @JvmStatic
        fun linearized(rgbComponent: Int): Float {
            // Component is expected in 0..255; normalized to 0..1 before the sRGB transfer curve
            // is inverted.
            val normalized = rgbComponent / 255.0f
            // Small values take the linear segment and the rest the 2.4 power curve; 10 gives
            // 0.0392/12.92 × 100 ≈ 0.30, and 255 gives exactly 100.
            return (if (normalized <= 0.04045f) normalized / 12.92f
            else Math.pow(((normalized + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()) * 100.0f
        }

        @JvmStatic
        fun loadClassAnnotations(klass: Class<*>, visitor: BinaryClass.AnnotationVisitor) {
            // declaredAnnotations excludes annotations inherited from superclasses.
            val declaredAnnotations = klass.declaredAnnotations
            for (annotation in declaredAnnotations) {
                processAnnotation(visitor, annotation)
            }
            // visitEnd is called once, after all annotations have been visited, even when the
            // class has none.
            visitor.visitEnd()
        }

        /**
         * Runs a ProgressCopyBlock built from this channel, the content length and the listener
         * inside a writer coroutine in the global scope, and returns that writer's channel, so
         * callers must read the returned channel instead of this one.
         */
        @JvmStatic
        fun ByteReadChannel.observable(context: CoroutineContext, contentLength: Long?, listener: ProgressListener) =
            ChannelBuilders.writer(
                GlobalCoroutineScope.INSTANCE, context, true,
                ProgressCopyBlock(contentLength, this, listener, null)
            ).channel

        @JvmStatic
        fun offsetAt(instant: Instant, timeZone: TimeZone): UtcOffset {
            // The offset depends on the instant, so for a zone with daylight saving two instants
            // can yield different offsets.
            val offset = timeZone.zoneId.rules.getOffset(instant.value)
            return UtcOffset(offset)
        }

        @JvmStatic
        fun processAnnotation(visitor: BinaryClass.AnnotationVisitor, annotation: Annotation) {
            // The annotation's interface, not its runtime implementation class, supplies the class
            // id.
            val annotationType: Class<*> = annotation.annotationClass.java
            val argumentVisitor = visitor.visitAnnotation(
                ReflectClassIds.classId(annotationType), AnnotationSource(annotation)
            )
            // A null visitor means the caller does not want this annotation's arguments, so they
            // are not read.
            if (argumentVisitor != null) {
                processAnnotationArguments(argumentVisitor, annotation, annotationType)
            }
        }

        @JvmStatic
        fun processAnnotationArguments(
            visitor: BinaryClass.ArgumentVisitor,
            annotation: Annotation,
            annotationType: Class<*>
        ) {
            // Each declared method of an annotation interface is one element; its value is read by
            // invoking that method on the instance.
            val declaredMethods = annotationType.declaredMethods
            for (method in declaredMethods) {
                // An element that cannot be accessed is skipped rather than failing the whole
                // annotation.
                val value: Any = try {
                    method.invoke(annotation)!!
                } catch (e: IllegalAccessException) {
                    continue
                }
                val name = Name.identifier(method.name)
                var valueClass: Class<*> = value.javaClass
                // Class literals are checked before ConstantTypes, and each matched branch ends
                // with continue, so a value is reported through exactly one visitor call.
                if (valueClass == Class::class.java) {
                    visitor.visitClassLiteral(name, classLiteralValue(value as Class<*>))
                    continue
                }
                if (ConstantTypes.types.contains(valueClass)) {
                    visitor.visitValue(value, name)
                    continue
                }
                val knownClasses = ReflectClassIds.knownClasses
                if (Enum::class.java.isAssignableFrom(valueClass)) {
                    // Enum entries with bodies are subclasses of the enum itself
                    if (!valueClass.isEnum) {
                        valueClass = valueClass.enclosingClass
                    }
                    visitor.visitEnum(name, ReflectClassIds.classId(valueClass), Name.identifier((value as Enum<*>).name))
                    continue
                }
                // An annotation value at runtime is an instance implementing its annotation
                // interface; single() requires exactly one interface and throws otherwise.
                if (Annotation::class.java.isAssignableFrom(valueClass)) {
                    val interfaces = valueClass.interfaces
                    val annotationClass = interfaces.single()
                    // A null nested visitor skips that nested annotation, and the recursive call
                    // ends the nested visitor itself.
                    val nestedVisitor = visitor.visitAnnotation(ReflectClassIds.classId(annotationClass), name) ?: continue
                    processAnnotationArguments(nestedVisitor, value as Annotation, annotationClass)
                    continue
                }
                // Anything that is not a class, constant, enum, annotation or array is rejected
                // with an exception that names its class.
                if (!valueClass.isArray) {
                    throw UnsupportedOperationException("Unsupported annotation argument value ($valueClass): $value")
                }
                // Array elements are reported by component type: enums share one class id computed
                // once, class literals go through classLiteralValue, and everything else goes to
                // visitValue.
                val arrayVisitor = visitor.visitArray(name) ?: continue
                val componentType = valueClass.componentType
                if (componentType.isEnum) {
                    val enumClassId = ReflectClassIds.classId(componentType)
                    for (element in value as Array<*>) {
                        arrayVisitor.visitEnum(enumClassId, Name.identifier((element as Enum<*>).name))
                    }
                } else if (componentType == Class::class.java) {
                    for (element in value as Array<*>) {
                        arrayVisitor.visitClassLiteral(classLiteralValue(element as Class<*>))
                    }
                } else {
                    for (element in value as Array<*>) {
                        arrayVisitor.visitValue(element)
                    }
                }
                // Each array visitor is ended right after its elements; the argument visitor is
                // ended only after the loop, even when every element was skipped.
                arrayVisitor.visitEnd()
            }
            visitor.visitEnd()
        }

        @JvmStatic
        suspend fun readAllBytes(channel: ByteReadChannel): Serializable {
            // readRemaining with Long.MAX_VALUE suspends until the channel is closed, so this
            // returns only after the writer side finishes.
            return PacketBytes.readBytes(channel.readRemaining(Long.MAX_VALUE))
        }

        @JvmStatic
        fun horizontalOffsetAlongY(first: PlanePoint, middle: PlanePoint, last: PlanePoint): Double {
            // Horizontal distance from the middle point to the straight line joining first and
            // last, measured at the middle point's y; positive when the middle lies at larger x.
            val middleY = middle.y
            val lowerGap = middleY - first.y
            val upperGap = last.y - middleY
            val totalGap = lowerGap + upperGap
            var offset = 0.0
            if (totalGap > 0.0) {
                // Interpolates from whichever end is nearer in y; first (0,0), middle (5,2), last
                // (4,4) gives 2/4 × 4 + (5 - 4) = 3, since the line passes x = 2 at y = 2.
                if (lowerGap < upperGap) {
                    val middleX = middle.x
                    val firstX = first.x
                    offset = lowerGap / totalGap * (firstX - last.x) + (middleX - firstX)
                } else {
                    val middleX = middle.x
                    val lastX = last.x
                    offset = upperGap / totalGap * (lastX - first.x) + (middleX - lastX)
                }
            }
            return offset
        }

        @JvmStatic
        fun precedesByYThenX(first: PlanePoint, second: PlanePoint): Boolean {
            val firstY = first.y
            val secondY = second.y
            // Orders by y, then by x; ties are inclusive, so two equal points each precede the
            // other.
            return firstY < secondY || firstY == secondY && first.x <= second.x
        }

        @JvmStatic
        fun horizontalSideAlongY(first: PlanePoint, middle: PlanePoint, last: PlanePoint): Double {
            // Uses the same two gaps as horizontalOffsetAlongY but combines them through
            // MathOps.scaledOffset without dividing by the total; returns 0 when the points span
            // no height.
            val middleY = middle.y
            val lowerGap = middleY - first.y
            val upperGap = last.y - middleY
            var side = 0.0
            if (lowerGap + upperGap > 0.0) {
                val middleX = middle.x
                val weightedUpper = (middleX - last.x) * lowerGap
                side = MathOps.scaledOffset(middleX, first.x, upperGap, weightedUpper)
            }
            return side
        }

        @JvmStatic
        fun sendBlocking(channel: SendingChannel, element: Any?) {
            // Tries a non-suspending send first; only a SendResult.Failed result blocks the
            // calling thread in runBlocking until BlockingSendBlock completes.
            val attempt = channel.trySend(element)
            if (attempt is SendResult.Failed) {
                Coroutines.runBlocking(BlockingSendBlock(channel, element, null))
            }
        }

        @JvmStatic
        fun samePosition(first: PlanePoint, second: PlanePoint): Boolean {
            // Exact double comparison with no tolerance, so points differing by rounding error are
            // not the same position.
            return first.x == second.x && first.y == second.y
        }

        @JvmStatic
        fun precedesByXThenY(first: PlanePoint, second: PlanePoint): Boolean {
            val firstX = first.x
            val secondX = second.x
            // Same inclusive tie rule as precedesByYThenX with the axes swapped.
            return firstX < secondX || firstX == secondX && first.y <= second.y
        }

        // Y value for L* = 50
        @JvmStatic
        fun midGrayY(): Float {
            // (66/116)³ × 100 ≈ 18.42.
            return Math.pow((50.0f + 16.0) / 116.0, 3.0).toFloat() * 100.0f
        }

        @JvmStatic
        fun newJob(): JobImpl {
            return JobImpl(null)
        }

        // Pins a widget that fills its parent directly to the parent's edges
        @JvmStatic
        fun applyMatchParent(container: WidgetContainer, system: LinearSystem, widget: Widget) {
            // Both resolutions start reset, so an axis that is not handled below stays unresolved.
            widget.horizontalResolution = -1
            widget.verticalResolution = -1
            val containerHorizontal = container.dimensionBehaviours[0]
            val behaviours = widget.dimensionBehaviours
            // Handled only when the container's horizontal behaviour is not 2 and the widget's is
            // 4; the vertical block applies the same test to index 1.
            if (containerHorizontal != 2 && behaviours[0] == 4) {
                val left = widget.left
                val leftMargin = left.margin
                val containerWidth = container.currentWidth()
                val right = widget.right
                val rightEdge = containerWidth - right.margin
                left.solverVariable = system.createObjectVariable(left)
                right.solverVariable = system.createObjectVariable(right)
                // Both anchors are fixed by equalities rather than left to the solver, so this
                // axis needs no further constraint solving.
                system.addEquality(left.solverVariable, leftMargin)
                system.addEquality(right.solverVariable, rightEdge)
                widget.horizontalResolution = 2
                widget.x = leftMargin
                // With a container width of 300 and margins 16 and 24, the left edge is 16, the
                // right edge 276 and the width 260; a minWidth of 280 raises the width to 280,
                // extending past the right edge.
                val resolvedWidth = rightEdge - leftMargin
                widget.width = resolvedWidth
                val minWidth = widget.minWidth
                if (resolvedWidth < minWidth) {
                    widget.width = minWidth
                }
            }
            if (container.dimensionBehaviours[1] != 2 && behaviours[1] == 4) {
                val top = widget.top
                val topMargin = top.margin
                val containerHeight = container.currentHeight()
                val bottom = widget.bottom
                val bottomEdge = containerHeight - bottom.margin
                top.solverVariable = system.createObjectVariable(top)
                bottom.solverVariable = system.createObjectVariable(bottom)
                system.addEquality(top.solverVariable, topMargin)
                system.addEquality(bottom.solverVariable, bottomEdge)
                // The baseline is pinned at topMargin plus baselineDistance when the distance is
                // positive or visibility is 8.
                if (widget.baselineDistance > 0 || widget.visibility == 8) {
                    val baseline = widget.baseline
                    val baselineVariable = system.createObjectVariable(baseline)
                    baseline.solverVariable = baselineVariable
                    system.addEquality(baselineVariable, widget.baselineDistance + topMargin)
                }
                // Marks the vertical axis resolved only after all its equalities were added; the
                // same holds for the horizontal assignment above.
                widget.verticalResolution = 2
                widget.y = topMargin
                val resolvedHeight = bottomEdge - topMargin
                widget.height = resolvedHeight
                val minHeight = widget.minHeight
                if (resolvedHeight < minHeight) {
                    widget.height = minHeight
                }
            }
        }

        @JvmStatic
        fun classLiteralValue(klass: Class<*>): ClassLiteralValue {
            // Strips array levels while counting them; String[][] ends with String and 2
            // dimensions.
            var currentClass: Class<*> = klass
            var dimensions = 0
            while (currentClass.isArray) {
                dimensions++
                currentClass = currentClass.componentType
            }
            if (currentClass.isPrimitive) {
                // The void primitive maps to the unit class id with its counted dimensions.
                if (currentClass == Void.TYPE) {
                    return ClassLiteralValue(ClassId.topLevel(BuiltinNames.FqNames.unit.toSafe()), dimensions)
                }
                val primitiveType = JvmPrimitive.get(currentClass.name).primitiveType
                // A primitive array uses the primitive array type and one dimension fewer, so
                // int[][] becomes the int array type with 1 dimension, and int[] becomes it with
                // 0.
                if (dimensions > 0) {
                    return ClassLiteralValue(ClassId.topLevel(primitiveType.arrayTypeFqName.value), dimensions - 1)
                }
                return ClassLiteralValue(ClassId.topLevel(primitiveType.typeFqName.value), dimensions)
            }
            val javaClassId = ReflectClassIds.classId(currentClass)
            val mapperPrefix = ClassMapper.prefix
            val fqName = javaClassId.asSingleFqName()
            // Uses the mapped class id when the mapper has one for the Java name, and the Java
            // class id otherwise.
            val kotlinClassId = ClassMapper.mapJavaToKotlin(fqName)
            val classId = if (kotlinClassId != null) kotlinClassId else javaClassId
            return ClassLiteralValue(classId, dimensions)
        }

        @JvmStatic
        suspend fun copyBetween(source: ByteChannel, dst: ByteChannel, limit: Long): Long {
            // Copying a channel into itself fails with IllegalArgumentException.
            require(source !== dst)
            // A source that failed passes its cause on to the destination, and nothing is copied;
            // a normally closed source has no cause and skips this branch.
            if (source.closedCause != null) {
                dst.close(source.closedCause)
                return 0L
            }
            val total = limit
            val remaining = limit
            // Copying data itself is not supported; any positive limit fails
            if (remaining > 0L) {
                throw NullPointerException()
            }
            return total - remaining
        }

        @JvmStatic
        fun describeType(type: TypeModel): String {
            // Produces a multi-line dump: the type, its hash and class, then one name and class
            // pair for each declaration from the constructor's declaration outward.
            val builder = StringBuilder()
            "type: $type".appendLineTo(builder)
            "hashCode: ${type.hashCode()}".appendLineTo(builder)
            "javaClass: ${type.javaClass.canonicalName}".appendLineTo(builder)
            var declaration = type.constructorDeclaration()
            // Stops when a declaration has no containing declaration, so the last pair printed is
            // the outermost one.
            while (declaration != null) {
                "fqName: ${DeclarationRenderer.FQ_NAMES.renderFqName(declaration)}".appendLineTo(builder)
                "javaClass: ${declaration.javaClass.canonicalName}".appendLineTo(builder)
                declaration = declaration.containingDeclaration()
            }
            return builder.toString()
        }

        @JvmStatic
        fun String.appendLineTo(builder: StringBuilder) {
            // Every line, including the last, ends with a newline.
            builder.append(this)
            builder.append('\n')
        }

        @JvmStatic
        fun verticalOffsetAlongX(first: PlanePoint, middle: PlanePoint, last: PlanePoint): Double {
            // Same computation as horizontalOffsetAlongY with the axes swapped; first (0,0),
            // middle (1,3), last (4,0) gives 1/4 × 0 + (3 - 0) = 3, taken from the first end
            // because its gap of 1 is smaller.
            val middleX = middle.x
            val lowerGap = middleX - first.x
            val upperGap = last.x - middleX
            val totalGap = lowerGap + upperGap
            var offset = 0.0
            if (totalGap > 0.0) {
                if (lowerGap < upperGap) {
                    val middleY = middle.y
                    val firstY = first.y
                    offset = lowerGap / totalGap * (firstY - last.y) + (middleY - firstY)
                } else {
                    val middleY = middle.y
                    val lastY = last.y
                    offset = upperGap / totalGap * (lastY - first.y) + (middleY - lastY)
                }
            }
            return offset
        }

        @JvmStatic
        fun verticalSideAlongX(first: PlanePoint, middle: PlanePoint, last: PlanePoint): Double {
            // Mirror of horizontalSideAlongY along x; returns 0 when the points span no width.
            val middleX = middle.x
            val lowerGap = middleX - first.x
            val upperGap = last.x - middleX
            var side = 0.0
            if (lowerGap + upperGap > 0.0) {
                val middleY = middle.y
                val weightedUpper = (middleY - last.y) * lowerGap
                side = MathOps.scaledOffset(middleY, first.y, upperGap, weightedUpper)
            }
            return side
        }

        @JvmStatic
        fun hasFlags(value: Int, flags: Int): Boolean {
            // True only when every bit of flags is set in value; 0b0110 with 0b0100 is true, with
            // 0b1100 it is false, and flags of 0 always give true.
            return (value and flags) == flags
        }

        @JvmStatic
        fun asDispatcher(executor: Executor): ExecutorDispatcher {
            if (executor is DispatcherExecutor) {
                val dispatcherExecutor = executor
            }
            // Each call wraps the executor in a new ExecutorDispatcher.
            return ExecutorDispatcher(executor)
        }
    }

    fun applyElevation(delegate: CardDelegate, padding: Float) {
        // Casts delegate and background to concrete types, so any other implementation throws
        // ClassCastException.
        val cardDelegate = delegate as CardView.ShadowDelegate
        val drawable = cardDelegate.cardBackground as RoundedDrawable
        val useCompatPadding = cardDelegate.cardView.useCompatPadding
        val preventCornerOverlap = cardDelegate.cardView.preventCornerOverlap
        // The drawable is updated, its bounds refreshed and a redraw requested only when the
        // padding or either flag changed, which avoids redundant invalidation.
        if (padding != drawable.padding || drawable.useCompatPadding != useCompatPadding ||
            drawable.preventCornerOverlap != preventCornerOverlap
        ) {
            drawable.padding = padding
            drawable.useCompatPadding = useCompatPadding
            drawable.preventCornerOverlap = preventCornerOverlap
            drawable.refreshBounds(null)
            drawable.invalidateSelf()
        }
        // Runs even when nothing changed, so the view's shadow padding always reflects the current
        // settings.
        updatePadding(cardDelegate)
    }

    fun updatePadding(delegate: CardDelegate) {
        val cardDelegate = delegate as CardView.ShadowDelegate
        // Without compat padding, the card reserves no shadow space on any side.
        if (!cardDelegate.cardView.useCompatPadding) {
            cardDelegate.setShadowPadding(0, 0, 0, 0)
            return
        }
        val background: Drawable = cardDelegate.cardBackground
        val padding = (background as RoundedDrawable).padding
        val radius = background.cornerRadius
        val view = cardDelegate.cardView
        val horizontal: Float
        // Preventing corner overlap adds the part of the corner radius left after the corner
        // factor on top of the drawable padding.
        if (view.preventCornerOverlap) {
            horizontal = ((1.0 - ShadowMath.CORNER_FACTOR) * radius + padding).toFloat()
        } else {
            val paddingBase = ShadowMath.PADDING_BASE
            horizontal = padding
        }
        // Both paddings are rounded up, so 4.3 becomes 5 and the shadow is never clipped by
        // rounding down; left and right share one value, as do top and bottom.
        val horizontalPadding = Math.ceil(horizontal.toDouble()).toInt()
        val verticalPadding =
            Math.ceil(ShadowMath.verticalPadding(padding, radius, view.preventCornerOverlap).toDouble()).toInt()
        cardDelegate.setShadowPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
    }

    // This callback and the others up to onFlag, plus reportClass, have empty bodies, so an
    // instance ignores every event it receives.
    override fun visitClass(descriptor: ClassDescriptor) {}

    override fun onStart() {}

    override fun onStop() {}

    override fun onIndexedValue(index: Int, value: Any?) {}

    override fun onPause() {}

    override fun end() {}

    override fun onValues(values: DoubleArray?, items: Array<Any?>?, tag: Any?) {}

    override fun onResume() {}

    override fun onReset() {}

    override fun onEntry(key: Any?, value: Any?) {}

    override fun onClear() {}

    override fun onFlush() {}

    override fun onFlag(target: Any?, enabled: Boolean) {}

    @Throws(JsonReadException::class)
    override fun parse(reader: JsonReader, scale: Float): Any {
        return PointValues.read(reader, scale)
    }

    override fun reportClass(classDescriptor: ClassDescriptor) {}

    // Returns a new empty container on each call, so callers never share one.
    override fun create(): Any {
        return ValueContainer<Any?>()
    }

    // Always throws, never returns; the message lists the types in the set's insertion order,
    // separated by commas.
    fun failOnIntersectionType(types: LinkedHashSet<*>): SimpleTypeModel {
        throw AssertionError(
            "There should be no intersection type in existing descriptors, but found: " + types.joinToString()
        )
    }
}
