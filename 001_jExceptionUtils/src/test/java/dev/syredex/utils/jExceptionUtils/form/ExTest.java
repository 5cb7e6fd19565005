/*
 * Exercises the fluent rule builders reached through Ex. forConvert builds a
 * SimpleExceptionConverter and forHandle builds a SimpleExceptionHandler, each from an ordered
 * chain of ifMatch conditions that each end in an action. The tests pin down that rules are tried
 * in declaration order and the first match wins. They check that matchAll/and and matchAny/or
 * conditions combine their parts, and that the Ex.And and Ex.Or tester entry points chain on their
 * own. They also check that extending a builder leaves the earlier chain usable and unchanged.
 */
package dev.syredex.utils.jExceptionUtils.form;

import dev.syredex.utils.jExceptionUtils.converter.SimpleExceptionConverter;
import dev.syredex.utils.jExceptionUtils.hadler.SimpleExceptionHandler;
import dev.syredex.utils.jExceptionUtils.tester.Tester;
import dev.syredex.utils.jExceptionUtils.tester.impl.AndTester;
import org.junit.jupiter.api.Test;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class ExTest {

    @Test
    void convertsByFirstMatchingRule() {
        // FileNotFoundException extends IOException, so the second rule can never fire here
        // because the IOException rule takes it first.
        SimpleExceptionConverter converter = Ex.forConvert()
                .ifMatch().classOf(IOException.class).convertAs(e -> new UncheckedIOException(e))
                .ifMatch().classOf(FileNotFoundException.class).convertAs(e -> new IllegalStateException("shadowed"))
                .ifMatch().customCondition((Throwable e) -> "custom".equals(e.getMessage()))
                .convertAs(e -> new IllegalStateException("custom"))
                .ifMatch().notClassOf(RuntimeException.class).convertAs(e -> new IllegalStateException("checked"))
                .build();

        FileNotFoundException missing = new FileNotFoundException("f");
        // The cause check proves the IOException rule ran, since UncheckedIOException wraps the
        // original, while the "shadowed" exception would have no cause.
        assertSame(missing, converter.convert(missing).getCause());
        assertEquals("custom", converter.convert(new RuntimeException("custom")).getMessage());
        // A plain Exception with message "x" is neither an IOException nor a RuntimeException, so
        // only the notClassOf rule matches.
        assertEquals("checked", converter.convert(new Exception("x")).getMessage());
        IllegalArgumentException unmatched = new IllegalArgumentException("x");
        // No rule matches an IllegalArgumentException with message "x", and the converter hands
        // back the same instance.
        assertSame(unmatched, converter.convert(unmatched));

        // The empty and nonEmpty conditions let a null input be converted too.
        SimpleExceptionConverter onNull = Ex.forConvert()
                .ifMatch().nonEmpty().convertAs(e -> new IllegalStateException("nonEmpty"))
                .ifMatch().empty().convertAs(e -> new IllegalStateException("empty"))
                .build();
        // Null fails the nonEmpty rule and falls through to the empty rule.
        assertEquals("empty", onNull.convert(null).getMessage());
        assertEquals("nonEmpty", onNull.convert(new Exception()).getMessage());
    }

    @Test
    void convertsByCompoundRules() {
        // matchAll requires every listed condition, so an IOException must also carry the message
        // "all". castTo retypes the lambda argument as IOException, which UncheckedIOException's
        // constructor needs.
        SimpleExceptionConverter converter = Ex.forConvert()
                .ifMatch().matchAll().classOf(IOException.class).customerFilter((Throwable e) -> "all".equals(e.getMessage()))
                .<IOException>castTo().convertAs(e -> new UncheckedIOException(e))
                .ifMatch().matchAny().classOf(IllegalArgumentException.class).classOf(IllegalStateException.class)
                .convertAs(e -> new RuntimeException("any"))
                .ifMatch().tester(Ex.And.classOf(Error.class)).convertAs(e -> new RuntimeException("tester"))
                .build();

        assertInstanceOf(UncheckedIOException.class, converter.convert(new IOException("all")));
        IOException partial = new IOException("other");
        // This IOException fails the matchAll rule and fits no later rule, so it is returned
        // unchanged.
        assertSame(partial, converter.convert(partial));
        assertEquals("any", converter.convert(new IllegalStateException()).getMessage());
        // AssertionError is a subclass of Error, so the tester rule built from Ex.And.classOf
        // matches it.
        assertEquals("tester", converter.convert(new AssertionError()).getMessage());
    }

    @Test
    void handlesByFirstMatchingRule() {
        // seen records, in order, which action ran for each handled exception.
        List<String> seen = new ArrayList<>();
        SimpleExceptionHandler handler = Ex.forHandle()
                .ifMatch().classOf(IOException.class).handleWith(e -> seen.add("io " + e.getMessage()))
                .ifMatch().classOf(FileNotFoundException.class).handleWith(e -> seen.add("shadowed"))
                .ifMatch().tester(Ex.Or.ofClass(Error.class)).handleWith(e -> seen.add("tester"))
                .ifMatch().customCondition((Throwable e) -> "custom".equals(e.getMessage())).handleWith(e -> seen.add("custom"))
                .ifMatch().and().classOf(IllegalStateException.class).customerFilter((Throwable e) -> "and".equals(e.getMessage()))
                .handleWith(e -> seen.add("and"))
                .ifMatch().or().classOf(IllegalArgumentException.class).classOf(UnsupportedOperationException.class)
                .handleWith(e -> seen.add("or"))
                .ifMatch().classOf(ArithmeticException.class).skip()
                .build();

        // Again the IOException rule shadows the FileNotFoundException rule, giving "io f".
        handler.handle(new FileNotFoundException("f"));
        handler.handle(new AssertionError());
        handler.handle(new Exception("custom"));
        handler.handle(new IllegalStateException("and"));
        handler.handle(new UnsupportedOperationException());
        // The skip rule matches and does nothing, so nothing is added and no exception is thrown.
        handler.handle(new ArithmeticException());
        assertEquals(List.of("io f", "tester", "custom", "and", "or"), seen);

        // An IllegalStateException with message "x" fails the and rule's message filter and every
        // other rule, and an unmatched input makes handle throw.
        RuntimeException none = assertThrows(RuntimeException.class, () -> handler.handle(new IllegalStateException("x")));
        assertEquals("No matched handling", none.getMessage());
    }

    @Test
    void testersChainFromExAndAndOr() {
        // All three conditions must hold: a RuntimeException, not an IllegalStateException, with a
        // non-null message. The third assertion below fails only the message check.
        Tester<Throwable> and = Ex.And.classOf(RuntimeException.class).notClassOf(IllegalStateException.class)
                .customerCondition((Throwable e) -> e.getMessage() != null);
        assertTrue(and.test(new IllegalArgumentException("m")));
        assertFalse(and.test(new IllegalStateException("m")));
        assertFalse(and.test(new IllegalArgumentException()));

        // The or tester passes if either side holds, so null satisfies empty and
        // FileNotFoundException satisfies the IOException check.
        Tester<Throwable> or = Ex.Or.empty().orIsClassOf(IOException.class);
        assertTrue(or.test(null));
        assertTrue(or.test(new FileNotFoundException()));
        assertFalse(or.test(new RuntimeException()));

        // AndTester.ofTester refuses a null tester by throwing.
        assertThrows(RuntimeException.class, () -> AndTester.ofTester(null));
    }

    @Test
    void buildersLeaveTheirStartUnchanged() {
        IllegalStateException other = new IllegalStateException();
        // base holds one IOException rule, and the extended chain below is derived from it.
        SimpleExceptionConverter.Builder base = Ex.forConvert()
                .ifMatch().classOf(IOException.class).convertAs(e -> new UncheckedIOException(e));
        SimpleExceptionConverter.Builder extended = base.ifMatch().nonEmpty().convertAs(e -> new RuntimeException("more"));
        assertEquals("more", extended.build().convert(other).getMessage());
        // base still lacks the nonEmpty rule after extended was made, so other passes through
        // unchanged.
        assertSame(other, base.build().convert(other));
        // Building straight from an ifMatch with no action yields a converter that behaves like
        // base, so the unfinished rule adds nothing.
        SimpleExceptionConverter dropped = base.ifMatch().build().build();
        assertSame(other, dropped.convert(other));
        assertInstanceOf(UncheckedIOException.class, dropped.convert(new IOException()));

        List<String> seen = new ArrayList<>();
        SimpleExceptionHandler.Builder handlers = Ex.forHandle().ifMatch().classOf(IOException.class).skip();
        // The any rule goes into a new chain, while handlers itself keeps only the IOException
        // skip rule.
        handlers.ifMatch().any().handleWith(e -> seen.add("any")).build().handle(other);
        assertEquals(List.of("any"), seen);
        // Without the any rule, handlers has no match for other and throws.
        assertThrows(RuntimeException.class, () -> handlers.build().handle(other));
    }
}
