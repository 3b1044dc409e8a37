package com.cyrania.wmobile.interfaze;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Callbacks for handing a web page's file chooser request to the host, one form taking a
 * single-Uri callback and one taking the Uri-array callback with its chooser parameters.
 */
public interface OpenFileChooserCallBack {

		/**
		 * Tell the client to open a file chooser.
		 * @param uploadMsg
		 *            A ValueCallback<Uri> instance, which is used to pass
		 *            the chosen Uri back asynchronously.
		 * @param acceptType 指定文件类型
		 */

		void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType);

		/**
		 * Tell the client to open a file chooser.
		 * @param webView 就是当前网页
		 * @param filePathCallback 将选中的Uri值回传
		 * @param fileChooserParams 上传文件的参数（包括文件类型）
		 */
		void openFileChooser5CallBack(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams);
	}
