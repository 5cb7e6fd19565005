/*
 * Evaluates an ordered list of testers as a logical OR, returning true at the first tester that
 * matches. Each or-method copies the current list, appends one tester and returns a new
 * OrTesterImpl, leaving the receiver unchanged.
 */
package dev.syredex.utils.jExceptionUtils.tester.impl;

import dev.syredex.utils.jExceptionUtils.tester.Tester;

import java.util.LinkedList;
import java.util.List;
import java.util.function.Function;

public class OrTesterImpl<I extends Throwable> implements OrTester<I> {
    private final List<Tester<Throwable>> testers;

    public OrTesterImpl(List<Tester<Throwable>> testers) {
        this.testers = testers;
    }

    public static <T extends Throwable> OrTester<Throwable> of(Tester<T> tester) {
        // Only the starting tester is checked for null; or() appends its argument without a check.
        if (tester == null) throw new RuntimeException("Tester should not be null");
        List<Tester<Throwable>> testerList = new LinkedList<>();
        testerList.add((Tester<Throwable>) tester);
        return new OrTesterImpl<>(testerList);
    }

    @Override
    public Boolean test(I t) {
        // An empty list falls through to false. Example: ofClass(IOException.class).orIsNull()
        // accepts a FileNotFoundException at the first tester, and accepts null because the class
        // check fails but the null check then passes.
        for (Tester<Throwable> tester : testers) {
            if (tester.test(t)) return true;
        }
        return false;
    }

    @Override
    public <T extends Throwable> OrTesterImpl<T> or(Tester<T> tester) {
        // Copying keeps earlier chains intact when two branches extend the same base.
        List<Tester<Throwable>> testerList = new LinkedList<>();
        testerList.addAll(this.testers);
        testerList.add((Tester<Throwable>) tester);
        return new OrTesterImpl<>(testerList);
    }

    @Override
    public OrTesterImpl<Throwable> orIsNull() {
        return or(NullTester.of());
    }

    @Override
    public OrTesterImpl<Throwable> orIsNotNull() {
        return or(NonNullTester.of());
    }

    @Override
    public <T extends Throwable> OrTesterImpl<Throwable> orIsClassOf(Class<T> clazz) {
        return or(ClassOfTester.of(clazz));
    }

    @Override
    public <T extends Throwable> OrTesterImpl<Throwable> orIsNotClassOf(Class<T> clazz) {
        return or(NotClassOfTester.of(clazz));
    }

    @Override
    public <T extends Throwable> OrTesterImpl<Throwable> orCustomerFilter(Function<T, Boolean> func) {
        return or(CustomTester.of(func));
    }
}
