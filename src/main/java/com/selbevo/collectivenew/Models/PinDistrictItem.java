/*
 * Immutable suggestion; toString gives only the pincode, so a dropdown that renders toString shows
 * it while the district stays with the picked item.
 */
package com.selbevo.collectivenew.Models;

/** A pincode suggestion with its district; the dropdown shows the pincode. */
public final class PinDistrictItem {
    public final String pincode;
    public final String district;

    public PinDistrictItem(String pincode, String district) {
        this.pincode = pincode;
        this.district = district;
    }

    @Override
    public String toString() {
        return pincode;
    }
}
