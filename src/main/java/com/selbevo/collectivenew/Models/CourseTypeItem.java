/*
 * Plain mutable holder of one course type's id, name and image.
 */
package com.selbevo.collectivenew.Models;

/** A course type shown as a home icon. */
public final class CourseTypeItem {
    public String id;
    public String name;
    public String image;
}
