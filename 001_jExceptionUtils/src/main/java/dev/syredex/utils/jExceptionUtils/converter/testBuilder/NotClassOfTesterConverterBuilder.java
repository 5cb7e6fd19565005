/*
 * Builds a rule from a negated class condition. It is typed for Throwable rather than the stored
 * class, so convertAs accepts a converter for any Throwable and appends it, with
 * NotClassOfTester.of(clazz), to a copy of the parent's rules.
 */
package dev.syredex.utils.jExceptionUtils.converter.testBuilder;

import dev.syredex.utils.jExceptionUtils.converter.ExceptionConverter;
import dev.syredex.utils.jExceptionUtils.converter.SimpleExceptionConverter;
import dev.syredex.utils.jExceptionUtils.converter.TestAndConvert;
import dev.syredex.utils.jExceptionUtils.tester.impl.NotClassOfTester;

import java.util.LinkedList;
import java.util.List;

public class NotClassOfTesterConverterBuilder<I extends Throwable> implements TesterConverterBuilder<Throwable> {
    private final TestAndConvert.Builder builder;
    private final Class<I> clazz;

    public NotClassOfTesterConverterBuilder(TestAndConvert.Builder builder, Class<I> clazz) {
        this.builder = builder;
        this.clazz = clazz;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public SimpleExceptionConverter.Builder convertAs(ExceptionConverter<Throwable> converter) {
        // Copying keeps the parent builder's list unchanged, so that builder can still branch into
        // other rules.
        List<TestAndConvert<Throwable>> newList = new LinkedList<>(builder.parent.getList());
        // The result is a new SimpleExceptionConverter.Builder; no existing builder gains this
        // rule.
        newList.add(new TestAndConvert(NotClassOfTester.of(clazz), converter));
        return new SimpleExceptionConverter.Builder(newList);
    }
}
