/*
 * Settings popup over a fading blind layer, with toggles for auto mode and sound, a support-mail
 * label and a button that opens the game-list popup. The toggles flip S.G.m_bAuto and
 * AceHelper.m_bSound. Each flip calls a fn_ method that picks the on or off image from the flag.
 * The constructor calls the same fn_ methods, so the images match the flags when the popup opens.
 * The mail label builds an ACTION_SEND intent and starts it from S.MainActivity.
 */
package com.renvevo.Popup;

import android.content.Intent;

import com.vallenix.Assist.AceHelper;
import com.vallenix.Framework.Popup;
import com.vallenix.Framework.PopupListener;
import com.vallenix.Framework.Popup_Base;
import com.vallenix.cocos2d.R;
import com.renvevo.Assist.S;

import org.cocos2d.actions.interval.CCFadeIn;
import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;

public class Popup_Info extends Popup_Base 
{
// -----------------------------------------------------------------------------------------------
// 멤버 변수
// -----------------------------------------------------------------------------------------------
	CCColorLayer m_layer블라인드 = MakeColorLayer(ccBLACK4);

	CCSprite m_sprite팝업 	= MakeSprite("pop.png");
	CCSprite m_sprite다른앱 = MakeSprite("btn_apps.png");
	/**
	 * Both toggle sprites start with the "on" image; the fn_ calls at the end of the constructor
	 * switch them to the real state.
	 */
	CCSprite m_sprite자동 	= MakeSprite("btn_on.png");
	CCSprite m_sprite사운드 = MakeSprite("btn_on.png");

	/**
	 * The labels are placed on the panel sprite in the constructor, so their positions are
	 * relative to the panel.
	 */
	CCLabel m_label타이틀 	= MakeLabel("Setting", 442, 64, CENTER, 60, ccBLACK3);
	CCLabel m_label자동 		= MakeLabel("Auto Flash :", 200, 32, CENTER, 28, ccBLACK3);
	CCLabel m_label사운드 	= MakeLabel("Sound :", 200, 32, CENTER, 28, ccBLACK3);
	CCLabel m_label제작자 	= MakeLabel("Produced By \nExample Studio Inc.", 260, 66, CENTER, 20, ccc3(100,100,100));
	CCLabel m_label이메일 	= MakeLabel("support@example.com", 316, 28, CENTER, 24, ccc3(0,180,255));
	
// -----------------------------------------------------------------------------------------------
// 초기화
// -----------------------------------------------------------------------------------------------
	public Popup_Info(PopupListener pListener) 
	{
		super(48, 180, pListener);
		m_spriteNo = MakeSprite("btn_close.png");

		// The blind layer is added first so the panel and its children draw on top of it.
		AddChild(this, m_layer블라인드);
		AddChild(this, m_sprite팝업, 		DLG_X, DLG_Y);
		AddChild(m_sprite팝업, m_label타이틀, 	0, 42);
		AddChild(m_sprite팝업, m_label자동, 		8, 154);
		AddChild(m_sprite팝업, m_label사운드, 	8, 212);
		AddChild(m_sprite팝업, m_sprite자동, 		196, 144);
		AddChild(m_sprite팝업, m_sprite사운드, 	196, 204);
		AddChild(m_sprite팝업, m_label제작자, 	92, 284);
		AddChild(m_sprite팝업, m_label이메일, 	64, 350);		
		AddChild(m_sprite팝업, m_sprite다른앱, 	46, 430);

		AddChild(m_sprite팝업, m_spriteNo, 372+2, 0);

		m_layer블라인드.setOpacity(0);

		// Must run after the sprites are created, so the images reflect the current flags on first
		// show.
		fn_자동이미지변경();
		fn_사운드이미지변경();
	}

// -----------------------------------------------------------------------------------------------
// 등장
// -----------------------------------------------------------------------------------------------
	@Override
	public void onEnter() 
	{
		super.onEnter();

		// Runs a 0.5-second fade-in on the blind layer, which the constructor left at opacity 0.
		m_layer블라인드.runAction(CCFadeIn.action(0.5f, 204));
	}

// -----------------------------------------------------------------------------------------------
// 터치 시작
// -----------------------------------------------------------------------------------------------
	@Override
	public void onTouchDown(float afX, float afY) 
	{
		super.onTouchDown(afX, afY);

		// As in the touch-up handler, only the first control hit in this order gets the pressed
		// effect.
		if( TouchDownCheck(m_sprite자동, afX, afY) )
		{
			ButtonDownEffect(m_sprite자동, true);
		}
		else if( TouchDownCheck(m_sprite사운드, afX, afY) )
		{
			ButtonDownEffect(m_sprite사운드, true);
		}		
		else if( TouchDownCheck(m_label이메일, afX, afY) )
		{
			ButtonDownEffect(m_label이메일, true);
		}
		else if( TouchDownCheck(m_sprite다른앱, afX, afY) )
		{
			ButtonDownEffect(m_sprite다른앱, true);
		}
	}

// -----------------------------------------------------------------------------------------------
// 터치 끝
// -----------------------------------------------------------------------------------------------
	@Override
	public void onTouchUp(float afX, float afY) 
	{
		super.onTouchUp(afX, afY);

		if(TouchUpCheck(m_sprite자동, afX, afY)) 
		{
			// Flips the flag and then refreshes the image; the image is always derived from the
			// flag, never toggled on its own.
			S.G.m_bAuto = S.G.m_bAuto ? false : true;
			
			fn_자동이미지변경();
		} 
		else if(TouchUpCheck(m_sprite사운드, afX, afY)) 
		{
			// Only the flag and its image change here; nothing in this method starts or stops
			// playback.
			AceHelper.m_bSound = AceHelper.m_bSound ? false : true;
						
			fn_사운드이미지변경();
		}		
		else if(TouchUpCheck(m_label이메일, afX, afY)) 
		{
			String[] mailto = { "support@example.com" };
			// EXTRA_EMAIL takes a String array of recipients; the text/plain type lets mail apps
			// handle the intent.
			Intent intent = new Intent(Intent.ACTION_SEND);

			intent.setType("text/plain");
			intent.putExtra(Intent.EXTRA_EMAIL, mailto);
			// The subject is the app_name string resource followed by a fixed suffix.
			intent.putExtra(Intent.EXTRA_SUBJECT, S.MainActivity.getResources().getString(R.string.app_name) + " 문의");

			S.MainActivity.startActivity(intent);
		}
		else if(TouchUpCheck(m_sprite다른앱, afX, afY)) 
		{
			// Opens the game-list popup with a null listener, so it reports to no listener when it
			// closes.
			Popup.Show(new Popup_Game(null));
		}
		
	}
	
	/**
	 * Picks btn_on.png when S.G.m_bAuto is true and btn_off.png otherwise.
	 */
	public void fn_자동이미지변경()
	{
		if(S.G.m_bAuto)
		{			
			ChangeSpriteTexture(m_sprite자동, "btn_on.png");
		}
		else
		{
			ChangeSpriteTexture(m_sprite자동, "btn_off.png");
		}
	}

	/**
	 * Same pattern as fn_자동이미지변경, driven by AceHelper.m_bSound.
	 */
	public void fn_사운드이미지변경()
	{
		if(AceHelper.m_bSound)
		{
			ChangeSpriteTexture(m_sprite사운드, "btn_on.png");
		}
		else
		{
			ChangeSpriteTexture(m_sprite사운드, "btn_off.png");
		}
	}
}
