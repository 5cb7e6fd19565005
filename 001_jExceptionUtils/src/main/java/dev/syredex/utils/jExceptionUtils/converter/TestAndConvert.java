/*
 * Pairs one tester with one exception converter to form a rule for SimpleExceptionConverter, and
 * provides the step of the fluent chain that picks the rule's condition. Builder is reached from
 * SimpleExceptionConverter.Builder.ifMatch and keeps that builder as its parent. Each condition
 * method returns a TesterConverterBuilder whose convertAs copies the parent's rule list, appends
 * the new pair and returns a fresh SimpleExceptionConverter.Builder. Builder.build instead returns
 * the parent's rules with nothing added, dropping the pending condition.
 */
package dev.syredex.utils.jExceptionUtils.converter;

import dev.syredex.utils.jExceptionUtils.converter.testBuilder.AndTesterConverterBuilder;
import dev.syredex.utils.jExceptionUtils.converter.testBuilder.ClassOfTesterConverterBuilder;
import dev.syredex.utils.jExceptionUtils.converter.testBuilder.CustomTesterConverterBuilder;
import dev.syredex.utils.jExceptionUtils.converter.testBuilder.NonNullTesterConverterBuilder;
import dev.syredex.utils.jExceptionUtils.converter.testBuilder.NotClassOfTesterConverterBuilder;
import dev.syredex.utils.jExceptionUtils.converter.testBuilder.NullTesterConverterBuilder;
import dev.syredex.utils.jExceptionUtils.converter.testBuilder.OrTesterConverterBuilder;
import dev.syredex.utils.jExceptionUtils.converter.testBuilder.TesterConverterBuilder;
import dev.syredex.utils.jExceptionUtils.layered.AbstractLayered;
import dev.syredex.utils.jExceptionUtils.tester.Tester;
import dev.syredex.utils.jExceptionUtils.tester.impl.AndTester;
import dev.syredex.utils.jExceptionUtils.tester.impl.FalseTester;
import dev.syredex.utils.jExceptionUtils.tester.impl.OrTester;
import dev.syredex.utils.jExceptionUtils.tester.impl.TrueTester;

import java.util.LinkedList;
import java.util.List;
import java.util.function.Function;

public class TestAndConvert<Input extends Throwable> {
    /**
     * Typed for Throwable whatever Input is, so SimpleExceptionConverter can test any throwable
     * before it picks a converter.
     */
    private final Tester<Throwable> testerChain;
    private final ExceptionConverter<Input> converter;

    public TestAndConvert(Tester<Throwable> testerChain, ExceptionConverter<Input> converter) {
        this.testerChain = testerChain;
        this.converter = converter;
    }

    public Tester<Throwable> getTesterChain() {
        return testerChain;
    }

    public ExceptionConverter<Input> getConverter() {
        return converter;
    }

    public static class Builder extends AbstractLayered<SimpleExceptionConverter.Builder> {
        public Builder(SimpleExceptionConverter.Builder builder) {
            super(builder);
        }

        @Override
        public SimpleExceptionConverter.Builder build() {
            // Copies rather than reuses the parent's list, so the returned builder holds its own
            // list separate from the parent's.
            List<TestAndConvert<Throwable>> newList = new LinkedList<>();
            newList.addAll(parent.getList());
            return new SimpleExceptionConverter.Builder(newList);
        }

        public <I extends Throwable> TesterConverterBuilder<I> empty() {
            return new NullTesterConverterBuilder<>(this);
        }

        public <I extends Throwable> TesterConverterBuilder<I> nonEmpty() {
            return new NonNullTesterConverterBuilder<>(this);
        }

        /**
         * The type parameter of clazz becomes the converter's input type, so the converter later
         * passed to convertAs can take the narrowed exception type.
         */
        public <I extends Throwable> TesterConverterBuilder<I> classOf(Class<I> clazz) {
            return new ClassOfTesterConverterBuilder<>(this, clazz);
        }

        /**
         * Returns a builder typed for Throwable, because the matched throwable is known only not
         * to be of clazz, so the converter cannot take a narrower type.
         */
        public <I extends Throwable> TesterConverterBuilder<Throwable> notClassOf(Class<I> clazz) {
            return new NotClassOfTesterConverterBuilder<>(this, clazz);
        }

        public <I extends Throwable> TesterConverterBuilder<I> customCondition(Function<I, Boolean> func) {
            return new CustomTesterConverterBuilder<>(this, func);
        }

        /**
         * Starts an AND chain seeded with TrueTester.of(); further conditions are added through
         * the returned builder's methods before convertAs is called.
         */
        public <I extends Throwable> AndTesterConverterBuilder<I> matchAll() {
            return new AndTesterConverterBuilder<>(this, AndTester.ofTester(TrueTester.of()));
        }

        /**
         * Starts an OR chain seeded with FalseTester.of(); alternatives are added through the
         * returned builder's methods before convertAs is called.
         */
        public <I extends Throwable> OrTesterConverterBuilder<I> matchAny() {
            return new OrTesterConverterBuilder<>(this, OrTester.ofTester(FalseTester.of()));
        }

        public <I extends Throwable> TesterConverterBuilder<Throwable> tester(Tester<Throwable> tester) {
            return this.matchAll().tester(tester);
        }
    }
}
