/*
 * Registers a handler under TrueTester.of(). handleWith copies the parent handler builder's
 * entries into a new list, appends the new entry at the end, and returns a new handler builder
 * over that list.
 */
package dev.syredex.utils.jExceptionUtils.hadler.testBuilder;

import dev.syredex.utils.jExceptionUtils.hadler.ExceptionHandler;
import dev.syredex.utils.jExceptionUtils.hadler.SimpleExceptionHandler;
import dev.syredex.utils.jExceptionUtils.hadler.TestAndHandle;
import dev.syredex.utils.jExceptionUtils.tester.impl.TrueTester;

import java.util.LinkedList;
import java.util.List;

public class AnyTesterHandlerBuilder<I extends Throwable> implements TesterHandlerBuilder<I> {

    private final TestAndHandle.Builder builder;

    public AnyTesterHandlerBuilder(TestAndHandle.Builder builder) {
        this.builder = builder;
    }

    @Override
    public SimpleExceptionHandler.Builder handleWith(ExceptionHandler<I> handler) {
        // A fresh list leaves the parent's entries untouched, so the earlier builder can still be
        // extended separately.
        List<TestAndHandle<Throwable>> newList = new LinkedList<>();
        newList.addAll(builder.getParent().getList());
        newList.add(new TestAndHandle(TrueTester.of(), handler));
        return new SimpleExceptionHandler.Builder(newList);
    }

}
