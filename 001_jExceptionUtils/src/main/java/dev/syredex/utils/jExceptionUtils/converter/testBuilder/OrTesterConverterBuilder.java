/*
 * Accumulates an OR-combined tester for one rule and then turns it into a converter rule. Each
 * condition method passes the result of the matching OrTester call into a new builder sharing the
 * same TestAndConvert.Builder, so alternatives can be chained. convertAs appends the combined
 * tester and the converter to a copy of the parent's rule list.
 */
package dev.syredex.utils.jExceptionUtils.converter.testBuilder;

import dev.syredex.utils.jExceptionUtils.converter.ExceptionConverter;
import dev.syredex.utils.jExceptionUtils.converter.SimpleExceptionConverter;
import dev.syredex.utils.jExceptionUtils.converter.TestAndConvert;
import dev.syredex.utils.jExceptionUtils.tester.Tester;
import dev.syredex.utils.jExceptionUtils.tester.impl.OrTester;

import java.util.LinkedList;
import java.util.List;
import java.util.function.Function;

public class OrTesterConverterBuilder<I extends Throwable> implements TesterConverterBuilder<I> {
    private final TestAndConvert.Builder builder;
    private final OrTester<Throwable> or;

    public OrTesterConverterBuilder(TestAndConvert.Builder builder, OrTester<Throwable> or) {
        this.builder = builder;
        this.or = or;
    }

    @SuppressWarnings("unchecked")
    public <T extends Throwable> OrTesterConverterBuilder<T> castTo() {
        return (OrTesterConverterBuilder<T>) (OrTesterConverterBuilder) this;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public SimpleExceptionConverter.Builder convertAs(ExceptionConverter<I> converter) {
        // Copying the parent's list leaves the builder that ifMatch was called on unchanged, so it
        // can branch into other rules.
        List<TestAndConvert<Throwable>> newList = new LinkedList<>(builder.parent.getList());
        newList.add(new TestAndConvert(or, converter));
        return new SimpleExceptionConverter.Builder(newList);
    }

    public OrTesterConverterBuilder<Throwable> empty() {
        // The method names on this builder differ from OrTester's own (empty maps to orIsNull,
        // customerFilter to orCustomerFilter).
        return new OrTesterConverterBuilder<>(builder, or.orIsNull());
    }

    public OrTesterConverterBuilder<Throwable> nonEmpty() {
        return new OrTesterConverterBuilder<>(builder, or.orIsNotNull());
    }

    public <T extends Throwable> OrTesterConverterBuilder<Throwable> classOf(Class<T> clazz) {
        return new OrTesterConverterBuilder<>(builder, or.orIsClassOf(clazz));
    }

    public <T extends Throwable> OrTesterConverterBuilder<Throwable> notClassOf(Class<T> clazz) {
        return new OrTesterConverterBuilder<>(builder, or.orIsNotClassOf(clazz));
    }

    public <T extends Throwable> OrTesterConverterBuilder<Throwable> customerFilter(Function<T, Boolean> func) {
        return new OrTesterConverterBuilder<>(builder, or.orCustomerFilter(func));
    }

    public OrTesterConverterBuilder<Throwable> tester(Tester<Throwable> tester) {
        return new OrTesterConverterBuilder<>(builder, or.or(tester));
    }
}
