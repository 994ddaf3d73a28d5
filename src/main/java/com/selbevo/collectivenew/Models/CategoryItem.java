/*
 * Plain mutable holder of a category's id, name and image.
 */
package com.selbevo.collectivenew.Models;

/** A mind gym or practice category card. */
public final class CategoryItem {
    public String id;
    public String name;
    public String image;
}
