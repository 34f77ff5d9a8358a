/*
 * Java composables call nextRememberedValue between two remember sites. It must be called inside
 * an open replace group, since it ends that group before starting the next one.
 */
package com.zaldeno.esim.lpa.ui.common;

import androidx.compose.runtime.Composer;

/**
 * Outlined step between two remembered values in one replace group: closes the group of the
 * previous value, opens the next one under key and returns its remembered value.
 */
public final class ComposerGroups {
    public static Object nextRememberedValue(Composer composer, int key) {
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }
}
