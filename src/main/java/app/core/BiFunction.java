package app.core;

/**
 * 类似Java8 中的 BiFunction 接口
 * 
 */
public interface BiFunction<R, A, B>{

	/**
	 * 使用传入的参数调用某个方法
	 */
	R apply(A a, B b);
	
}
