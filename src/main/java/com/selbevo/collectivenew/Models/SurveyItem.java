/*
 * Plain mutable holder of one survey card's text fields.
 */
package com.selbevo.collectivenew.Models;

/** A survey card. */
public final class SurveyItem {
    public String id;
    public String title;
    public String prize;
    public String people;
    public String image;
}
