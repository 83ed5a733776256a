package com.brivitra.hva.Engine;

import android.graphics.Color;

import com.brivitra.hva.Engine.types.AlienType;
import com.brivitra.hva.Engine.types.ChopperType;
import com.brivitra.hva.Engine.types.DeathRayType;
import com.brivitra.hva.Engine.types.MeteorType;
import com.brivitra.hva.Engine.types.SoldierFlamethrowerType;
import com.ixmetro.framework.Ui.EpicAnimationSequence;
import com.ixmetro.framework.Ui.EpicBitmap;
import com.ixmetro.framework.Ui.EpicCanvas;
import com.ixmetro.framework.Ui.EpicColor;
import com.ixmetro.framework.Ui.EpicSoundManager;
import com.ixmetro.framework.serialization.EpicInputStream;
import com.ixmetro.framework.serialization.EpicOutputStream;
import com.ixmetro.framework.serialization.EpicSerializableClass;
import com.ixmetro.framework.serialization.EpicSerializableClassType;
import com.ixmetro.framework.serialization.EpicSerializationStream;
import com.ixmetro.framework.util.EpicFail;
import com.ixmetro.framework.util.EpicLog;
import com.ixmetro.framework.util.EpicRandom;

import java.util.Vector;

/**
 * Base for every game entity. All subclasses share the single classType below for saving and
 * loading.
 */
public abstract class EntityInstance implements EpicSerializableClass {
	
	//Directions and teams.
	public static final int DIRECTION_LEFT = -1;
	public static final int DIRECTION_RIGHT = 1;
	public static final int TEAM_PLAYER = 1;
	public static final int TEAM_ALIEN = 2;

	//States for walking-guys!
	static final int ATTACKING=1;
	/**
	 * WALKING and ATTACKING are walk_or_attack return values, not states. They reuse the numbers 0
	 * and 1, like STATE_INITIAL and STATE_MARCHING_LEFT.
	 */
	protected static final int WALKING=0;
	public static final int STATE_INITIAL = 0;
	public static final int STATE_MARCHING_LEFT = 1;
	public static final int STATE_MARCHING_RIGHT = 2;
	public static final int STATE_BLOCKED_LEFT = 3;
	public static final int STATE_BLOCKED_RIGHT = 4;
	/**
	 * Shooter states start at 1001 so they never collide with the marching states 0 to 4.
	 */
	public static final int STATE_READY=1001;
	public static final int STATE_FIRING=1002;
	public static final int STATE_RECHARGING=1003;
	public static final int STATE_CRASHING=1004;
	
	//States for crash-guys
	protected static final int CRASHING = 2;
	
	//Where we are currently rendering this guy.
	protected int tix_x;
	protected int tix_x_prev;
	
	//Current state, row and animation.
	public int state = 0;
	protected int row;
	public int animationFrame = 0;
	public EpicAnimationSequence overrideAnimationSequence = null;

	/** The current fade frame, if we are blinking. */
	int fadeFrames = 0;
	
	//State for alien stealth units that become visible
	//When they area attacking.
	public boolean is_exposed = false;
	public boolean is_stealth; 
	
	private int killAfter = -1;
	
	//Handle to the shadow.
	private static final EpicBitmap bitmap_shadow = EpicBitmap.loadBitmapByName("shadow");
	
	//Number of frames a damaged player unit shows its health bar.
	private static final int START_FADE = 15;
	
	//The entity type of us!
	protected EntityType type;
	public int hitPoints;
	public int rechargeTicks;
	
	protected EntityInstance ( EntityType type )
	{
		// A type_index of VALUE_NOT_SET means the type is missing from EntityType.allTypes[].
		// Failing here makes the problem show at construction.
		if (type.type_index==EntityType.VALUE_NOT_SET)
		{
			throw EpicFail.assertionFailed ( "Type not serializable.  Need to " +
					"add "+type.getName() + " to EntityType.allTypes[]" );
		}
		this.type = type;
		// Every instance starts at full health; the health bar divides by type_hitPoints.
		this.hitPoints = type.type_hitPoints;
	}

	public EpicSerializableClassType getClassType() { return classType; }
        
    public void freeInstance ()
    { type . freeInstance ( this ); }
    
