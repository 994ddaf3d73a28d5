// Stand-in for the PayU SDK: text cases of the 3DS screens.
package com.payu.threedsui.uiCustomisation.enums;

public enum TextCase {
    LOWER_CASE, UPPER_CASE
}
