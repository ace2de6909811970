/*
 * Holds four integer color resource ids as static constants; the private constructor keeps the
 * class from being instantiated.
 */
package app.core;

/**
 * 获取颜色引用id值
 */
public final class ColorResources2 {

    private ColorResources2() {
    }

    public static final int notification_icon_bg_color = 0x7f04003f;
    
    public static final int notification_action_color_filter = 0x7f04003e;
    
    public static final int secondary_text_default_material_light = 0x7f04004b;
    
    public static final int ripple_material_light = 0x7f040049;

}
