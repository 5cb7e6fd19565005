/*
 * Contract for a builder whose build call returns a value of the parent type.
 */
package dev.syredex.utils.jExceptionUtils.layered;

public interface LayeredBuilder<Parent> {
    Parent build();
}
