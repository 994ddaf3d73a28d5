/*
 * Serializable, so a whole entry can travel in an Intent extra; every field is a String, which
 * serializes without extra work.
 */
package com.selbevo.collectivenew.Models;

import java.io.Serializable;

/** One video, audio, pdf or quiz entry of a course chapter; passed between screens as an extra. */
public final class CourseVideoModel implements Serializable {
    public String id;
    public String title;
    public String contentType;
    public String contentUrl;
    public String duration;
    public String flag;
    public String buyFlag;
    public String buyStatus;
    public String percent;
    public String obtained;
    public String marks;
    public String total;

    @Override
    public String toString() {
        // Shows only id, title, content type and URL; the flags and marks are left out.
        return "CourseVideoModel{id=" + id + ", title=" + title + ", contentType=" + contentType + ", contentUrl=" + contentUrl + "}";
    }
}
