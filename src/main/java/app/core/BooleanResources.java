/*
 * Holds one integer boolean resource id as a constant; the private constructor prevents instances.
 */
package app.core;

/**
 * 获取布尔引用id值
 */
public final class BooleanResources {

    private BooleanResources() {
    }

    public static final int abc_action_bar_embed_tabs = 0x7f030000;
    
}
