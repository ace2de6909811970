package app.core;

/**
 *@Title:Predicate 
 *@Description: 简易的 Predicate 对象, 可用于过滤 
 
 */
public abstract class Predicate<A> implements Function<Boolean, A> {
	
	/**
	 * 适配到 Function 的 apply 实现
	 */
	@Override
	public Boolean apply(A a) {
		// Both apply and test delegate to matches, with the result boxed.
		return test(a);
	}

	public Boolean test(A a) {
		return matches(a);
	}
	
	/**
	 * 自定义的匹配方法
	 */
	public abstract boolean matches(A a);
}
