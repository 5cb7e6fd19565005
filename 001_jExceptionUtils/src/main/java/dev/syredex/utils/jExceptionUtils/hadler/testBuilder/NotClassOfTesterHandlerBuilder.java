/*
 * Registers a handler under NotClassOfTester.of(clazz) and is reached through
 * TestAndHandle.Builder.notClassOf. The handler is typed for Throwable rather than for the given
 * class. handleWith copies the parent's entries, appends this entry last and returns a new handler
 * builder, leaving the parent list unchanged.
 */
package dev.syredex.utils.jExceptionUtils.hadler.testBuilder;

import dev.syredex.utils.jExceptionUtils.hadler.ExceptionHandler;
import dev.syredex.utils.jExceptionUtils.hadler.SimpleExceptionHandler;
import dev.syredex.utils.jExceptionUtils.hadler.TestAndHandle;
import dev.syredex.utils.jExceptionUtils.tester.impl.NotClassOfTester;

import java.util.LinkedList;
import java.util.List;

public class NotClassOfTesterHandlerBuilder<I extends Throwable> implements TesterHandlerBuilder<Throwable> {

    private final TestAndHandle.Builder builder;
    private final Class<I> clazz;

    public NotClassOfTesterHandlerBuilder(TestAndHandle.Builder builder, Class<I> clazz) {
        this.builder = builder;
        this.clazz = clazz;
    }

    @Override
    public SimpleExceptionHandler.Builder handleWith(ExceptionHandler<Throwable> handler) {
        List<TestAndHandle<Throwable>> newList = new LinkedList<>();
        newList.addAll(builder.getParent().getList());
        newList.add(new TestAndHandle(NotClassOfTester.of(clazz), handler));
        return new SimpleExceptionHandler.Builder(newList);
    }
}
