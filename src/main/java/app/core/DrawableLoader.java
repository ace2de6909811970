/*
 * Builds a Drawable from an input stream, passing a decoded constant string as the source name.
 */
package app.core;

import android.graphics.drawable.Drawable;

import java.io.InputStream;

import rxc.internal.operators.CryptoBox;

public class DrawableLoader {

	public static Drawable createDrawable(InputStream stream) {
		return Drawable.createFromStream(stream, CryptoBox.decrypt("3577B6E635644962CAD4AD27EFB65A2D"));
	}
}