	/** This object is actually used for all game entities. */
	public static EpicSerializableClassType classType = new EpicSerializableClassType() {
		// One method handles both directions. On input, the type is read first and allocInstance
		// supplies the object; each field then takes the value that serializeX returns. The field
		// order and widths (row 8 bits, the rest 16) must match on both sides, or saved data
		// misreads. fadeFrames and overrideAnimationSequence are not saved.
		public EpicSerializableClass serialize(EpicSerializationStream stream,
				EpicSerializableClass object) {
			EntityInstance retval;
			if ( stream instanceof EpicInputStream )
			{
				//Read data for the entity type.
				EpicInputStream istr = (EpicInputStream)stream;
				EntityType type = (EntityType)istr.readObject ( EntityType.classType );
				retval = type.allocInstance();
			}
			else
			{
				EpicOutputStream ostr = (EpicOutputStream)stream;
				retval = (EntityInstance)object;
				ostr.writeObject ( retval.type, EntityType.classType );
			}
			retval.state = stream.serializeInt16 ( retval.state );
			retval.row = stream.serializeInt8 ( retval.row );
			retval.tix_x = stream.serializeInt16 ( retval.tix_x );
			retval.tix_x_prev = stream.serializeInt16 ( retval.tix_x_prev );
			retval.animationFrame = stream.serializeInt16 ( retval.animationFrame );
			retval.hitPoints = stream.serializeInt16 ( retval.hitPoints );
			retval.rechargeTicks = stream.serializeInt16 ( retval.rechargeTicks );
			retval.is_stealth = stream.serializeBool ( retval.is_stealth );
			retval.is_exposed = stream.serializeBool ( retval.is_exposed );
			retval.killAfter = stream.serializeInt16 ( retval.killAfter );
			return retval;
		}
	};

	/**
	 * Set our location in the world.
	 * @param tix_x
	 * @param row
	 */
	public void setPosition (int tix_x, int row )
	{
		this.tix_x = tix_x;
		this.row = row;
	}

	/**
	 * Call me to signal that your particular guy has moved on to the next step
	 * in whatever activities you are doing.  You must override me in order for
	 * your guy's animation to progress.
	 */
	public abstract void tick();

	public void render(EpicCanvas gc) { renderWithVerticalOffset(gc,0); }

	/** This function draws the shadow under the guy. */
	public void drawShadow ( EpicCanvas gc )
	{
		//Our sprite to use.
		EpicAnimationSequence currentAnimation = getCurrentAnimation();
		if (currentAnimation==null)
		{
			EpicLog.w("Animation was null for "+dbg_str());
			return;
		}
		
		int rect_left = HelperMethods.tix2pix_x ( tix_x+currentAnimation.type_render_x_offset );
		int rect_right = HelperMethods.tix2pix_x ( tix_x+currentAnimation.type_render_x_offset+currentAnimation.type_render_width_scale );
		// cell2tix(row+1) is the bottom edge of our row. The shadow band runs from 9 px above that
		// edge to 5 px below it.
		int rect_top = HelperMethods.tix2pix_y ( HelperMethods.cell2tix(row+1) ) - 9;
		int rect_bot = HelperMethods.tix2pix_y ( HelperMethods.cell2tix(row+1) )+5;
		gc.drawBitmap ( 
			bitmap_shadow,
			rect_left,
			rect_top,
			rect_right,
			rect_bot,
			205
		);
	}

	/** Reveal stealth attackers within our detector range. */
	protected void expose_stealth ()
	{ GameEngine.exposeStealth(row, tix_x, type.type_detector_range); }

	protected int walk_or_attack ()
	{
		//Check if we hit a building.
		tix_x_prev = tix_x;
		EntityInstance victim = GameEngine.findBlockingEntity ( this );
		int retval = WALKING;
		
		// Meteors never block walkers.
		if ((victim!=null)&&!(victim instanceof MeteorType . MeteorInstance ))
		{
			//Special case - if we are flying and more than halfway into the
			//next cell, we step back a bit.
			if (type.type_is_flying)
			{
				// Example: tix_x 200 gives 200 % 128 = 72, which is over 64, so we step back by
				// type_speed.
				if ((tix_x % 128) > 64) 
					tix_x -= type.type_speed;
			}
			//If we are stealth, we are now exposed.
			if (is_stealth) is_exposed= true;
			//Straightforward case, we hit 'em.
			victim . doDamage ( type.type_damage );
			// The attack sound fires only when the frame within the sequence equals
			// attackSoundFrame.
			if ((animationFrame %overrideAnimationSequence.frames.length)==type.attackSoundFrame)
			{ type.playAttackSound(); }
			retval = ATTACKING;
		}
		else {
			//No one in front of me, just walk along slowly.
			
			//If we are stealth, we are now hidden.
			if (is_stealth) is_exposed = false;
			// Attackers move toward lower tix_x; passing 0 triggers the game loss.
			tix_x -= type.type_speed;
			if (tix_x < 0)
			{ GameEngine.animateGameLoss(this); }
		}
		return retval;
	}

