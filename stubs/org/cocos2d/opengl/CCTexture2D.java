// Stand-in for the cocos2d-android engine: an image read from the app's assets. It keeps the
// file's name and pixel size; nothing is uploaded to GL.
package org.cocos2d.opengl;

import java.io.IOException;
import java.io.InputStream;

import android.graphics.BitmapFactory;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGSize;

public class CCTexture2D
{
	private final String	m_sName;
	private final CGSize	m_Size;

	public CCTexture2D(String name)
	{
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = CCDirector.sharedDirector().getActivity().getAssets().open(name))
		{
			BitmapFactory.decodeStream(in, null, options);
		}
		catch (IOException e)
		{
			throw new IllegalArgumentException("no image " + name, e);
		}
		m_sName = name;
		m_Size = CGSize.make(options.outWidth, options.outHeight);
	}

	public String getName()				{ return m_sName; }
	public CGSize getContentSize()		{ return m_Size; }
}
