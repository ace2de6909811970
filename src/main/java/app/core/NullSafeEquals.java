package app.core;

/**
 * Equality is delegated to CollectionUtils.nullSafeEquals with arguments in the given order.
 */
final class NullSafeEquals extends BiPredicate<Object> {
    @Override
    public boolean matches(Object a, Object b) {
        return CollectionUtils.nullSafeEquals(a, b);
    }
}
