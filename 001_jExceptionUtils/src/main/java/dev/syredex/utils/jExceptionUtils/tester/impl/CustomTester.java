/*
 * Wraps a caller-supplied function as a tester and returns whatever that function yields for the
 * throwable.
 */
package dev.syredex.utils.jExceptionUtils.tester.impl;

import dev.syredex.utils.jExceptionUtils.tester.Tester;

import java.util.function.Function;

public class CustomTester implements Tester<Throwable> {
    private final Function<Throwable, Boolean> functionToApply;

    private CustomTester(Function<Throwable, Boolean> functionToApply) {
        this.functionToApply = functionToApply;
    }

    public static <T extends Throwable> CustomTester of(Function<T, Boolean> functionToApply) {
        // Unchecked cast: the function receives any throwable passed to test, regardless of the T
        // it was declared with.
        return new CustomTester((Function<Throwable, Boolean>) functionToApply);
    }

    @Override
    public Boolean test(Throwable o) {
        return functionToApply.apply(o);
    }
}
