/*
 * Tester that rejects every input, null included; of returns one shared instance created when the
 * class loads.
 */
package dev.syredex.utils.jExceptionUtils.tester.impl;

import dev.syredex.utils.jExceptionUtils.tester.Tester;

public class FalseTester implements Tester<Throwable> {
    private static final FalseTester _instance = new FalseTester();

    private FalseTester() {
    }

    public static FalseTester of() {
        return _instance;
    }

    @Override
    public Boolean test(Throwable throwable) {
        return false;
    }
}
