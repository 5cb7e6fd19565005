/*
 * Declares a combinator that matches a throwable when at least one of its testers matches. The
 * static of-methods start a chain from one tester through OrTesterImpl.of, and each or-method
 * appends another alternative and returns a new OrTester.
 */
package dev.syredex.utils.jExceptionUtils.tester.impl;

import dev.syredex.utils.jExceptionUtils.tester.Tester;

import java.util.function.Function;

public interface OrTester<I extends Throwable> extends Tester<I> {
    static <T extends Throwable> OrTester<Throwable> ofClass(Class<T> clazz) {
        return ofTester(ClassOfTester.of(clazz));
    }

    static <T extends Throwable> OrTester<Throwable> ofNotClass(Class<T> clazz) {
        return ofTester(NotClassOfTester.of(clazz));
    }

    static <T extends Throwable> OrTester<Throwable> ofEmpty() {
        return ofTester(NullTester.of());
    }

    static <T extends Throwable> OrTester<Throwable> ofNonEmpty() {
        return ofTester(NonNullTester.of());
    }

    static <T extends Throwable> OrTester<Throwable> ofCondition(Function<T, Boolean> func) {
        return ofTester(CustomTester.of(func));
    }

    /**
     * Every static factory here funnels through this method, so a null tester fails with a
     * RuntimeException from OrTesterImpl.of.
     */
    static <T extends Throwable> OrTester<Throwable> ofTester(Tester<T> tester) {
        return OrTesterImpl.of(tester);
    }

    <T extends Throwable> OrTester<T> or(Tester<T> tester);

    /**
     * Adds null as an accepted case, which class-based testers on their own reject.
     */
    OrTester<Throwable> orIsNull();

    OrTester<Throwable> orIsNotNull();

    <T extends Throwable> OrTester<Throwable> orIsClassOf(Class<T> clazz);

    <T extends Throwable> OrTester<Throwable> orIsNotClassOf(Class<T> clazz);

    <T extends Throwable> OrTester<Throwable> orCustomerFilter(Function<T, Boolean> func);
}
