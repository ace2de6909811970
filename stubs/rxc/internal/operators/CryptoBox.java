package rxc.internal.operators;

/**
 * Stand-in for the runtime of the code's string hiding. It decodes nothing: every call returns its
 * argument unchanged, so a job that rests on a hidden string works with that argument instead.
 */
public final class CryptoBox {

    private CryptoBox() {
    }

    public static String decrypt(String hidden) {
        return hidden;
    }
}
