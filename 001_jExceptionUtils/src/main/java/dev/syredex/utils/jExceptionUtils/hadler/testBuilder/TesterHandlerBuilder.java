/*
 * Last step of a condition chain, which registers the handler.
 */
package dev.syredex.utils.jExceptionUtils.hadler.testBuilder;

import dev.syredex.utils.jExceptionUtils.hadler.ExceptionHandler;
import dev.syredex.utils.jExceptionUtils.hadler.SimpleExceptionHandler;

public interface TesterHandlerBuilder<I extends Throwable> {

    SimpleExceptionHandler.Builder handleWith(ExceptionHandler<I> handler);

    /**
     * Registers a do-nothing handler, so matching inputs are consumed silently.
     */
    default SimpleExceptionHandler.Builder skip() {
        return handleWith(i -> {
        });
    }

}
