/*
 * Registers the Android extensions compiler plugin's project components from its compiler
 * configuration. The chosen feature set decides whether the Parcelize and view extensions are
 * registered, and the experimental flag is handed on to the view side.
 */
package com.syretec.qiujuzhang.build.kae;

import com.intellij.mock.MockProject;
import java.util.EnumSet;
import java.util.Set;
import org.jetbrains.kotlin.android.synthetic.AndroidComponentRegistrar;
import org.jetbrains.kotlin.android.synthetic.AndroidConfigurationKeys;
import org.jetbrains.kotlin.android.synthetic.AndroidExtensionsFeature;
import org.jetbrains.kotlin.compiler.plugin.ComponentRegistrar;
import org.jetbrains.kotlin.config.CompilerConfiguration;

/**
 * Same as AndroidComponentRegistrar.registerProjectComponents of kotlin-android-extensions 1.9.25,
 * minus its first statement, Companion.reportRemovedError(configuration), which reports
 * "The Android extensions ('kotlin-android-extensions') compiler plugin is no longer supported"
 * as a compiler ERROR and so fails every compilation.
 */
@SuppressWarnings("deprecation")
public final class SyntheticsRegistrar implements ComponentRegistrar {
    @Override
    public void registerProjectComponents(MockProject project, CompilerConfiguration configuration) {
        // When the FEATURES key was never set, every feature is enabled, so both the parcel and
        // the view extensions register.
        Set<AndroidExtensionsFeature> features = configuration.get(AndroidConfigurationKeys.INSTANCE.getFEATURES());
        if (features == null) {
            features = EnumSet.allOf(AndroidExtensionsFeature.class);
        }
        // Only the exact string "true" turns experimental mode on; a null or any other value
        // leaves it off.
        boolean experimental = "true".equals(configuration.get(AndroidConfigurationKeys.INSTANCE.getEXPERIMENTAL()));
        if (features.contains(AndroidExtensionsFeature.PARCELIZE)) {
            AndroidComponentRegistrar.Companion.registerParcelExtensions(project);
        }
        if (features.contains(AndroidExtensionsFeature.VIEWS)) {
            AndroidComponentRegistrar.Companion.registerViewExtensions(configuration, experimental, project);
        }
    }

    @Override
    public boolean getSupportsK2() {
        return false;
    }
}
