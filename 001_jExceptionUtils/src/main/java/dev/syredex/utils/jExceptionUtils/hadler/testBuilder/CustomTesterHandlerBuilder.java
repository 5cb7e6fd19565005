/*
 * Registers a handler for any Tester, either passed to TestAndHandle.Builder.tester or adapted
 * from a function by customCondition. The handler must accept any Throwable, while the stored
 * tester may be typed for a narrower I. handleWith appends one entry to a copy of the parent's
 * list and returns a new handler builder.
 */
package dev.syredex.utils.jExceptionUtils.hadler.testBuilder;

import dev.syredex.utils.jExceptionUtils.hadler.ExceptionHandler;
import dev.syredex.utils.jExceptionUtils.hadler.SimpleExceptionHandler;
import dev.syredex.utils.jExceptionUtils.hadler.TestAndHandle;
import dev.syredex.utils.jExceptionUtils.tester.Tester;

import java.util.LinkedList;
import java.util.List;

public class CustomTesterHandlerBuilder<I extends Throwable> implements TesterHandlerBuilder<Throwable> {

    private final TestAndHandle.Builder builder;
    private final Tester<I> tester;

    public CustomTesterHandlerBuilder(TestAndHandle.Builder builder, Tester<I> tester) {
        this.builder = builder;
        this.tester = tester;
    }

    @Override
    public SimpleExceptionHandler.Builder handleWith(ExceptionHandler<Throwable> handler) {
        List<TestAndHandle<Throwable>> newList = new LinkedList<>();
        newList.addAll(builder.getParent().getList());
        newList.add(new TestAndHandle(tester, handler));
        return new SimpleExceptionHandler.Builder(newList);
    }
}
