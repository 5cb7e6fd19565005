/*
 * Tester that accepts every input, null included; of returns one shared instance created when the
 * class loads.
 */
package dev.syredex.utils.jExceptionUtils.tester.impl;

import dev.syredex.utils.jExceptionUtils.tester.Tester;

public class TrueTester implements Tester<Throwable> {
    private static final TrueTester _instance = new TrueTester();

    private TrueTester() {
    }

    public static TrueTester of() {
        return _instance;
    }

    @Override
    public Boolean test(Throwable throwable) {
        return true;
    }
}
