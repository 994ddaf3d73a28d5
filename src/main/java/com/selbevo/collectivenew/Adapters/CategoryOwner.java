/*
 * Marker type with no members; the savings category click casts its adapter's presenter to it.
 */
package com.selbevo.collectivenew.Adapters;

public interface CategoryOwner {
}
