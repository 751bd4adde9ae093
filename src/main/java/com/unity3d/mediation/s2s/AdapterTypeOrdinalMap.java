/*
 * Holds a fixed table from adapter type ordinals to case numbers, filled once at class load.
 */
package com.unity3d.mediation.s2s;

import com.unity3d.mediation.mediationadapter.AdapterType;

/**
 * Maps {@link AdapterType} ordinals to switch case labels.
 */
final public class AdapterTypeOrdinalMap {
    public static final int[] $SwitchMap$com$unity3d$mediation$mediationadapter$AdapterType;
    static {
        AdapterType.values();
        int[] ordinals = new int[11];
        ordinals[0] = 1;
        ordinals[1] = 2;
        ordinals[2] = 3;
        ordinals[3] = 4;
        ordinals[4] = 5;
        ordinals[5] = 6;
        // Labels skip ordinal order: ordinals 8 and 9 get 7 and 8, then 6 and 7 get 9 and 10;
        // index 10 stays 0.
        ordinals[8] = 7;
        ordinals[9] = 8;
        ordinals[6] = 9;
        ordinals[7] = 10;
        $SwitchMap$com$unity3d$mediation$mediationadapter$AdapterType = ordinals;
    }
}
