/*
 * Returns the React Native module registry for one native package, selected by kind. Kind 0, and
 * any kind outside 0 to 4, build their entry at runtime from the module class's @ReactModule
 * annotation. Kinds 1 to 3 list fixed names, and kind 4 delegates to RNScreensPackage.c().
 */
package app.talnono

import com.facebook.react.module.annotations.ReactModule
import com.facebook.react.module.model.ReactModuleInfo
import com.facebook.react.module.model.ReactModuleInfoProvider
import com.facebook.react.turbomodule.core.interfaces.TurboModule
import com.swmansion.gesturehandler.react.RNGestureHandlerModule
import com.swmansion.rnscreens.RNScreensPackage
import com.worklets.WorkletsModule

/**
 * Class that provides [ReactModuleInfo] of a native or TurboModule.
 */
public class ModuleInfoProvider public constructor(@JvmField public val kind: Int) : ReactModuleInfoProvider {
    override fun getReactModuleInfos(): Map<String, ReactModuleInfo> = when (kind) {
        0 -> {
            // The map key is the literal name, while the info's name comes from the annotation.
            // The !! throws a NullPointerException if the class lacks the annotation, and
            // isTurboModule is set to true whatever the class implements.
            mapOf("RNGestureHandlerModule"
                    to (RNGestureHandlerModule::class.java.getAnnotation(ReactModule::class.java)!!.let { annotation ->
                ReactModuleInfo(
                            name = annotation.name,
                            className = RNGestureHandlerModule::class.java.name,
                            canOverrideExistingModule =
                                annotation.canOverrideExistingModule,
                            needsEagerInit = annotation.needsEagerInit,
                            isCxxModule = annotation.isCxxModule,
                            isTurboModule = true,
                        )
            }),)
        }

        1 -> {
            var reactModuleInfoMap = HashMap<String, ReactModuleInfo>()
            // Each fixed entry uses the same string for name and class name and sets all four
            // flags to false.
            reactModuleInfoMap.put("RTNGiphySDKModule", ReactModuleInfo("RTNGiphySDKModule", "RTNGiphySDKModule", false, false, false, false))
            reactModuleInfoMap.put("RTNGiphyDialogModule", ReactModuleInfo("RTNGiphyDialogModule", "RTNGiphyDialogModule", false, false, false, false))
            reactModuleInfoMap.put("RTNGiphyVideoManager", ReactModuleInfo("RTNGiphyVideoManager", "RTNGiphyVideoManager", false, false, false, false))
            reactModuleInfoMap
        }

        2 -> {
            var reactModuleInfoMap = HashMap<String, ReactModuleInfo>()
            reactModuleInfoMap.put("RNCWebViewModule", ReactModuleInfo("RNCWebViewModule", "RNCWebViewModule", false, false, false, false))
            reactModuleInfoMap
        }

        3 -> {
            var reactModuleInfoMap = HashMap<String, ReactModuleInfo>()
            reactModuleInfoMap.put("ReactNativeKCKeepAwake", ReactModuleInfo("ReactNativeKCKeepAwake", "ReactNativeKCKeepAwake", false, false, false, false))
            reactModuleInfoMap
        }

        4 -> {
            RNScreensPackage.c()
        }

        else -> {
            var reactModuleInfoMap = HashMap<String, ReactModuleInfo>()
            // Even without !!, a missing annotation still fails, with a NullPointerException at
            // annotation.name.
            val annotation = WorkletsModule::class.java.getAnnotation(ReactModule::class.java)
            // In this entry canOverrideExistingModule is fixed at true, hasConstants comes from
            // the annotation, and isTurboModule is true only if WorkletsModule implements
            // TurboModule.
            reactModuleInfoMap.put(annotation.name, ReactModuleInfo(
                            annotation.name,
                            WorkletsModule::class.java.name,
                            true,
                            annotation.needsEagerInit,
                            annotation.hasConstants,
                            annotation.isCxxModule,
                            TurboModule::class.java.isAssignableFrom(WorkletsModule::class.java),
                            ))
            reactModuleInfoMap
        }
    }
}
