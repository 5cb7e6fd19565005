/*
 * A generic single-method conversion from one input value to an output value, usable as a lambda.
 */
package dev.syredex.utils.jExceptionUtils.converter;

@FunctionalInterface
public interface Converter<Input, Output> {
    Output convert(Input input);
}
