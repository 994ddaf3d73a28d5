/*
 * Plain mutable chapter record; doneFlag starts as empty text, not null, so string comparisons on
 * it work before it is set.
 */
package com.selbevo.collectivenew.Models;

/** One chapter of a course; the flags are "1"/"0" strings as the backend sends them. */
public final class ChapterItem {
    public String id;
    public String courseId;
    public String name;
    public String available;
    public String buyFlag;
    public String doneFlag = "";
}
