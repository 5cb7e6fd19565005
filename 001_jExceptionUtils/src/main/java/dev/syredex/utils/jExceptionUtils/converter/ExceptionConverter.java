/*
 * Narrows conversion to taking a throwable of a given type and returning any Throwable.
 */
package dev.syredex.utils.jExceptionUtils.converter;

@FunctionalInterface
public interface ExceptionConverter<Input extends Throwable> extends Converter<Input, Throwable> {
}
