/*
 * Immutable option; toString gives the name, so a list widget that renders toString shows the name
 * while the id travels with the item.
 */
package com.selbevo.collectivenew.Models;

/** One option of a profile or form list (language, income range, industry, education). */
public final class IdNamePair {
    public final String id;
    public final String name;

    public IdNamePair(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
