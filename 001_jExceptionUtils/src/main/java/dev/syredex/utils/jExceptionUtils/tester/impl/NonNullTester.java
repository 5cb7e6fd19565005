/*
 * Passes any non-null throwable and rejects null; of returns one shared instance, since the tester
 * keeps no state.
 */
package dev.syredex.utils.jExceptionUtils.tester.impl;

import dev.syredex.utils.jExceptionUtils.tester.Tester;

public class NonNullTester implements Tester<Throwable> {
    private static final NonNullTester _instance = new NonNullTester();

    private NonNullTester() {
    }

    public static NonNullTester of() {
        return _instance;
    }

    @Override
    public Boolean test(Throwable throwable) {
        return throwable != null;
    }
}
