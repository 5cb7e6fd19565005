package dev.syredex.utils.jExceptionUtils.hadler.testBuilder;

import dev.syredex.utils.jExceptionUtils.hadler.ExceptionHandler;
import dev.syredex.utils.jExceptionUtils.hadler.SimpleExceptionHandler;
import dev.syredex.utils.jExceptionUtils.hadler.TestAndHandle;
import dev.syredex.utils.jExceptionUtils.tester.impl.ClassOfTester;

import java.util.LinkedList;
import java.util.List;

public class ClassOfTesterHandlerBuilder<I extends Throwable> implements TesterHandlerBuilder<I> {

    private final TestAndHandle.Builder builder;
    private final Class<I> clazz;

    public ClassOfTesterHandlerBuilder(TestAndHandle.Builder builder, Class<I> clazz) {
        this.builder = builder;
        this.clazz = clazz;
    }

    @Override
    public SimpleExceptionHandler.Builder handleWith(ExceptionHandler<I> handler) {
        List<TestAndHandle<Throwable>> newList = new LinkedList<>();
        newList.addAll(builder.getParent().getList());
        // The raw construction lets the I-typed handler sit in the Throwable-typed list.
        newList.add(new TestAndHandle(ClassOfTester.of(clazz), handler));
        return new SimpleExceptionHandler.Builder(newList);
    }

}
