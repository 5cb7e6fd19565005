/*
 * Single-method consumer of one input, the base that ExceptionHandler narrows.
 */
package dev.syredex.utils.jExceptionUtils.hadler;

@FunctionalInterface
public interface Handler<I> {

    void handle(I input);

}
