// Stand-in for the PayU SDK: fonts of the 3DS screens.
package com.payu.threedsui.uiCustomisation.enums;

public enum FontType {
    ROBOTO_MEDIUM, ROBOTO_REGULAR
}
