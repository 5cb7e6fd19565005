/*
 * Matches a non-null throwable whose runtime class is clazz or a subtype of it; for example, clazz
 * IOException matches FileNotFoundException, while null gives false.
 */
package dev.syredex.utils.jExceptionUtils.tester.impl;

import dev.syredex.utils.jExceptionUtils.tester.Tester;

public class ClassOfTester<T extends Throwable> implements Tester<T> {
    private final Class<?> clazz;

    private ClassOfTester(Class<?> clazz) {
        this.clazz = clazz;
    }

    public static <T extends Throwable> ClassOfTester<T> of(Class<?> clazz) {
        return new ClassOfTester<>(clazz);
    }

    @Override
    public Boolean test(T t) {
        if (t == null) return false;
        return this.clazz.isAssignableFrom(t.getClass());
    }
}
