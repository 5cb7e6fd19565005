/*
 * Pairs one tester with the handler to run when it accepts, forming one entry of
 * SimpleExceptionHandler's list. Its Builder is reached from
 * SimpleExceptionHandler.Builder.ifMatch() and offers one method per kind of condition. Each
 * method returns a TesterHandlerBuilder holding this Builder; its handleWith copies the parent's
 * list, appends a new entry and returns a fresh handler builder. The parent list is never modified
 * along this path, so an earlier builder can still be reused.
 */
package dev.syredex.utils.jExceptionUtils.hadler;

import dev.syredex.utils.jExceptionUtils.hadler.testBuilder.AndTesterHandlerBuilder;
import dev.syredex.utils.jExceptionUtils.hadler.testBuilder.AnyTesterHandlerBuilder;
import dev.syredex.utils.jExceptionUtils.hadler.testBuilder.ClassOfTesterHandlerBuilder;
import dev.syredex.utils.jExceptionUtils.hadler.testBuilder.CustomTesterHandlerBuilder;
import dev.syredex.utils.jExceptionUtils.hadler.testBuilder.NonNullTesterHandlerBuilder;
import dev.syredex.utils.jExceptionUtils.hadler.testBuilder.NotClassOfTesterHandlerBuilder;
import dev.syredex.utils.jExceptionUtils.hadler.testBuilder.NullTesterHandlerBuilder;
import dev.syredex.utils.jExceptionUtils.hadler.testBuilder.OrTesterHandlerBuilder;
import dev.syredex.utils.jExceptionUtils.hadler.testBuilder.TesterHandlerBuilder;
import dev.syredex.utils.jExceptionUtils.layered.AbstractLayered;
import dev.syredex.utils.jExceptionUtils.tester.Tester;
import dev.syredex.utils.jExceptionUtils.tester.impl.AndTester;
import dev.syredex.utils.jExceptionUtils.tester.impl.FalseTester;
import dev.syredex.utils.jExceptionUtils.tester.impl.OrTester;
import dev.syredex.utils.jExceptionUtils.tester.impl.TrueTester;

import java.util.LinkedList;
import java.util.List;
import java.util.function.Function;

public class TestAndHandle<Input extends Throwable> {

    /**
     * Typed as Throwable whatever Input is, because SimpleExceptionHandler tests every raw
     * Throwable it receives.
     */
    private final Tester<Throwable> testerChain;
    private final ExceptionHandler<Input> handler;

    public TestAndHandle(Tester<Throwable> testerChain, ExceptionHandler<Input> handler) {
        this.testerChain = testerChain;
        this.handler = handler;
    }

    public Tester<Throwable> getTesterChain() {
        return testerChain;
    }

    public ExceptionHandler<Input> getHandler() {
        return handler;
    }

    public static class Builder extends AbstractLayered<SimpleExceptionHandler.Builder> {

        public Builder(SimpleExceptionHandler.Builder builder) {
            super(builder);
        }

        /**
         * Returns a new handler builder holding a copy of the parent's entries with nothing added,
         * so the pending condition is dropped.
         */
        @Override
        public SimpleExceptionHandler.Builder build() {
            List<TestAndHandle<Throwable>> newList = new LinkedList<>();
            newList.addAll(parent.getList());
            return new SimpleExceptionHandler.Builder(newList);
        }

        public <I extends Throwable> TesterHandlerBuilder<Throwable> empty() {
            return new NullTesterHandlerBuilder<>(this);
        }

        public <I extends Throwable> TesterHandlerBuilder<Throwable> nonEmpty() {
            return new NonNullTesterHandlerBuilder<>(this);
        }

        public <I extends Throwable> TesterHandlerBuilder<I> classOf(Class<I> clazz) {
            return new ClassOfTesterHandlerBuilder<>(this, clazz);
        }

        public <I extends Throwable> TesterHandlerBuilder<Throwable> notClassOf(Class<I> clazz) {
            return new NotClassOfTesterHandlerBuilder<>(this, clazz);
        }

        /**
         * Adapts the function into a Tester through a method reference to apply, then registers it
         * the same way as tester().
         */
        public <I extends Throwable> TesterHandlerBuilder<Throwable> customCondition(Function<I, Boolean> func) {
            return new CustomTesterHandlerBuilder<I>(this, func::apply);
        }

        public <I extends Throwable> TesterHandlerBuilder<Throwable> tester(Tester<I> tester) {
            return new CustomTesterHandlerBuilder<>(this, tester);
        }

        /**
         * Starts the conjunction from AndTester.ofTester(TrueTester.of()). Each call on the
         * returned builder makes a new builder around the tester returned by the matching
         * AndTester method.
         */
        public <I extends Throwable> AndTesterHandlerBuilder<I> and() {
            return new AndTesterHandlerBuilder<>(this, AndTester.ofTester(TrueTester.of()));
        }

        /**
         * Same pattern as and(), but seeded with OrTester.ofTester(FalseTester.of()).
         */
        public <I extends Throwable> OrTesterHandlerBuilder<I> or() {
            return new OrTesterHandlerBuilder<>(this, OrTester.ofTester(FalseTester.of()));
        }

        /**
         * Registers an entry whose tester is TrueTester.of(); see AnyTesterHandlerBuilder.
         */
        public <I extends Throwable> TesterHandlerBuilder<I> any() {
            return new AnyTesterHandlerBuilder<>(this);
        }
    }


}
