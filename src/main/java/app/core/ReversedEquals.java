/*
 * Tests equality by calling equals on the second argument with the first.
 */
package app.core;

final class ReversedEquals extends BiPredicate<Object> {
    @Override
    public boolean matches(Object a, Object b) {
        return b.equals(a);
    }
}
