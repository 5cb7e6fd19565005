/*
 * Passes a non-null throwable whose runtime class is neither clazz nor a subtype of it; null is
 * rejected, so this is not simply the negation of ClassOfTester.
 */
package dev.syredex.utils.jExceptionUtils.tester.impl;

import dev.syredex.utils.jExceptionUtils.tester.Tester;

public class NotClassOfTester implements Tester<Throwable> {
    private final Class<?> clazz;

    private NotClassOfTester(Class<?> clazz) {
        this.clazz = clazz;
    }

    public static NotClassOfTester of(Class<?> clazz) {
        return new NotClassOfTester(clazz);
    }

    @Override
    public Boolean test(Throwable t) {
        if (t == null) return false;
        return !this.clazz.isAssignableFrom(t.getClass());
    }
}
