/*
 * Turns a two-argument BiPredicate into a one-argument Predicate by fixing its first argument to a
 * stored value.
 */
package app.core;

final class BoundBiPredicate<A> extends Predicate<A> {

    final BiPredicate<? super A> predicate;
    final A bound;

    BoundBiPredicate(BiPredicate<? super A> predicate, A bound) {
        this.predicate = predicate;
        this.bound = bound;
    }

    @Override
    public boolean matches(A a) {
        // The bound value is always passed first, so for an asymmetric test the order decides the
        // result.
        return predicate.matches(bound, a);
    }
}
