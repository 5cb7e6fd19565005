/*
 * Builds an OR condition step by step, then registers it with a handler. Every condition method
 * returns a new builder around the tester returned by the matching OrTester method (orIsNull,
 * orIsClassOf and so on), sharing the same TestAndHandle.Builder. handleWith finishes by copying
 * the parent list and appending one entry built from the accumulated tester.
 */
package dev.syredex.utils.jExceptionUtils.hadler.testBuilder;

import dev.syredex.utils.jExceptionUtils.hadler.ExceptionHandler;
import dev.syredex.utils.jExceptionUtils.hadler.SimpleExceptionHandler;
import dev.syredex.utils.jExceptionUtils.hadler.TestAndHandle;
import dev.syredex.utils.jExceptionUtils.tester.impl.OrTester;

import java.util.LinkedList;
import java.util.List;
import java.util.function.Function;

public class OrTesterHandlerBuilder<I extends Throwable> implements TesterHandlerBuilder<I> {

    private final TestAndHandle.Builder builder;
    private final OrTester<Throwable> or;

    public OrTesterHandlerBuilder(TestAndHandle.Builder builder, OrTester<Throwable> or) {
        this.builder = builder;
        this.or = or;
    }

    /**
     * A raw cast that only changes the static type parameter and returns this same object, so the
     * handler can be declared for T.
     */
    @SuppressWarnings("unchecked")
    public <T extends Throwable> OrTesterHandlerBuilder<T> castTo() {
        return (OrTesterHandlerBuilder<T>) (OrTesterHandlerBuilder) this;
    }

    @Override
    public SimpleExceptionHandler.Builder handleWith(ExceptionHandler<I> handler) {
        // Copied rather than added in place, so the parent builder and any handler already built
        // from it keep their entries.
        List<TestAndHandle<Throwable>> newList = new LinkedList<>(builder.parent.getList());
        newList.add(new TestAndHandle(or, handler));
        return new SimpleExceptionHandler.Builder(newList);

    }

    public OrTesterHandlerBuilder<Throwable> isNull() {
        // Each step keeps the same TestAndHandle.Builder, so the chain still ends in the same
        // parent list.
        return new OrTesterHandlerBuilder<>(builder, or.orIsNull());
    }

    public OrTesterHandlerBuilder<Throwable> notNull() {
        return new OrTesterHandlerBuilder<>(builder, or.orIsNotNull());
    }

    public <T extends Throwable> OrTesterHandlerBuilder<Throwable> classOf(Class<T> clazz) {
        return new OrTesterHandlerBuilder<>(builder, or.orIsClassOf(clazz));
    }

    public <T extends Throwable> OrTesterHandlerBuilder<Throwable> notClassOf(Class<T> clazz) {
        return new OrTesterHandlerBuilder<>(builder, or.orIsNotClassOf(clazz));
    }

    public <T extends Throwable> OrTesterHandlerBuilder<Throwable> customFilter(Function<T, Boolean> func) {
        return new OrTesterHandlerBuilder<>(builder, or.orCustomerFilter(func));
    }
}
