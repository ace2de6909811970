package app.core;

/**
 * Equality is delegated to CollectionUtils.equal with arguments in the given order.
 */
final class NullSafeEquals extends BiPredicate<Object> {
    @Override
    public boolean matches(Object a, Object b) {
        return CollectionUtils.equal(a, b);
    }
}
