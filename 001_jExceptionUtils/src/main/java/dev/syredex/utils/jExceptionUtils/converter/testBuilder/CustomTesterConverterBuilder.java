/*
 * Turns a caller-supplied boolean function into a rule. convertAs wraps the function with
 * CustomTester.of and appends it, with the converter, to a copy of the parent's rules, returning a
 * new SimpleExceptionConverter.Builder.
 */
package dev.syredex.utils.jExceptionUtils.converter.testBuilder;

import dev.syredex.utils.jExceptionUtils.converter.ExceptionConverter;
import dev.syredex.utils.jExceptionUtils.converter.SimpleExceptionConverter;
import dev.syredex.utils.jExceptionUtils.converter.TestAndConvert;
import dev.syredex.utils.jExceptionUtils.tester.impl.CustomTester;

import java.util.LinkedList;
import java.util.List;
import java.util.function.Function;

public class CustomTesterConverterBuilder<I extends Throwable> implements TesterConverterBuilder<I> {
    private final TestAndConvert.Builder builder;
    private final Function<I, Boolean> func;

    public CustomTesterConverterBuilder(TestAndConvert.Builder builder, Function<I, Boolean> func) {
        this.builder = builder;
        this.func = func;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public SimpleExceptionConverter.Builder convertAs(ExceptionConverter<I> converter) {
        // Copying keeps the parent builder's list unchanged, so that builder can still be extended
        // separately.
        List<TestAndConvert<Throwable>> newList = new LinkedList<>(builder.parent.getList());
        newList.add(new TestAndConvert(CustomTester.of(func), converter));
        return new SimpleExceptionConverter.Builder(newList);
    }
}
