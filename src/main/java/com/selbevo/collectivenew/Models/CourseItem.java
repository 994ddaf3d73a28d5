/*
 * Plain mutable card data; every value stays text, and rewardLabel starts empty rather than null
 * for cards without a reward.
 */
package com.selbevo.collectivenew.Models;

/** A course card of the store list. */
public final class CourseItem {
    public String id;
    public String title;
    public String writer;
    public String videoCount;
    public String price;
    public String durationDays;
    public String completionPercentage;
    public String rewardLabel = "";
    public String tag;
    public String imagePath;
}
