/*
 * Builds a rule whose tester comes from NonNullTester.of(). convertAs appends that tester and the
 * converter to a copy of the parent's rules and returns a new SimpleExceptionConverter.Builder.
 */
package dev.syredex.utils.jExceptionUtils.converter.testBuilder;

import dev.syredex.utils.jExceptionUtils.converter.ExceptionConverter;
import dev.syredex.utils.jExceptionUtils.converter.SimpleExceptionConverter;
import dev.syredex.utils.jExceptionUtils.converter.TestAndConvert;
import dev.syredex.utils.jExceptionUtils.tester.impl.NonNullTester;

import java.util.LinkedList;
import java.util.List;

public class NonNullTesterConverterBuilder<I extends Throwable> implements TesterConverterBuilder<I> {
    private final TestAndConvert.Builder builder;

    public NonNullTesterConverterBuilder(TestAndConvert.Builder builder) {
        this.builder = builder;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public SimpleExceptionConverter.Builder convertAs(ExceptionConverter<I> converter) {
        // Copying keeps the parent builder's list unchanged, so it can be reused for other rules.
        List<TestAndConvert<Throwable>> newList = new LinkedList<>(builder.parent.getList());
        // The raw constructor places the I-typed converter in the Throwable rule list unchecked.
        newList.add(new TestAndConvert(NonNullTester.of(), converter));
        return new SimpleExceptionConverter.Builder(newList);
    }
}
