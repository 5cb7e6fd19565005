/*
 * Maps a throwable to a replacement by walking an ordered list of test-and-convert rules and
 * applying the first rule whose tester accepts it. The nested Builder holds that list. Its ifMatch
 * hands off to a condition builder, whose convertAs returns a new Builder with one more rule, and
 * build wraps the list in a converter.
 */
package dev.syredex.utils.jExceptionUtils.converter;

import java.util.LinkedList;
import java.util.List;

public class SimpleExceptionConverter implements ExceptionConverter<Throwable> {
    protected final List<TestAndConvert<Throwable>> list;

    public SimpleExceptionConverter(List<TestAndConvert<Throwable>> list) {
        this.list = list;
    }

    @Override
    public Throwable convert(Throwable throwable) {
        // Rules are tried in list order and the first match wins: with rules [A, B] where both
        // testers accept an IOException, only A's converter runs.
        for (TestAndConvert<Throwable> item : list) {
            if (item.getTesterChain().test(throwable)) {
                return item.getConverter().convert(throwable);
            }
        }
        // No rule matched, including when the list is empty, so the input is returned unchanged.
        return throwable;
    }

    public static class Builder {
        private final List<TestAndConvert<Throwable>> list;

        public Builder(List<TestAndConvert<Throwable>> list) {
            this.list = list;
        }

        public static Builder instance() {
            // Starts a chain with an empty list; each rule added later goes into a copied list,
            // not this one.
            return new Builder(new LinkedList<>());
        }

        public List<TestAndConvert<Throwable>> getList() {
            return list;
        }

        public TestAndConvert.Builder ifMatch() {
            return new TestAndConvert.Builder(this);
        }

        /**
         * The converter keeps a reference to this builder's list rather than a copy.
         */
        public SimpleExceptionConverter build() {
            return new SimpleExceptionConverter(list);
        }
    }
}
