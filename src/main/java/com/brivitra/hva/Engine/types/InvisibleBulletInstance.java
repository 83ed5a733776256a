package com.brivitra.hva.Engine.types;

import com.brivitra.hva.Engine.EntityInstance;
import com.brivitra.hva.Engine.EntityType;
import com.ixmetro.framework.Ui.EpicCanvas;

/**
 * 
 * No rendering is actually done here. 
 * This is for units where they shoot invisible bullets directly to the target. 
 * 
 *
 */
public class InvisibleBulletInstance extends EntityInstance {

	/**
	 * The bullet type is passed in, so any shooter type can reuse this class for its unseen shots.
	 */
	public InvisibleBulletInstance(EntityType bulletType) {
		super(bulletType);
	}

	@Override
	public void tick() {
        bullet_movement();
        advanceAnimation();
        
	}

	@Override
	public void render(EpicCanvas c) {
		// don't draw anything
		
	}

}