	/**
	 * Returns true only when a non-death-ray bullet hits an attacker this tick. A death ray keeps
	 * going and damages every attacker it overlaps, each tick.
	 */
	protected boolean bullet_movement() {
		tix_x_prev = tix_x;
		tix_x += type.type_speed;
		
		//Handle death rays first.
		if (type.is_death_ray)
		{
			Vector <EntityInstance> victims = GameEngine.findImpactedAttackers(this);
			for ( EntityInstance victim : victims )
			{
				EpicLog.i(dbg_str()+" - impacts (death ray) "+victim.dbg_str());
				victim.doDamage(type.type_damage);
			}
		}
		
		else
		{
			//Find out if we hit any attacker.
			EntityInstance victim = GameEngine.findImpactedAttacker ( this );
			if (victim!=null)
			{
				EpicLog.i(dbg_str()+" - impacts "+victim.dbg_str());
				int kills = 0;
				if (type.type_is_missile)
				{
					// A missile damages by radius instead of hitting the victim directly, and is
					// not removed here.
					kills = GameEngine.explodeWithRadius(this,false);
				}
				else
				{
					kills = victim.doDamage(type.type_damage);
					GameEngine.removeEntity(this);
				}
				//Handle kill counting
				if (kills>0)
				{
					// Kills feed the flamethrower and chopper kill counters.
					if (type==SoldierFlamethrowerType.bullet_type)
					{ GameEngine.incrementFlameKills(kills); }
					if (type==ChopperType.bullet_type)
					{ GameEngine.increaseChopperKills(kills); }
				}
				return true;
			}
		}
		//No one shot, but who cares we're offscreen.
		if (tix_x>GameEngine.gameWidthInTix)
		{
			GameEngine.removeEntity ( this );
			//Special case, delete the actual ray.
			if (type.is_death_ray)
			{
				// The deployed ray sits in column 0 of its row, so it is removed along with its
				// beam.
				EntityInstance rayDeploy = GameEngine.grid.get(0,row).contents;
				if (rayDeploy!=null) { GameEngine.removeEntity(rayDeploy); }
			}
		}
		return false;
	}

	/**
	 * Reduce our hitpoints by a tenth of the given damage.
	 * Returns 1 if we actually died, otherwise 0.
	 */
	int doDamage ( int targetDamage )
	{
		// Damaging an entity that is already dead fails the assertion.
		EpicFail.assertTrue ( hitPoints > 0, "hitPoints > 0" );
		// Integer division: 25 deals 2, and anything under 10 deals 0 and can never kill. With
		// hitPoints 5 and damage 50, 5 <= 5, so the target dies.
		int damageToDeal = targetDamage / 10;
		//Dying case.
		if (hitPoints <= damageToDeal)
		{
			kill();
			return 1;
		}
		//Non-dying case.
		else
		{
			hitPoints -= damageToDeal;
			// A hit alien blinks for one frame; a player unit shows its health bar for START_FADE
			// frames.
			if (type.type_is_alien)
			{ fadeFrames = 1; }
			else
			{ fadeFrames = START_FADE; }
			return 0;
		}
	}

