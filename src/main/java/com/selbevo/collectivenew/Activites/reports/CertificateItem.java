/*
 * Plain mutable record of one certificate row, filled by CertificatesLogActivity.
 */
package com.selbevo.collectivenew.Activites.reports;

/** One earned certificate in the log: the course it was earned for, its test and date. */
public final class CertificateItem {
    public String courseId, courseName, testName, testDate;
}
