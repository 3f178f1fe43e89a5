/*
 * Scales a speed or duration value by AceHelper.m_iGameSpeed: level 1 keeps it, 2 multiplies it by
 * 0.8, 3 by 0.6, and any other level by 0.4. For example, 1.5f at level 3 gives 0.9f.
 */
package com.renvevo.Manager;

import com.vallenix.Assist.AceHelper;

public final class SpeedManager 
{	
	public static final float SPEED_2 = 0.8f;
	public static final float SPEED_3 = 0.6f;
	public static final float SPEED_4 = 0.4f;
	
	public static float GetSpeed(float afSpeed)
	{
		float fSpeed = afSpeed;

		if( AceHelper.m_iGameSpeed != 1 ) 			
		{
			if( AceHelper.m_iGameSpeed == 2 ) 		
			{
				fSpeed *= SPEED_2;
			}
			else if( AceHelper.m_iGameSpeed == 3 )	
			{
				fSpeed *= SPEED_3;
			}
			else									
			{
				fSpeed *= SPEED_4;
			}
		}
			
		return fSpeed;
	}
}
