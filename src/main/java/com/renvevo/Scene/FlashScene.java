/*
 * Shows a torch screen driven by Flash, with an on/off button plus share, settings and game-link
 * buttons. onInit opens Flash and lays out the sprites, onEnter may light the torch and slides the
 * link button in, and touches toggle the light or open popups. m_bOn is the only input fn_버튼변경
 * uses to choose between the two overlapping on/off sprites, so every Flash.On or Flash.Off call
 * here also updates m_bOn. m_bOpen makes pause, back and resume close or reopen Flash only once
 * each.
 */
package com.renvevo.Scene;

import com.vallenix.Framework.Popup;
import com.vallenix.Framework.Scene_Base;
import com.renvevo.Assist.Flash;
import com.renvevo.Assist.S;
import com.renvevo.Manager.SoundPlayManager;
import com.renvevo.Popup.Popup_Game;
import com.renvevo.Popup.Popup_Info;

import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.actions.interval.CCSpawn;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

public class FlashScene extends Scene_Base
{
	CCSprite	m_spriteOn		= MakeSprite("on.png");
	CCSprite	m_spriteOff		= MakeSprite("off.png");
	CCSprite	m_spriteShare	= MakeSprite("btn_share.png");
	CCSprite	m_spriteSetup	= MakeSprite("btn_set.png");
	CCSprite	m_spriteSite	= MakeSprite("btn_game.png");
	boolean		m_bOpen, m_bOn;

	@Override
	public void onInit()
	{
		Flash.Open();
		m_bOpen = true;
		AddChild(this, "bg.jpg");
		AddChildCenter(this, m_spriteOn, 270, 480);
		AddChildCenter(this, m_spriteOff, 270, 480);
		AddChild(this, m_spriteShare, 20, 872);
		AddChild(this, m_spriteSetup, 450, 872);
		// Scale 0 hides the link button until the onEnter animation grows it.
		AddChildCenter(this, m_spriteSite, 270, 1002).setScale(0);
		fn_버튼변경();
	}

	@Override
	public void onEnter()
	{
		super.onEnter();
		if ( S.G.m_bAuto )
		{
			Flash.On();
			m_bOn = true;
			fn_버튼변경();
		}
		SoundPlayManager.AppStart();

		// 이동 버튼
		{
			// The button moves to (270, 60) while scaling to 1.2 over 0.25 s, then shrinks back to
			// 1.0 over another 0.25 s.
			CCScaleTo scale1 = CCScaleTo.action(0.25f, 1.2f);
			CCMoveTo move = CCMoveTo.action(0.25f, CGPoint.ccp(270, 60));
			CCSpawn spawn = CCSpawn.actions(scale1, move);
			CCScaleTo scale2 = CCScaleTo.action(0.25f, 1.0f);
			CCSequence ret = CCSequence.actions(spawn, scale2);
			m_spriteSite.runAction(ret);
		}
	}

	@Override
	public void onPause()
	{
		super.onPause();
		if ( m_bOpen )
		{
			// Flash.Off is called only when m_bOn says the light is on. Clearing m_bOn makes
			// fn_버튼변경 show the off sprite.
			if ( m_bOn )
			{
				Flash.Off();
				m_bOn = false;
			}
			Flash.Close();
			m_bOpen = false;
			fn_버튼변경();
		}
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// Reopening does not relight the torch. After a pause has closed Flash, m_bOn is false, so
		// the off sprite shows.
		if ( !m_bOpen )
		{
			Flash.Open();
			m_bOpen = true;
			fn_버튼변경();
		}
	}

	@Override
	public void onKeyBack()
	{
		// Flash is closed and m_bOpen cleared before AppFinish, so a later onPause on this scene
		// skips the close.
		if ( m_bOpen )
		{
			if ( m_bOn )
			{
				Flash.Off();
				m_bOn = false;
			}
			Flash.Close();
			m_bOpen = false;
			fn_버튼변경();
		}
		S.MainActivity.AppFinish();
	}

	@Override
	public void onTouchDown(float x, float y)
	{
		super.onTouchDown(x, y);
		// On and off sit at the same spot, so the visibility checks keep the hidden sprite from
		// taking the touch.
		if ( m_spriteOn.getVisible() && TouchDownCheck(m_spriteOn, x, y) )
			ButtonDownEffect(m_spriteOn, false);
		else if ( m_spriteOff.getVisible() && TouchDownCheck(m_spriteOff, x, y) )
			ButtonDownEffect(m_spriteOff, false);
		else if ( TouchDownCheck(m_spriteShare, x, y) )
			ButtonDownEffect(m_spriteShare, true);
		else if ( TouchDownCheck(m_spriteSetup, x, y) )
			ButtonDownEffect(m_spriteSetup, true);
		else if ( TouchDownCheck(m_spriteSite, x, y) )
			ButtonDownEffect(m_spriteSite, false);
	}

	@Override
	public void onTouchUp(float x, float y)
	{
		super.onTouchUp(x, y);
		if ( m_spriteOn.getVisible() && TouchUpCheck(m_spriteOn, x, y) )
		{
			// Each off tap bumps S.G.m_iCount and then runs fn_리뷰팝업체크; on taps are not counted.
			Flash.Off();
			m_bOn = false;
			fn_버튼변경();
			S.G.m_iCount++;
			S.G.fn_리뷰팝업체크();
		}
		else if ( m_spriteOff.getVisible() && TouchUpCheck(m_spriteOff, x, y) )
		{
			Flash.On();
			m_bOn = true;
			fn_버튼변경();
		}
		else if ( TouchUpCheck(m_spriteShare, x, y) )
		{
			S.G.fn_공유하기();
		}
		else if ( TouchUpCheck(m_spriteSetup, x, y) )
		{
			Popup.Show(new Popup_Info(null));
		}
		else if ( TouchUpCheck(m_spriteSite, x, y) )
		{
			Popup.Show(new Popup_Game(null));
		}
	}

	public void fn_버튼변경()
	{
		if ( m_bOn )
		{
			m_spriteOn.setVisible(true);
			m_spriteOff.setVisible(false);
		}
		else
		{
			m_spriteOn.setVisible(false);
			m_spriteOff.setVisible(true);
		}
	}
}
