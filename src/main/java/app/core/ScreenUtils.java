/*
 * Static Android helpers for screen size, density unit conversion, soft keyboard visibility,
 * keyguard state and navigation bar size. Most methods read either the default Display from the
 * WindowManager system service or the DisplayMetrics of the given Context's Resources, and choose
 * APIs by Build.VERSION.SDK_INT. getNavigationBarSize compares getScreenSize, the app's usable
 * area, with getRealScreenSize, the full display area, and reports the difference in height.
 */
package app.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

import rxc.internal.operators.CryptoBox;

/**
 * 屏幕辅助类
 * 
 */
public class ScreenUtils {

	private static final String TAG = "UtilsScreen";

	public static int getScreenWidth(Context context) {
		return getScreenSize(context, null).x;
	}

	public static int getScreenHeight(Context context) {
		return getScreenSize(context, null).y;
	}

	@SuppressLint("NewApi")
	public static Point getScreenSize(Context context, Point out) {
		WindowManager wm = (WindowManager) context
				.getSystemService(CryptoBox.decrypt("5DA63932EC22E896"));
		// The caller's Point is reused when given, so repeated calls need not allocate; otherwise
		// a new one is returned.
		if (out == null)
			out = new Point();
		Display display = wm.getDefaultDisplay();
		// Display.getSize exists from API 13; older devices fall back to the deprecated getWidth
		// and getHeight.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
			// 高版本SDK调用此方法
			display.getSize(out);
		} else {
			// 低版本调用此方法
			out.x = display.getWidth();
			out.y = display.getHeight();
		}
		return out;
	}

	public static float dpToPx(float dp, Context context) {
		// The scale factor is densityDpi / 160 (DENSITY_DEFAULT), with no rounding: 10 dp at 480
		// dpi gives 10 * 3 = 30 px.
		return dp * (context.getResources().getDisplayMetrics().densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT);
	}

	public static float pxToDp(float px, Context context) {
		// Inverse of dpToPx(float, Context): 30 px at 480 dpi gives 30 / 3 = 10 dp.
		return px / (context.getResources().getDisplayMetrics().densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT);
	}

	public static float getDensity(Context context) {
		// Returns 0 for a null context, and also when reading the metrics throws, so callers
		// dividing by the result must handle zero.
		if (context == null) {
			return 0.0f;
		}
		float density = 0.0f;
		try {
			DisplayMetrics metric = context.getResources().getDisplayMetrics();
			density = metric.density;
		} catch (Exception e) {
		}

		return density;

	}
	
	public static boolean isScreenSize(Activity activity,int width , int height) {
		// From API 17 the real metrics of the whole display are compared; below that the Context's
		// resource metrics are used. Both dimensions must match exactly, so swapped width and
		// height do not match.
		if(Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN){
			DisplayMetrics realDisplayMetrics = new DisplayMetrics();
			WindowManager windowManager = activity.getWindowManager();
			windowManager.getDefaultDisplay().getRealMetrics(realDisplayMetrics);
			if (realDisplayMetrics.widthPixels == width 
					&& realDisplayMetrics.heightPixels == height) {
				return true;
			} else {
				return false;
			}
		}else{
			if(getWidthPixels(activity) == width && getHeightPixels(activity) == height){
				return true;
			}else{
				return false;
			}
		}
	}
	
	public static int getWidthPixels(Context context){
		return context.getResources().getDisplayMetrics().widthPixels;
	}
	
	public static int getHeightPixels(Context context){
		return context.getResources().getDisplayMetrics().heightPixels;
	}

	public static int dpToPx(Context context, int dp) {
		// Adding 0.5 before the int cast rounds non-negative results to the nearest integer: 3 dp
		// at density 1.5 is 4.5 + 0.5, which gives 5.
		return (int) ((dp * context.getResources().getDisplayMetrics().density) + 0.5f);
	}

	public static int pxToDp(Context context, float px) {
		return (int) ((px / context.getResources().getDisplayMetrics().density) + 0.5f);
	}

	public static int spToPx(Context context, float sp) {
		// Uses scaledDensity, which includes the user's font scale, unlike the dp helpers.
		return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
	}

	/**
	 * 隐藏输入法.
	 */
	public static void hideSoftInput(final View editText) {
		InputMethodManager imm = (InputMethodManager) editText.getContext()
				.getSystemService(CryptoBox.decrypt("18504195CB08533C97F59685CDAE8BEA"));
		// A missing service is skipped silently.
		if (imm != null) {
			imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
		}
	}

	/**
	 * 显示输入法.
	 */
	public static void showSoftInput(final View editText) {
		InputMethodManager imm = (InputMethodManager) editText.getContext()
				.getSystemService(CryptoBox.decrypt("18504195CB08533C97F59685CDAE8BEA"));
		if (imm != null) {
			// SHOW_IMPLICIT marks the request as not made explicitly by the user.
			imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
		}
	}

	public static void postDelayed(View view, long delayMillis) {
		// new Handler() binds to the calling thread's Looper, so this needs a thread that has one.
		// The ViewRunnable for the view runs after delayMillis.
		new Handler().postDelayed(new ViewRunnable(view), delayMillis);
	}

	public static boolean isUnlocked(Context context) {
		KeyguardManager km = (KeyguardManager) context.getSystemService(CryptoBox.decrypt("5973240BF0813B78E1727C9F54D288F4"));
		// True when the keyguard is not restricting input.
		return !km.inKeyguardRestrictedInputMode();
	}
	
	/**
	 * 通过反射取得资源ID并读取对应的尺寸，失败时返回默认值
	 */
	public static int getReflectedDimensionPixelSize(Context context) {
        // This default is returned whenever the reflective lookup or the resource read fails.
        int dimensionPixelSize = 38;
         try { 
             Class<?> c = Class.forName(CryptoBox.decrypt("DD2C128842403852C7D98FD676D78F746E380C18DA5E850D1271B1A123DDCFF3")); 
             // The field is read from a fresh instance, and its string form is parsed into a
             // resource id for getDimensionPixelSize.
             Object obj = c.newInstance(); 
             Field field = c.getField(CryptoBox.decrypt("509EA580A437C0FD7AC93DFEFE3294E88BF36076E7202E2A")); 
             int x = Integer.parseInt(field.get(obj).toString()); 
             dimensionPixelSize = context.getResources().getDimensionPixelSize(x); 
         } catch (Exception e1) { 
             e1.printStackTrace(); 
         } 
         return dimensionPixelSize; 
     }
	
	public static Point getNavigationBarSize(Context context) {
		Point appSize = getScreenSize(context, null);
		Point realSize = getRealScreenSize(context);

		// Only a usable height shorter than the real height counts as a bar: app 1080x1794 and
		// real 1080x1920 give (1080, 126). Otherwise a (0, 0) Point is returned.
		if (appSize.y < realSize.y) {
			return new Point(appSize.x, realSize.y - appSize.y);
		} else {
			return new Point();
		}
	}

	public static Point getRealScreenSize(Context context) {
		WindowManager wm = (WindowManager) context.getSystemService(CryptoBox.decrypt("5DA63932EC22E896"));
		Display d = wm.getDefaultDisplay();
		Point re = new Point();
		// API 17 and later use getRealSize, and API 14 to 16 call two Display methods by
		// reflection. Below 14, or if reflection fails, the Point stays at (0, 0).
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			d.getRealSize(re);
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			try {
				re.x = (Integer) Display.class.getMethod(CryptoBox.decrypt("E2616D0288EF3965715637EA11E4B725")).invoke(d);
				re.y = (Integer) Display.class.getMethod(CryptoBox.decrypt("82FEBEA9DDB5090F5BFA1B2DB3F7A900")).invoke(d);
			} catch (Exception ignore) {
			}
		}
		return re;
	}
	
}
