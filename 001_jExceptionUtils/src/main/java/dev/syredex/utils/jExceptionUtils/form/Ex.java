/*
 * Static entry points for the library's fluent builders. forConvert and forHandle each return a
 * fresh builder from the Builder.instance() factory of the converter or the handler. The nested
 * And and Or classes forward every call to the matching static factory of AndTester or OrTester.
 * Nothing is stored here, so every call is independent.
 */
package dev.syredex.utils.jExceptionUtils.form;

import dev.syredex.utils.jExceptionUtils.converter.SimpleExceptionConverter;
import dev.syredex.utils.jExceptionUtils.hadler.SimpleExceptionHandler;
import dev.syredex.utils.jExceptionUtils.tester.Tester;
import dev.syredex.utils.jExceptionUtils.tester.impl.AndTester;
import dev.syredex.utils.jExceptionUtils.tester.impl.OrTester;

import java.util.function.Function;

public class Ex {

    public static SimpleExceptionConverter.Builder forConvert() {
        return SimpleExceptionConverter.Builder.instance();
    }

    /**
     * Each call gives its own builder over a new empty LinkedList, so separate handler chains
     * never share entries.
     */
    public static SimpleExceptionHandler.Builder forHandle() {
        return SimpleExceptionHandler.Builder.instance();
    }

    public static class And {

        public static AndTester<Throwable> empty() {
            return AndTester.ofEmpty();
        }

        public static AndTester<Throwable> nonEmpty() {
            return AndTester.ofNonEmpty();
        }

        public static <I extends Throwable> AndTester<Throwable> classOf(Class<I> clazz) {
            return AndTester.ofClass(clazz);
        }

        public static <I extends Throwable> AndTester<Throwable> notClassOf(Class<I> clazz) {
            return AndTester.ofNotClass(clazz);
        }

        public static <I extends Throwable> AndTester<Throwable> tester(Tester<I> tester) {
            return AndTester.ofTester(tester);
        }

        public static <I extends Throwable> AndTester<Throwable> condition(Function<I, Boolean> func) {
            return AndTester.ofCondition(func);
        }

    }

    /**
     * Mirrors And for OrTester, but the class-based factories here are named ofClass and
     * ofNotClass rather than classOf and notClassOf.
     */
    public static class Or {

        public static OrTester<Throwable> empty() {
            return OrTester.ofEmpty();
        }

        public static OrTester<Throwable> nonEmpty() {
            return OrTester.ofNonEmpty();
        }

        public static <I extends Throwable> OrTester<Throwable> ofClass(Class<I> clazz) {
            return OrTester.ofClass(clazz);
        }

        public static <I extends Throwable> OrTester<Throwable> ofNotClass(Class<I> clazz) {
            return OrTester.ofNotClass(clazz);
        }

        public static <I extends Throwable> OrTester<Throwable> tester(Tester<I> tester) {
            return OrTester.ofTester(tester);
        }

        public static <I extends Throwable> OrTester<Throwable> condition(Function<I, Boolean> func) {
            return OrTester.ofCondition(func);
        }

    }

}
