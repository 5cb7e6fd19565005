/*
 * Accumulates an AND-combined tester for one rule and then turns it into a converter rule. Each
 * condition method passes the result of the matching AndTester call into a new builder that shares
 * the same TestAndConvert.Builder, so conditions can be chained one after another. convertAs then
 * appends the combined tester and the converter to a copy of the parent's rule list.
 */
package dev.syredex.utils.jExceptionUtils.converter.testBuilder;

import dev.syredex.utils.jExceptionUtils.converter.ExceptionConverter;
import dev.syredex.utils.jExceptionUtils.converter.SimpleExceptionConverter;
import dev.syredex.utils.jExceptionUtils.converter.TestAndConvert;
import dev.syredex.utils.jExceptionUtils.tester.Tester;
import dev.syredex.utils.jExceptionUtils.tester.impl.AndTester;

import java.util.LinkedList;
import java.util.List;
import java.util.function.Function;

public class AndTesterConverterBuilder<I extends Throwable> implements TesterConverterBuilder<I> {
    private final TestAndConvert.Builder builder;
    private final AndTester<Throwable> and;

    public AndTesterConverterBuilder(TestAndConvert.Builder builder, AndTester<Throwable> and) {
        this.builder = builder;
        this.and = and;
    }

    @SuppressWarnings("unchecked")
    public <T extends Throwable> AndTesterConverterBuilder<T> castTo() {
        return (AndTesterConverterBuilder<T>) (AndTesterConverterBuilder) this;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public SimpleExceptionConverter.Builder convertAs(ExceptionConverter<I> converter) {
        // Copying the parent's list leaves the builder that ifMatch was called on unchanged, so it
        // can be reused to branch into a different rule set.
        List<TestAndConvert<Throwable>> newList = new LinkedList<>(builder.parent.getList());
        newList.add(new TestAndConvert(and, converter));
        return new SimpleExceptionConverter.Builder(newList);
    }

    public AndTesterConverterBuilder<Throwable> empty() {
        return new AndTesterConverterBuilder<>(builder, and.empty());
    }

    public AndTesterConverterBuilder<Throwable> nonEmpty() {
        return new AndTesterConverterBuilder<>(builder, and.nonEmpty());
    }

    public <T extends Throwable> AndTesterConverterBuilder<Throwable> classOf(Class<T> clazz) {
        return new AndTesterConverterBuilder<>(builder, and.classOf(clazz));
    }

    public <T extends Throwable> AndTesterConverterBuilder<Throwable> notClassOf(Class<T> clazz) {
        return new AndTesterConverterBuilder<>(builder, and.notClassOf(clazz));
    }

    public <T extends Throwable> AndTesterConverterBuilder<Throwable> customerFilter(Function<T, Boolean> func) {
        return new AndTesterConverterBuilder<>(builder, and.customerCondition(func));
    }

    public <T extends Throwable> AndTesterConverterBuilder<Throwable> tester(Tester<Throwable> tester) {
        return new AndTesterConverterBuilder<>(builder, and.tester(tester));
    }
}
