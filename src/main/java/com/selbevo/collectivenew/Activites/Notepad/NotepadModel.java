/*
 * Plain holder for one note's id, title and description, the element type of adapter view type 0.
 */
package com.selbevo.collectivenew.Activites.Notepad;

public final class NotepadModel {
    public String id;
    public String title;
    public String description;

    @Override
    public String toString() {
        // Prints every field in single quotes for logging, under the label notpadModel.
        return "notpadModel{id='" + this.id + '\'' + ", title='" + this.title + '\'' + ", description='" + this.description + '\'' + '}';
    }
}
