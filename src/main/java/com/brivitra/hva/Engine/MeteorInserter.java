/*
 * Counts ticks and, once past the start tick, drops a meteor each time a period elapses, until the
 * end tick marks it complete.
 */
package com.brivitra.hva.Engine;

import com.brivitra.hva.Engine.types.MeteorType;
import com.ixmetro.framework.util.EpicRandom;

/** Inserts meteors into the game at a regular interval.
 */
public class MeteorInserter extends AttackerInserter {

	int currentTick;
	int periodInTicks;
	int ticksLeft;
	int left;
	int right;
	int start;
	int end;
	int length;
	EntityType type = MeteorType.type;

	public MeteorInserter(int period, int start, int end, int left, int right){
		this.periodInTicks = period;
		this.ticksLeft = periodInTicks;
		
		this.left = left;
		this.right = right;
		this.start = start;
		this.end = end;
	}
	@Override
	public void onTick() {
		
		
		if(!complete) {
			currentTick++;
			// The countdown only runs after start: with start 10 and period 3, ticks 11, 12 and 13
			// bring ticksLeft from 3 to 0, so the first meteor falls on tick 13 and then on every
			// third tick.
			if(currentTick > this.start){
				ticksLeft--;
			}
			if(ticksLeft==0){
				ticksLeft = periodInTicks;
				int centerX = left+ EpicRandom.nextInt(right-left);
				int startY = EpicRandom.nextInt(GameEngine.gameHeightInCells);
				GameEngine.insertMeteor(centerX, startY);
			}
			if(currentTick >= this.end){
				this.complete = true;
			}
		}
	}

	@Override
	public EntityType getEntityType() {
		return type;
	}

}
