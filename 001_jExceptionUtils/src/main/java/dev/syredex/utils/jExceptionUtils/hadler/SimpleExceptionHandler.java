/*
 * Sends a Throwable to the first entry whose tester accepts it, trying entries in list order, so
 * earlier entries win. The nested Builder only holds the list. Entries are added through
 * ifMatch(), whose builders return new Builders over copied lists, and build() wraps the current
 * list.
 */
package dev.syredex.utils.jExceptionUtils.hadler;

import java.util.LinkedList;
import java.util.List;

public class SimpleExceptionHandler implements ExceptionHandler<Throwable> {

    protected final List<TestAndHandle<Throwable>> list;

    public SimpleExceptionHandler(List<TestAndHandle<Throwable>> list) {
        this.list = list;
    }

    @Override
    public void handle(Throwable input) {
        // For entries [classOf IOException, any], an IOException stops at the first entry and
        // anything else falls to the second.
        for (var item : list) {
            if (item.getTesterChain().test(input)) {
                item.getHandler().handle(input);
                return;
            }
        }

        // Also reached when the list is empty, so a handler built with no entries throws for every
        // input.
        throw new RuntimeException("No matched handling");
    }


    public static class Builder {
        private final List<TestAndHandle<Throwable>> list;

        public Builder(List<TestAndHandle<Throwable>> list) {
            this.list = list;
        }

        public static Builder instance() {
            return new Builder(new LinkedList<>());
        }

        public List<TestAndHandle<Throwable>> getList() {
            return list;
        }

        public TestAndHandle.Builder ifMatch() {
            return new TestAndHandle.Builder(this);
        }

        public SimpleExceptionHandler build() {
            return new SimpleExceptionHandler(list);
        }

    }

}
