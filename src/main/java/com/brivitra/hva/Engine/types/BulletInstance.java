/*
 * A generic instance for any bullet type: each tick moves it with bullet_movement, then advances
 * its animation.
 */
package com.brivitra.hva.Engine.types;

import com.brivitra.hva.Engine.EntityInstance;
import com.brivitra.hva.Engine.EntityType;

public class BulletInstance extends EntityInstance
{
	public BulletInstance(EntityType bulletType)
	{
		super(bulletType);
	}

	@Override
	public void tick()
	{
		bullet_movement();
		advanceAnimation();
	}
}
