/*
 * Unchecked base exception that carries only a message passed up by subclass constructors.
 */
package com.bumptech.glide;

public abstract class l extends RuntimeException {
    public l(String message) {
        super(message);
    }
}
