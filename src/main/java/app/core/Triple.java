/*
 * Mutable holder for three values of independent types, with public fields and no equals or
 * hashCode.
 */
package app.core;

public class Triple<A, B, C> {

	public A first;
	public B second;
	public C third;

	public Triple(A first, B second, C third) {
		this.first = first;
		this.second = second;
		this.third = third;
	}
}
