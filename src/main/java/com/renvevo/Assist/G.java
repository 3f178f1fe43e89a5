/*
 * Singleton that persists settings and offers review and share actions. FileLoad reads the pref
 * file into AceHelper statics and this object's count and auto fields, filling in defaults, then
 * marks the file loaded. FileSave writes the same keys back, but until a load has happened it
 * loads instead of writing. The review check posts a dialog to the UI thread only at certain
 * counts, and sharing sends a message followed by the store web address.
 */
package com.renvevo.Assist;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.vallenix.Assist.AceHelper;
import com.vallenix.Framework.TextPref_UTF8;

import kr.renvevo.flash_plus.R;

// 게임 설정 클래스 singleton
public final class G {
	/**
	 * Creates the single instance on the first call and returns it after that.
	 */
	public static G GetInstance() {
		if(m_instance == null) {
			m_instance = new G();
		}
		
		return m_instance;
	}

	private G() {
	}

	public void Destroy() {
	}

	public void FileLoad() {
		TextPref_UTF8 pref = new TextPref_UTF8(D.BASE.SAVE_FILENAME);

		if (pref != null) {
			pref.Ready();
			AceHelper.m_sUID				= pref.ReadString("m_sUID", null);

			// With no stored UID, one is taken from S.U.GetUUID(); it is kept only when a later
			// FileSave writes it.
			if(AceHelper.m_sUID == null) {
				AceHelper.m_sUID = S.U.GetUUID();
			}

			// Defaults to 0 when absent; FileSave always writes the current BUILD_NUM, for example
			// 107, whatever value was loaded.
			AceHelper.m_iSaveVer			= pref.ReadInt("m_iSaveVer", 0);
			AceHelper.m_bMessageAlarm		= pref.ReadBoolean("m_bMessageAlarm", true);
			AceHelper.m_bSound				= pref.ReadBoolean("m_bSound", true);
			AceHelper.m_bBGM				= pref.ReadBoolean("m_bBGM", true);
			AceHelper.m_bVibrate			= pref.ReadBoolean("m_bVibrate", true);
			AceHelper.m_bReview				= pref.ReadBoolean("m_bReview", false);
			AceHelper.m_iGameSpeed			= pref.ReadInt("m_iGameSpeed", 1);

			m_iCount						= pref.ReadInt("m_iCount", 0);
			m_bAuto							= pref.ReadBoolean("m_bAuto", true);

			pref.EndReady();
			// FileSave writes only after this flag is set.
			AceHelper.m_bLoadSaveFile = true;
		}
	}

	public void FileSave() {
		// This branch only loads and writes nothing, so a second FileSave is needed to persist
		// changes.
		if (!AceHelper.m_bLoadSaveFile) {
			FileLoad();
		} else {
			TextPref_UTF8 pref = new TextPref_UTF8(D.BASE.SAVE_FILENAME);

			if (pref != null) {
				pref.ReadyWrite();
				pref.WriteString("m_sUID", AceHelper.m_sUID);
				pref.WriteInt("m_iSaveVer", Integer.parseInt(B.BUILD_NUM));
				pref.WriteBoolean("m_bMessageAlarm", AceHelper.m_bMessageAlarm);
				pref.WriteBoolean("m_bSound", AceHelper.m_bSound);
				pref.WriteBoolean("m_bBGM", AceHelper.m_bBGM);
				pref.WriteBoolean("m_bVibrate", AceHelper.m_bVibrate);
				pref.WriteBoolean("m_bReview", AceHelper.m_bReview);
				pref.WriteInt("m_iGameSpeed", AceHelper.m_iGameSpeed);

				pref.WriteInt("m_iCount", m_iCount);
				pref.WriteBoolean("m_bAuto", m_bAuto);

				pref.CommitWrite();
			}
		}
	}

	// 리뷰기능 팝업 체크
	public void fn_리뷰팝업체크()
	{
		// Once the user has accepted, the prompt never shows again, provided m_bReview has been
		// saved.
		if (AceHelper.m_bReview == true) {
			return;
		}

		// Fires only when the count is exactly 3, 10 or 20; a count of 4 or 11 returns here.
		if(m_iCount != 3 && m_iCount != 10 && m_iCount != 20) {
			return;
		}

		// AlertDialog must be built and shown on the UI thread, so the work is posted there.
		S.MainActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AlertDialog.Builder dlg;

				dlg = new AlertDialog.Builder(S.MainActivity);
				dlg.setTitle(S.GetString(R.string.리뷰제목));
				dlg.setMessage(S.GetString(R.string.리뷰내용));

				dlg.setPositiveButton(S.GetString(R.string.이동),
						new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Set in memory only; it reaches the file on the next FileSave.
						AceHelper.m_bReview = true;
						S.U.CallWebBrowser(B.구글_마켓주소);
					}
				});

				// With a null listener the button just dismisses, and m_bReview stays false, so
				// the prompt can return at the next qualifying count.
				dlg.setNegativeButton(S.GetString(R.string.싫어요), null);
				// 취소 버튼 생성 X
				// 언제나 "예" "아니오"를 선택하도록 한다
				dlg.setCancelable(false);
				dlg.show();
			}
		});
	}

	public void fn_공유하기()
	{
		String ment = S.GetString(R.string.공유내용);
		String url = B.구글_웹주소;
		// The message and the web address are joined with no separator between them.
		S.U.Share(S.MainActivity, S.GetString(com.vallenix.cocos2d.R.string.app_name),
				ment + url);
	}

	private 	static							G				m_instance = null;

	/**
	 * Defaults to 0 when absent from the file; m_bAuto defaults to true.
	 */
	public 		int								m_iCount;
	public 		boolean							m_bAuto;
}
