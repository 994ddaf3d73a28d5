/*
 * Plain mutable holder of a user course's name, description, videos and image.
 */
package com.selbevo.collectivenew.Models;

/** A course of the user's course list. */
public final class UserCourseItem {
    public String name;
    public String description;
    public String videos;
    public String courseImage;
}
