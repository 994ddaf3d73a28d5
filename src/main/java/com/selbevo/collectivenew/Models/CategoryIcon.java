/*
 * Plain mutable holder; selected defaults to false and both resource ids to 0 until they are set.
 */
package com.selbevo.collectivenew.Models;

/** A category with a bundled icon (imageResId/iconRes) or an uploaded image (imagePath). */
public final class CategoryIcon {
    public String id;
    public String name;
    public String imagePath;
    public int imageResId;
    public int iconRes;
    public boolean selected;
}
