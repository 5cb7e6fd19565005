/*
 * Handler narrowed to Throwable inputs; its single method allows lambdas.
 */
package dev.syredex.utils.jExceptionUtils.hadler;

@FunctionalInterface
public interface ExceptionHandler<I extends Throwable> extends Handler<I> {

    @Override
    void handle(I input);

}
