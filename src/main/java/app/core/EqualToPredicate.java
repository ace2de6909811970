/*
 * A Predicate that matches any value equal to the stored expected object.
 */
package app.core;

final class EqualToPredicate<A> extends Predicate<A> {

    final Object expected;

    EqualToPredicate(Object expected) {
        this.expected = expected;
    }


    @Override
    public boolean matches(A a) {
        // equals is called on the tested value, so a null argument throws NullPointerException.
        return a.equals(expected);
    }

}