	protected void shooter_movements(int FRAME_READY_FRAME, int FRAME_FIRST_FIRING_FRAME, int FRAME_BULLET_INSERT_FRAME, int FRAME_LAST_FIRING_FRAME, EntityType bulletType, int BULLET_RECHARGE_TIX) {
		switch ( state )
		{
			//Nothing too interesting here - this state will advance the animation.
			case STATE_INITIAL:
				// The missing break is deliberate: the first call also runs the READY logic.
				state = STATE_READY; //fall through
			case STATE_READY:
				EntityInstance finder = GameEngine.attackerInRange ( tix_x, row, type.type_attack_range, type.type_attacks_air, type.equals(DeathRayType.type) );
				// With no target, the idle animation advances only if an override sequence is set.
				if (finder==null) { if (overrideAnimationSequence!=null) advanceAnimation(); break; }
				//We found someone and are ready to shoot.
				if (animationFrame == FRAME_BULLET_INSERT_FRAME)
				{
					// The bullet spawns at the target's x when the target is closer than the
					// muzzle offset, so it never appears past the target.
					if (finder.tix_x < tix_x + type.bullet_insert_offset)
					{ GameEngine.insertBullet ( bulletType, row, finder.tix_x ); }
					else
					{ GameEngine.insertBullet ( bulletType, row, tix_x + type.bullet_insert_offset ); }
				}
				state = STATE_FIRING;
				animationFrame = FRAME_FIRST_FIRING_FRAME;
				if (type.equals(DeathRayType.type)) GameEngine.registerDeathRayUse(row);
				type.playAttackSound();
				EpicLog.d(dbg_str()+" - shooting bullet");
				break;
			//We are shooting, continue until the last firing frame
			case STATE_FIRING:
				//Insert bullet?
				if (animationFrame == FRAME_BULLET_INSERT_FRAME)
				{
					finder = GameEngine.attackerInRange ( tix_x, row, type.type_attack_range, type.type_attacks_air, type.equals(DeathRayType.type) );
					if ((finder!=null)&&(finder.tix_x < tix_x + type.bullet_insert_offset))
					{ GameEngine.insertBullet ( bulletType, row, finder.tix_x ); }
					else
					{ GameEngine.insertBullet ( bulletType, row, tix_x + type.bullet_insert_offset ); }
				}
				//Continue to advance
				if (animationFrame<FRAME_LAST_FIRING_FRAME)
				{ animationFrame++; break; }
				//If we are one shot, reset to ready state.
				if (type != DeathRayType.type)
				{
					animationFrame = FRAME_READY_FRAME;
					//Wait out the rest of the recharge period before firing again.
					rechargeTicks = BULLET_RECHARGE_TIX - ((FRAME_LAST_FIRING_FRAME+1)-FRAME_FIRST_FIRING_FRAME);
					state = STATE_RECHARGING;
				}
				// Death rays never leave STATE_FIRING; they stay on the last firing frame.
				break;
			case STATE_RECHARGING:
				//If we hit 0, we are done recharging.
				if ((--rechargeTicks)==0)
				{ state = STATE_READY; }
				//Continue an idle cycle.
				if (overrideAnimationSequence!=null) advanceAnimation();
				break;
			case STATE_CRASHING:
				animationFrame++;
				// For a 30-frame sequence, the explosion sound plays at frame 21, and the grenade
				// sound, damage and removal happen at frame 29.
				if ((animationFrame%overrideAnimationSequence.frames.length)==overrideAnimationSequence.frames.length-9)
				{ EpicSoundManager . playSound("sound_big_explosion"); }
				if ((animationFrame%overrideAnimationSequence.frames.length)==overrideAnimationSequence.frames.length-1)
				{
					EpicSoundManager . playSound("sound_grenade");
					GameEngine.explodeWithRadius(this, false, type.type_crash_radius, type.type_crash_damage);
					GameEngine.removeEntity ( this );
				}
				break;
			default:
				// Any other state throws, including the marching states 1 to 4.
				throw EpicFail.unhandled_case();
		}
	}

	protected void advanceAnimation() {
		this.animationFrame ++;
	}
	
	public void playSpawnSound ()
	{
		EpicLog.i("EntityInstance.playSpawnSound() - "+dbg_str());
		if (type.type_spawn_sounds!=null)
		{
			// A null sound list plays nothing.
			String soundToPlay = type.type_spawn_sounds[EpicRandom.nextInt(type.type_spawn_sounds.length)];
			EpicLog.i("playing "+soundToPlay);
			EpicSoundManager.playSound(soundToPlay);
		}
	}
	
	public void onClick () {}
	
	protected EpicAnimationSequence getCurrentAnimation ()
	{
		if (overrideAnimationSequence != null){
			return overrideAnimationSequence;
		}else if (type.type_animation_frames != null) {
			return type.type_animation_frames;
		}else {
			EpicLog.e("EntityInstance.getCurrentFrame() - override="+overrideAnimationSequence);
			EpicLog.e("EntityInstance.getCurrentFrame() - type_anim="+type.type_animation_frames);
			EpicLog.e("EntityInstance.getCurrentFrame() - alien_anim="+AlienType.type.type_animation_frames);
			EpicLog.e("EntityInstance.getCurrentFrame() - frame="+animationFrame);
		}
		return null;
	}
	
