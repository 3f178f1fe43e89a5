// Stand-in for the cocos2d-android engine: its sound engine. Effects play through SoundPool, each
// loaded on its first play and played once loaded; background music would be a MediaPlayer, and
// nothing in this app starts one.
package org.cocos2d.sound;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.util.SparseIntArray;

public class SoundEngine
{
	private static SoundEngine	s_Engine;

	private final SparseIntArray	m_Effects = new SparseIntArray();
	private SoundPool				m_EffectPool;
	private MediaPlayer				m_Music;

	public static SoundEngine sharedEngine()
	{
		if ( s_Engine == null ) s_Engine = new SoundEngine();
		return s_Engine;
	}

	public void playEffect(Context context, int resId)
	{
		if ( m_EffectPool == null )
		{
			m_EffectPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
			m_EffectPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener()
			{
				@Override
				public void onLoadComplete(SoundPool pool, int soundId, int status)
				{
					if ( status == 0 ) pool.play(soundId, 1, 1, 0, 0, 1);
				}
			});
		}
		int soundId = m_Effects.get(resId);
		if ( soundId == 0 ) m_Effects.put(resId, m_EffectPool.load(context, resId, 1));
		else m_EffectPool.play(soundId, 1, 1, 0, 0, 1);
	}

	public void realesAllEffects()
	{
		if ( m_EffectPool != null ) m_EffectPool.release();
		m_EffectPool = null;
		m_Effects.clear();
	}

	public boolean isPlaying()		{ return m_Music != null && m_Music.isPlaying(); }
	public void pauseSound()		{ if ( isPlaying() ) m_Music.pause(); }
	public void resumeSound()		{ if ( m_Music != null ) m_Music.start(); }
	public void stopSound()			{ if ( m_Music != null ) m_Music.stop(); }

	public void realesAllSounds()
	{
		if ( m_Music != null ) m_Music.release();
		m_Music = null;
	}
}
