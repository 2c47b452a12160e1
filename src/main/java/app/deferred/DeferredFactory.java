/*
 * Builds a value chosen by the kind fixed at construction and returns it from the single invoke
 * call. Kind 0 always throws IllegalStateException, and kinds 1 and 2 return the result of a
 * static call. Kind 3 builds a serial descriptor of object kind named "kotlin.Unit", kind 4
 * returns a new ImageFormatChecker, and any other value returns a new
 * ReactNativeFeatureFlagsCxxAccessor.
 */
package app.deferred;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.savedstate.compose.LocalSavedStateRegistryOwnerKt;

import com.facebook.imageformat.ImageFormatChecker;
import com.facebook.react.internal.featureflags.ReactNativeFeatureFlags;
import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsAccessor;
import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsCxxAccessor;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.CharDirectionality;
import kotlin.text.StringsKt;

import kotlinx.coroutines.debug.internal.DebugProbesImpl;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.ObjectSerializer;

public final class DeferredFactory implements Function0 {
    /**
     * Set once by either constructor and read on every invoke call, so a given instance always
     * takes the same branch.
     */
    public final int kind;

    public DeferredFactory(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        // Any value outside 0 to 4, negatives included, falls through to the default branch.
        switch (kind) {
            case 0:
                ProvidableCompositionLocal local = LocalSavedStateRegistryOwnerKt.a;
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 1:
                return CharDirectionality.b();
            case 2:
                return DebugProbesImpl.a();
            case 3:
                // Descriptor for the kotlin.Unit object
                SerialDescriptor[] descriptors = new SerialDescriptor[0];
                // The name is a fixed non-blank literal, so this check never throws on this path.
                if (StringsKt.isBlank("kotlin.Unit")) {
                    throw new IllegalArgumentException("Blank serial names are prohibited");
                }
                StructureKind.CLASS classKind = StructureKind.CLASS.INSTANCE;
                StructureKind.OBJECT objectKind = StructureKind.OBJECT.INSTANCE;
                // Rejects a class kind on this path; the kind passed here is the object kind, so
                // the descriptor is built.
                if (objectKind.equals(classKind)) {
                    throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                }
                // Nothing is added to the builder before its size and the builder itself are
                // handed to the descriptor.
                ClassSerialDescriptorBuilder builder = new ClassSerialDescriptorBuilder("kotlin.Unit");
                return new SerialDescriptorImpl("kotlin.Unit", objectKind, builder.b.size(), ArraysKt.O(descriptors),
                        builder);
            case 4:
                return new ImageFormatChecker();
            default:
                ReactNativeFeatureFlagsAccessor accessor = ReactNativeFeatureFlags.a;
                return new ReactNativeFeatureFlagsCxxAccessor();
        }
    }

    /**
     * The serializer argument is not read; this constructor only fixes the kind at 3, so invoke
     * builds the descriptor.
     */
    public DeferredFactory(ObjectSerializer serializer) {
        this.kind = 3;
    }
}
