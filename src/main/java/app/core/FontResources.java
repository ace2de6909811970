/*
 * Holds integer resource ids for nine font attributes as constants, so callers can refer to them
 * without the generated resource class.
 */
package app.core;

/**
 * 字体相关的引用id值
 */
public final class FontResources {

    /**
     * Private so the class serves only as a holder of static constants.
     */
    private FontResources() {
    }

    public static final int font = 0x7F020078;
    
    public static final int fontProviderAuthority = 0x7F02007A;

    public static final int fontProviderCerts = 0x7F02007B;
    
    public static final int fontProviderFetchStrategy = 0x7F02007C;
    
    public static final int fontProviderFetchTimeout = 0x7F02007D;
    
    public static final int fontProviderPackage = 0x7F02007E;
    
    public static final int fontProviderQuery = 0x7F02007F;
    
    public static final int fontStyle = 0x7F020080;

    public static final int fontWeight = 0x7F020081;
    
}
