/*
 * Builds a combined AND condition step by step, then registers it with a handler. Each condition
 * method returns a new builder around the tester returned by the matching AndTester method,
 * keeping the same TestAndHandle.Builder. handleWith ends the chain by copying the parent list and
 * appending one entry.
 */
package dev.syredex.utils.jExceptionUtils.hadler.testBuilder;

import dev.syredex.utils.jExceptionUtils.hadler.ExceptionHandler;
import dev.syredex.utils.jExceptionUtils.hadler.SimpleExceptionHandler;
import dev.syredex.utils.jExceptionUtils.hadler.TestAndHandle;
import dev.syredex.utils.jExceptionUtils.tester.impl.AndTester;

import java.util.LinkedList;
import java.util.List;
import java.util.function.Function;

public class AndTesterHandlerBuilder<I extends Throwable> implements TesterHandlerBuilder<I> {

    private final TestAndHandle.Builder builder;
    private final AndTester<Throwable> and;

    public AndTesterHandlerBuilder(TestAndHandle.Builder builder, AndTester<Throwable> and) {
        this.builder = builder;
        this.and = and;
    }

    /**
     * Changes only the static type parameter through a raw cast and returns this same object, so
     * the handler's declared input type can be narrowed to T.
     */
    @SuppressWarnings("unchecked")
    public <T extends Throwable> AndTesterHandlerBuilder<T> castTo() {
        return (AndTesterHandlerBuilder<T>) (AndTesterHandlerBuilder) this;
    }

    @Override
    public SimpleExceptionHandler.Builder handleWith(ExceptionHandler<I> handler) {
        // Copying leaves the parent builder's list unchanged, so each call produces an independent
        // handler builder.
        List<TestAndHandle<Throwable>> newList = new LinkedList<>(builder.parent.getList());
        newList.add(new TestAndHandle(and, handler));
        return new SimpleExceptionHandler.Builder(newList);
    }

    public AndTesterHandlerBuilder<Throwable> isNull() {
        return new AndTesterHandlerBuilder<>(builder, and.empty());
    }

    public AndTesterHandlerBuilder<Throwable> notNull() {
        return new AndTesterHandlerBuilder<>(builder, and.nonEmpty());
    }

    public <T extends Throwable> AndTesterHandlerBuilder<Throwable> classOf(Class<T> clazz) {
        return new AndTesterHandlerBuilder<>(builder, and.classOf(clazz));
    }

    public <T extends Throwable> AndTesterHandlerBuilder<Throwable> notClassOf(Class<T> clazz) {
        return new AndTesterHandlerBuilder<>(builder, and.notClassOf(clazz));
    }

    public <T extends Throwable> AndTesterHandlerBuilder<Throwable> customerFilter(Function<T, Boolean> func) {
        return new AndTesterHandlerBuilder<>(builder, and.customerCondition(func));
    }

}
