package app.core;

/**
 *@Title:BiPredicate 
 *@Description: 拟定的 BiPredicate 对象, 可用于过滤 
 
 */
public abstract class BiPredicate<A> implements BiFunction<Boolean, A, A> {
	
	/**
	 * 适配到 BiFunction 的 apply 实现
	 */
	@Override
	public Boolean apply(A a, A b) {
		// Both apply and test delegate to matches, and the two arguments share one type.
		return test(a, b);
	}

	public Boolean test(A a, A b) {
		return matches(a, b);
	}
	
	/**
	 * 自定义的匹配方法
	 */
	public abstract boolean matches(A a, A b);
	
}
