/*
 * The last step of a rule in the fluent chain: each implementation here returns a new
 * SimpleExceptionConverter.Builder with the rule appended.
 */
package dev.syredex.utils.jExceptionUtils.converter.testBuilder;

import dev.syredex.utils.jExceptionUtils.converter.ExceptionConverter;
import dev.syredex.utils.jExceptionUtils.converter.SimpleExceptionConverter;

@FunctionalInterface
public interface TesterConverterBuilder<I extends Throwable> {
    SimpleExceptionConverter.Builder convertAs(ExceptionConverter<I> converter);
}
