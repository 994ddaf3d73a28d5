/*
 * Plain mutable product card; images starts as an empty list and storeName as empty text, so both
 * can be read before they are filled.
 */
package com.selbevo.collectivenew.Models;

import java.util.ArrayList;

/** A savings product card. */
public final class ProductModel {
    public String id;
    public String title;
    public String description;
    public String details;
    public String instructions;
    public String people;
    public String actualPrice;
    public String discountedPrice;
    public String discountPercent;
    public String link;
    public String storeName = "";
    public ArrayList<String> images = new ArrayList<>();
}
