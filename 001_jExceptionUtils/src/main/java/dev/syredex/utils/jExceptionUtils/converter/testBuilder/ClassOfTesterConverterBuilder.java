/*
 * Turns a single class condition into a rule. convertAs builds a ClassOfTester for the stored
 * class and appends it, with the converter, to a copy of the parent's rules, returning a new
 * SimpleExceptionConverter.Builder.
 */
package dev.syredex.utils.jExceptionUtils.converter.testBuilder;

import dev.syredex.utils.jExceptionUtils.converter.ExceptionConverter;
import dev.syredex.utils.jExceptionUtils.converter.SimpleExceptionConverter;
import dev.syredex.utils.jExceptionUtils.converter.TestAndConvert;
import dev.syredex.utils.jExceptionUtils.tester.impl.ClassOfTester;

import java.util.LinkedList;
import java.util.List;

public class ClassOfTesterConverterBuilder<I extends Throwable> implements TesterConverterBuilder<I> {
    private final TestAndConvert.Builder builder;
    private final Class<I> clazz;

    public ClassOfTesterConverterBuilder(TestAndConvert.Builder builder, Class<I> clazz) {
        this.builder = builder;
        this.clazz = clazz;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public SimpleExceptionConverter.Builder convertAs(ExceptionConverter<I> converter) {
        // The parent builder's list is copied, so it stays unchanged and can be extended again
        // along another path.
        List<TestAndConvert<Throwable>> newList = new LinkedList<>(builder.parent.getList());
        // The raw constructor lets the I-typed converter enter the Throwable rule list without a
        // compile-time check.
        newList.add(new TestAndConvert(ClassOfTester.of(clazz), converter));
        return new SimpleExceptionConverter.Builder(newList);
    }
}
