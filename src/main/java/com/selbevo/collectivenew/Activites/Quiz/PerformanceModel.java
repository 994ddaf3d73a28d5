/*
 * Holds one performance row as four strings copied verbatim from the report JSON, so numeric
 * values such as percent stay text, for example "72.5"; toString is what appears when the list is
 * logged.
 */
package com.selbevo.collectivenew.Activites.Quiz;

public final class PerformanceModel {
    public String title;
    public String percent;
    public String marks;
    public String total;

    @Override
    public String toString() {
        return "PerformanceModel{" +
                "title='" + title + '\'' +
                ", percent='" + percent + '\'' +
                ", marks='" + marks + '\'' +
                ", total='" + total + '\'' +
                '}';
    }
}
