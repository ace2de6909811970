package app.core;

/**
 * Receives one answer, or the failure that took its place.
 */
abstract class SimpleObserver {

	public abstract void onNext(Object data);

	public abstract void onError(Throwable t);
}
