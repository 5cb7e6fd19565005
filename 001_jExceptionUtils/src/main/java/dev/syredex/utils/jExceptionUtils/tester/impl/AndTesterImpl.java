/*
 * Evaluates an ordered list of testers as a logical AND, stopping at the first one that fails. The
 * builder methods never modify the current instance: each copies the list, appends one tester and
 * returns a new AndTesterImpl, so an earlier chain can serve as a base for several others.
 */
package dev.syredex.utils.jExceptionUtils.tester.impl;

import dev.syredex.utils.jExceptionUtils.tester.Tester;

import java.util.LinkedList;
import java.util.List;
import java.util.function.Function;

public class AndTesterImpl<I extends Throwable> implements AndTester<I> {
    private final List<Tester<Throwable>> testers;

    public AndTesterImpl(List<Tester<Throwable>> testers) {
        this.testers = testers;
    }

    public static <T extends Throwable> AndTesterImpl<Throwable> of(Tester<T> tester) {
        // A null tester is rejected here, unlike in tester(), which appends its argument without a
        // check.
        if (tester == null) throw new RuntimeException("Tester should not be null");
        List<Tester<Throwable>> testerList = new LinkedList<>();
        // The unchecked cast lets testers of any Throwable subtype share one list; the type
        // argument is not checked at runtime.
        testerList.add((Tester<Throwable>) tester);
        return new AndTesterImpl<>(testerList);
    }

    @Override
    public Boolean test(I t) {
        // Without this check an empty list would pass every input, because the loop below would
        // finish and return true. Example: ofClass(IOException.class).nonEmpty() accepts a
        // FileNotFoundException, but rejects null at the class check.
        if (testers.size() == 0) return false;
        for (Tester<Throwable> tester : testers) {
            if (!tester.test(t)) return false;
        }
        return true;
    }

    @Override
    public <T extends Throwable> AndTesterImpl<T> tester(Tester<T> tester) {
        List<Tester<Throwable>> testerList = new LinkedList<>();
        testerList.addAll(this.testers);
        testerList.add((Tester<Throwable>) tester);
        return new AndTesterImpl<>(testerList);
    }

    @Override
    public AndTesterImpl<Throwable> empty() {
        return tester(NullTester.of());
    }

    @Override
    public AndTesterImpl<Throwable> nonEmpty() {
        return tester(NonNullTester.of());
    }

    @Override
    public <T extends Throwable> AndTesterImpl<Throwable> classOf(Class<T> clazz) {
        return tester(ClassOfTester.of(clazz));
    }

    @Override
    public <T extends Throwable> AndTesterImpl<Throwable> notClassOf(Class<T> clazz) {
        return tester(NotClassOfTester.of(clazz));
    }

    @Override
    public <T extends Throwable> AndTesterImpl<Throwable> customerCondition(Function<T, Boolean> func) {
        return tester(CustomTester.of(func));
    }
}
