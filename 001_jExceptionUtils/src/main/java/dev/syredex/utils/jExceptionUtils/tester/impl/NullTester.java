/*
 * Passes only a null throwable; of returns one shared stateless instance, so every caller gets the
 * same object.
 */
package dev.syredex.utils.jExceptionUtils.tester.impl;

import dev.syredex.utils.jExceptionUtils.tester.Tester;

public class NullTester implements Tester<Throwable> {
    private static final NullTester _instance = new NullTester();

    private NullTester() {
    }

    public static NullTester of() {
        return _instance;
    }

    @Override
    public Boolean test(Throwable o) {
        return o == null;
    }
}
