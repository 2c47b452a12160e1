/*
 * A one-argument function whose behaviour is chosen by an integer kind. Each kind casts the
 * argument to one expected type and returns either a value taken from it or the result of a
 * library call, so an argument of the wrong type fails with ClassCastException. The type-reference
 * constructor fixes kind 9, which renders a type projection as text.
 */
package com.welnora.mcc.ui.feature.main

import androidx.activity.OnBackPressedCallback
import com.brentvatne.exoplayer.ReactExoplayerView
import com.brentvatne.react.VideoManagerModule
import com.welnora.mcc.data.remote.domain.FinalPromotionalPlan
import com.welnora.mcc.data.remote.domain.UserDetailsModel
import com.swmansion.gesturehandler.core.GestureHandler
import com.swmansion.gesturehandler.core.GestureHandlerOrchestrator
import com.swmansion.rnscreens.ScreenFragmentWrapper
import com.swmansion.rnscreens.ScreenStack
import com.swmansion.rnscreens.ScreenStackFragment
import kotlin.collections.ArraysKt
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KClass
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.debug.internal.DebugProbesImpl
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.SerializersKt
import kotlinx.serialization.builtins.BuiltinSerializersKt
import kotlinx.serialization.internal.PlatformKt

class SwitchFunction1(
    private val kind: Int,
) : (Any?) -> Any? {

    // Instances made from a type reference always render type projections.
    constructor(reference: TypeReference) : this(9)

    override fun invoke(p1: Any?): Any? =
        when (kind) {
            // Kind 0, like the final else branch for kinds outside 0 to 20, only checks the
            // argument's type and returns Unit.
            0 -> {
                p1 as OnBackPressedCallback
                Unit
            }
            // Kinds 1 through 4 each return the argument unchanged once it has been cast to
            // String.
            1 -> {
                val url = p1 as String
                url
            }
            2 -> {
                val url = p1 as String
                url
            }
            3 -> p1 as String
            4 -> p1 as String
            5 ->{
                val handler = p1 as GestureHandler
                GestureHandlerOrchestrator.Companion.a(handler.f) && !handler.H
            }
            6 -> ScreenStack.f(p1 as ScreenFragmentWrapper)
            7 -> ScreenStack.e(p1 as ScreenFragmentWrapper)
            8 -> ScreenStackFragment.k(p1 as Number)
            // A star projection renders as "*"; others render their variance and type.
            9 -> {
                val projection = p1 as KTypeProjection
                // The when is exhaustive over the nullable variance, so a new KVariance constant
                // would fail to compile here rather than fall through.
                when (projection.variance) {
                    null -> "*"
                    KVariance.INVARIANT -> projection.type.toString()
                    // A space follows the variance keyword, so a contravariant projection of T
                    // renders as "in T".
                    KVariance.IN -> "in " + projection.type
                    KVariance.OUT -> "out " + projection.type
                }
            }

            // Kind 10 returns a Boolean that is true only for a null argument.
            10 -> p1 == null
            11 -> {
                ArraysKt.f(p1, null)
                throw NullPointerException()
            }
            12 -> CoroutineDispatcher.Key.a(p1 as CoroutineContext.Element)
            13 -> ExecutorCoroutineDispatcher.Key.a(p1 as CoroutineContext.Element)
            14 -> DebugProbesImpl.b(p1 as DebugProbesImpl.CoroutineOwner)
            15 -> {
                // Kinds 15 and 16 first look up a serializer for the class. If none is found, they
                // use PolymorphicSerializer when PlatformKt.c returns true for the class, and null
                // otherwise.
                val klass = p1 as KClass<Any>
                SerializersKt.b(klass)
                    ?: if (PlatformKt.c(klass)) PolymorphicSerializer(klass) else null
            }
            16 -> {
                val klass = p1 as KClass<Any>
                val serializer = SerializersKt.b(klass)
                    ?: if (PlatformKt.c(klass)) PolymorphicSerializer(klass) else null
                // A null lookup result stays null, and only a found serializer goes to
                // BuiltinSerializersKt.c.
                serializer?.let { BuiltinSerializersKt.c(it) }
            }
            17 -> {
                val exoPlayer = p1 as ReactExoplayerView
                VideoManagerModule.f(exoPlayer)
            }
            18 -> {
                val player = p1 as ReactExoplayerView
                VideoManagerModule.d(player)
            }
            19 -> {
                // Kinds 19 and 20 both return the user's name.
                p1 as UserDetailsModel
                p1.name
            }
            20 -> {
                p1 as UserDetailsModel
                p1.name
            }
            else -> {
                p1 as FinalPromotionalPlan
                Unit
            }
        }

}
