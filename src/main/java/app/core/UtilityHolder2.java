/*
 * Has no members, and its private constructor prevents any instance from being created.
 */
package app.core;

public final class UtilityHolder2 {

	private UtilityHolder2() {
	}

}
