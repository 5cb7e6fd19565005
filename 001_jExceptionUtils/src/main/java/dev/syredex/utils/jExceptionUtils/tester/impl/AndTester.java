/*
 * Declares a combinator that matches a throwable only when every tester it holds matches. The
 * static of-methods start a chain from one tester by delegating to AndTesterImpl.of, and the
 * instance methods append one more condition, each returning a new AndTester.
 */
package dev.syredex.utils.jExceptionUtils.tester.impl;

import dev.syredex.utils.jExceptionUtils.tester.Tester;

import java.util.function.Function;

public interface AndTester<I extends Throwable> extends Tester<I> {
    static <T extends Throwable> AndTester<Throwable> ofTester(Tester<T> tester) {
        return AndTesterImpl.of(tester);
    }

    static <T extends Throwable> AndTester<Throwable> ofClass(Class<T> clazz) {
        return AndTester.ofTester(ClassOfTester.of(clazz));
    }

    static <T extends Throwable> AndTester<Throwable> ofNotClass(Class<T> clazz) {
        return AndTester.ofTester(NotClassOfTester.of(clazz));
    }

    /**
     * Starts a chain whose first condition is that the throwable is null, so any added condition
     * that rejects null makes the whole test false.
     */
    static AndTester<Throwable> ofEmpty() {
        return AndTester.ofTester(NullTester.of());
    }

    static AndTester<Throwable> ofNonEmpty() {
        return AndTester.ofTester(NonNullTester.of());
    }

    static <T extends Throwable> AndTester<Throwable> ofCondition(Function<T, Boolean> func) {
        return AndTester.ofTester(CustomTester.of(func));
    }

    <T extends Throwable> AndTester<T> tester(Tester<T> tester);

    AndTester<Throwable> empty();

    AndTester<Throwable> nonEmpty();

    <T extends Throwable> AndTester<Throwable> classOf(Class<T> clazz);

    <T extends Throwable> AndTester<Throwable> notClassOf(Class<T> clazz);

    <T extends Throwable> AndTester<Throwable> customerCondition(Function<T, Boolean> func);
}