	/**
	 * Kill us.
	 */
	public void kill() {
		EpicLog.i(dbg_str()+" - dies.");
		GameEngine.removeEntity(this);
	}
	
	public String dbg_str() {
		return type.getName()+"["+HelperMethods.tix2str(tix_x)+", "+HelperMethods.tix2str(row)+"]";
	}

	/**
	 * Check to see if we should be rendered.
	 */
	public boolean isVisible() {
		// Entities that are not stealth are always visible.
		if (is_stealth) return is_exposed; else return true;
	}
	
	public void renderWithVerticalOffset ( EpicCanvas gc, int adjY )
	{ renderWithOffsets(gc,0,adjY); }
	
	public void renderWithOffsets ( EpicCanvas gc, int adjX, int adjY )
	{
		int rect_top, rect_left, rect_right, rect_bot;
		
		EpicAnimationSequence currentAnimation = getCurrentAnimation();
		if (currentAnimation==null)
		{
			EpicLog.w("Animation was null for "+dbg_str());
			return;
		}
		
		rect_left = HelperMethods.tix2pix_x ( tix_x+currentAnimation.type_render_x_offset );
		rect_top = HelperMethods.tix2pix_y ( HelperMethods.cell2tix(row) + currentAnimation.type_render_y_offset );
		rect_right = HelperMethods.tix2pix_x ( tix_x+currentAnimation.type_render_x_offset+currentAnimation.type_render_width_scale );
		rect_bot = HelperMethods.tix2pix_y ( HelperMethods.cell2tix(row) + currentAnimation.type_render_y_offset + currentAnimation.type_render_height_scale );
	
		//Account for shaking.
		rect_left += adjX;
		rect_right += adjX;
		rect_top += adjY;
		rect_bot += adjY;
		
		//Render our guy... with blinking on taking of bullet damage.
		if ((type.type_is_alien==false)&&(this.fadeFrames>0)&&(state!=STATE_CRASHING)&&(type!=DeathRayType.type))
		{
			//Original image
			gc.drawBitmap (
					currentAnimation.getFrame(animationFrame),
					rect_left,
					rect_top,
					rect_right,
					rect_bot
			);
			//Health bar on top: a dark background with 1 to 3 colored segments.
			int sixth = HelperMethods.cell2pix_x(1) / 6;
			// The bar starts half a cell in and is half a cell wide; each segment is one sixth of
			// a cell.
			int armorMin = rect_left + sixth*3;
			double healthPerc = hitPoints/((double)(type.type_hitPoints));
			int armorCount = 3;
			// Example: with 100 max hit points, 70 left gives 3 segments, 50 gives 2 and 30 gives
			// 1.
			if (healthPerc<0.34) armorCount = 1; else if (healthPerc<0.67) armorCount=2;
			int armorMax = armorMin+(sixth*armorCount);
			int topy = rect_bot - 10;
			int boty = rect_bot - 5;
			int armorColor = (armorCount==1)?Color.RED:((armorCount==2)?Color.YELLOW:0x00C000);
			gc.applyFill (
				armorMin,
				topy,
				armorMin + sixth*3,
				boty,
				EpicColor.withAlpha(192,Color.DKGRAY)
			);
			gc.applyFill (
				armorMin,
				topy,
				armorMax,
				boty,
				EpicColor.withAlpha(224,armorColor)
			);
			// Counts down once per render, so the bar lasts START_FADE rendered frames.
			this.fadeFrames--;
		}
		else if (type.type_is_alien && fadeFrames>0)
		{
			gc.drawBitmap ( 
				currentAnimation.getFrame(animationFrame),
				rect_left,
				rect_top,
				rect_right,
				rect_bot,
				100
			);
			fadeFrames--;			
		}
		else if ((type.type_is_alien &&(this.isVisible()==false))&&(state!=CRASHING))
		{
			// Unexposed stealth aliens are still drawn, using the same call as the alien hit
			// blink.
			gc.drawBitmap ( 
				currentAnimation.getFrame(animationFrame),
				rect_left,
				rect_top,
				rect_right,
				rect_bot,
				100
			);
					
		}
		else {
			gc.drawBitmap (
					  currentAnimation.getFrame(animationFrame),
					  rect_left,
					  rect_top,
					  rect_right,
					  rect_bot
			);
		}
	}

}
