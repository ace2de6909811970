/*
 * Static file helpers that read an asset as a string, copy an asset to a file path and write a
 * string to a file. Each closes its streams through IoUtils.closeQuietly in a finally block. The
 * asset methods return early on a null context and rethrow any IOException as
 * NullPointerException, while writeString only prints its exception.
 */
package app.core;

import android.content.Context;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

/**
 * <p>File操作辅助类</p>
 * 
 * 
 */
public class FileUtils2 {
	
	/**
	 * <p>从Assets中读取文本</p>
	 * 
	 * @return 读取到的字符串
	 */
	public static String readAssets(Context context, String fileName) {
		if (context == null) {
			return null;
		}
		InputStream in = null;
		try {
			in = context.getAssets().open(fileName);
			int size = in.available();
			byte[] buffer = new byte[size];
			in.read(buffer);
			// Decodes with the platform default charset.
			return new String(buffer);
		} catch (IOException e) {
			throw new NullPointerException();
		} finally {
			IoUtils.closeQuietly(in);
		}
	}

	/**
	 * 把Assets中的文件复制到ROM里 
	 * */
	public static void copyAsset(Context context, String fileName,
			String pathToSave) {
		if (context == null) {
			return;
		}

		InputStream in = null;
		OutputStream out = null;
		try {
			in = context.getAssets().open(fileName);
			out = new FileOutputStream(pathToSave);
			int read = 0;
			// Copies in 1 KB chunks until read returns -1 at end of stream, writing only the bytes
			// actually read in each pass.
			byte[] buffer = new byte[1024];
			while ((read = in.read(buffer)) != -1) {
				out.write(buffer, 0, read);
			}
		} catch (IOException e1) {
			throw new NullPointerException();
		} finally {
			IoUtils.closeQuietly(in);
			IoUtils.closeQuietly(out);
		}
	}

	/**
	 * 输出字符串到文件中(暂不支持更新)
	 */
	public static void writeString(File file,String outString){
		BufferedWriter bw =null;
		try {
			// FileOutputStream truncates an existing file, so each call replaces its whole
			// content.
			bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file)));
			bw.write(outString);
			bw.flush();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			IoUtils.closeQuietly(bw);
		}
	}
}
