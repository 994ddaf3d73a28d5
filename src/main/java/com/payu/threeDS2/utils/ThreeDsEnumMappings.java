/*
 * Builds lookup arrays indexed by enum ordinal once, at class load, that turn Level, FontType and
 * TextCase constants into small case numbers; only the Level array is kept in a field.
 */
package com.payu.threeDS2.utils;

import com.payu.threedsui.uiCustomisation.enums.FontType;
import com.payu.threedsui.uiCustomisation.enums.TextCase;
import com.wibmo.threeds2.sdk.cfg.Level;

/**
 * Ordinal lookup tables used by switches over the SDK's enums.
 */
public abstract class ThreeDsEnumMappings {
    /**
     * Indexed by Level.ordinal(): LOW gives 1, MEDIUM 2, HIGH 3, and any other constant reads 0.
     */
    public static final int[] $SwitchMap$com$wibmo$threeds2$sdk$cfg$Level;

    static {
        int[] levels = new int[Level.values().length];
        levels[Level.LOW.ordinal()] = 1;
        levels[Level.MEDIUM.ordinal()] = 2;
        levels[Level.HIGH.ordinal()] = 3;
        $SwitchMap$com$wibmo$threeds2$sdk$cfg$Level = levels;
        int[] fontTypes = new int[FontType.values().length];
        fontTypes[FontType.ROBOTO_MEDIUM.ordinal()] = 1;
        fontTypes[FontType.ROBOTO_REGULAR.ordinal()] = 2;
        int[] textCases = new int[TextCase.values().length];
        textCases[TextCase.LOWER_CASE.ordinal()] = 1;
        textCases[TextCase.UPPER_CASE.ordinal()] = 2;
    }
}
