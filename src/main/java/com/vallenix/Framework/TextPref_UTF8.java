/*
 * Stores settings as Java Properties text, in UTF-8, in a file under the app's files folder. A
 * read runs Ready, then the Read calls, then EndReady; a write runs ReadyWrite, then the Write
 * calls, then CommitWrite. Between those pairs m_Pref is null, so a Read or Write outside them
 * throws NullPointerException.
 */
package com.vallenix.Framework;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import com.vallenix.Manager.AppManager;

// 앱 files 폴더의 UTF-8 텍스트 설정파일 (key=value)
public class TextPref_UTF8 {
	private final File	m_File;
	private Properties	m_Pref;

	public TextPref_UTF8(String fileName) {
		// Needs AppManager.SetMainActivity first, because the folder comes from its context.
		m_File = new File(AppManager.GetMainContext().getFilesDir(), fileName);
	}

	// A missing file reads as empty, so every key gets its default.
	public void Ready() {
		m_Pref = new Properties();

		if (m_File.exists()) {
			try (Reader in = new InputStreamReader(new FileInputStream(m_File), StandardCharsets.UTF_8)) {
				m_Pref.load(in);
			} catch (IOException e) {
				// A read failure is only printed; reads then fall back to defaults for any key
				// that m_Pref lacks.
				e.printStackTrace();
			}
		}
	}

	public String ReadString(String key, String defValue) {
		return m_Pref.getProperty(key, defValue);
	}

	public int ReadInt(String key, int defValue) {
		String value = m_Pref.getProperty(key);
		// A value that is not a decimal integer, such as "7x", makes parseInt throw
		// NumberFormatException to the caller.
		return value == null ? defValue : Integer.parseInt(value);
	}

	public boolean ReadBoolean(String key, boolean defValue) {
		String value = m_Pref.getProperty(key);
		// parseBoolean gives true only for "true" in any letter case; "yes" or "1" read as false.
		return value == null ? defValue : Boolean.parseBoolean(value);
	}

	public void EndReady() {
		m_Pref = null;
	}

	public void ReadyWrite() {
		// Starts from empty, so CommitWrite replaces the file with only the keys written after
		// this call.
		m_Pref = new Properties();
	}

	public void WriteString(String key, String value) {
		m_Pref.setProperty(key, value);
	}

	public void WriteInt(String key, int value) {
		m_Pref.setProperty(key, String.valueOf(value));
	}

	public void WriteBoolean(String key, boolean value) {
		m_Pref.setProperty(key, String.valueOf(value));
	}

	public void CommitWrite() {
		try (Writer out = new OutputStreamWriter(new FileOutputStream(m_File), StandardCharsets.UTF_8)) {
			m_Pref.store(out, null);
		} catch (IOException e) {
			e.printStackTrace();
		}
		m_Pref = null;
	}
}
