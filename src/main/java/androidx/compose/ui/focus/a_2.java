package androidx.compose.ui.focus;

import androidx.compose.runtime.Composer;

/**
 * Outlined step between two remembered values in one replace group: closes the group of the
 * previous value, opens the next one under key and returns its remembered value.
 */
public final class a_2 {
    public static Object j(Composer composer, int key) {
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }
}
