package app.core;

/**
 * 类似 java 8 的函数接口
 * 
 */
public interface Function<R, A> {

	/**
	 * 使用传入的参数调用某个方法
	 * @param a 传入的参数
	 * @return 返回调用的结果
	 */
	R apply(A a);
	
}
