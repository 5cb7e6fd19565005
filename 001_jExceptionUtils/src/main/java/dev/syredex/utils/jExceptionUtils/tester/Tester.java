package dev.syredex.utils.jExceptionUtils.tester;

/**
 * Predicate over a Throwable; implementations here receive null as well and decide it themselves.
 */
public interface Tester<I extends Throwable> {
    /**
     * Evaluates this Tester on the given argument.
     *
     * @param t the input argument
     * @return true if the input argument matches the Tester condition.
     */
    Boolean test(I t);
}
