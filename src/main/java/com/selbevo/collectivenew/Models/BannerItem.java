/*
 * Plain mutable holder of one banner's image file name.
 */
package com.selbevo.collectivenew.Models;

/** A home banner: the image file name under the banner upload folder. */
public final class BannerItem {
    public String image;
}
