/*
 * Lazy singleton of small helpers: it makes random UUID strings, opens a URL in an outside viewer,
 * and sends plain text through a share chooser.
 */
package com.vallenix.Assist;

import java.util.UUID;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.vallenix.Manager.AppManager;

// 유틸리티 클래스 singleton
public final class U {
	public static U GetInstance() {
		if(m_instance == null) {
			m_instance = new U();
		}

		return m_instance;
	}

	private U() {
	}

	/**
	 * Clears the shared instance, so the next GetInstance builds a new one.
	 */
	public void Destroy() {
		m_instance = null;
	}

	public String GetUUID() {
		return UUID.randomUUID().toString();
	}

	/**
	 * Starts the viewer through AppManager's stored activity, so SetMainActivity must have run
	 * first; a null context there throws NullPointerException.
	 */
	public void CallWebBrowser(String url) {
		AppManager.GetMainContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	// 공유하기: title 의 선택창으로 text 를 보낸다
	public void Share(Activity activity, String title, String text) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, text);
		activity.startActivity(Intent.createChooser(intent, title));
	}

	private static U m_instance = null;
}
