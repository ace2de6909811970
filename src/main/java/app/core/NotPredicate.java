/*
 * A Predicate that returns the opposite of the wrapped predicate's result for every value.
 */
package app.core;

final class NotPredicate<A> extends Predicate<A> {

    final Predicate<A> predicate;

    NotPredicate(Predicate<A> predicate) {
        this.predicate = predicate;
    }

    @Override
    public boolean matches(A a) {
        return !predicate.matches(a);
    }
}
