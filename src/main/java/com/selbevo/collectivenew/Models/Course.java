/*
 * Plain mutable holder used by two lists; every field, dates and price included, is kept as the
 * text the backend sends.
 */
package com.selbevo.collectivenew.Models;

/** A course the user bought (My Courses) or an order of one (My Orders). */
public final class Course {
    public String id;
    public String courseId;
    public String courseName;
    public String writer;
    public String courseImage;
    public String courseVideos;
    public String price;
    public String addedDate;
    public String expiredDate;
    public String isCourseAvailable;
    /** The course's intro video (played from CourseDetails). */
    public String videoUrl;
}
